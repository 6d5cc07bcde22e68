/*
 * Hosts the app's three bottom tabs (home, messages, my) in the R.id.content container. Through
 * BaseActivity's onCreate, initViews colours the status bar, binds the tab views and asks for
 * storage permissions. It then loads the saved token and account into static fields, shows
 * MainFragment and schedules a version check. Tapping a tab calls setChioceItem, which restyles
 * the tab icons and labels, hides every fragment made so far and adds or shows the chosen one in
 * one transaction; fragments are created on first use and kept. Each onResume asks GetAuthority
 * for button permissions with the activity's handler.
 */
package com.telrovex.fixedassets.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.EventMessageWrap;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.property.auth.GetAuthority;
import com.telrovex.fixedassets.utils.AppUtil;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.StatusBarHeightUtil;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    // 首页、消息、我的三个布局
    private RelativeLayout shouye_layout, xiaoxi_layout, wode_layout;
    // 显示文字
    private TextView shouye_tv, xiaoxi_tv, wode_tv;
    // 显示图片
    private ImageView shouye_iv, xiaoxi_iv, wode_iv;

    //用户的信息
    public static String userAccount, token;
    //    权限
    private boolean permissionState = false;

    // 首页、消息、我的三个Fragment
    private MainFragment mainFragment;
    /**
     * Created on first selection and null until then; hideFragments and setChioceItem test for
     * null to tell whether the fragment is already in the container.
     */
    private MessageFragment messageFragment;
    private MyFragment myFragment;

    /**
     * Set in initViews; setChioceItem relies on it, so it must not run before initViews.
     */
    FragmentManager fragmentManager;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_main;
    }


    @Override
    protected void initViews() {
        // super. calls BaseActivity's version, giving the blue #3d68e8 bar rather than this
        // class's grey override.
        super.setTranslucent(R.id.activity_main);
        initView();


        //请求存储权限
        GetPermission();
        // Values come from the private preferences file "tokenDe"; a missing key yields an empty
        // string, which the log line below reports as tokenSet=false. They go into static fields
        // that other classes can read from MainActivity.
        SharedPreferences sharedPreferences = getSharedPreferences("tokenDe", Context.MODE_PRIVATE);

        token = sharedPreferences.getString("token", "");
        userAccount = sharedPreferences.getString("userAccount", "");


        Log.w("tag", "TTTTTTTTTTTTTTTTTTMainFragment1 tokenSet=" + !MainActivity.token.isEmpty());


        // The first fragment goes in through replace, which removes anything already in the
        // container; only the home icon is set here, and the other tab styles stay as the layout
        // defines them.
        fragmentManager = getSupportFragmentManager();
        mainFragment = new MainFragment();
        shouye_iv.setImageResource(R.drawable.page_c);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
//      生成对应的fragment
        transaction.replace(R.id.content, mainFragment).commit();

        //启动后检测升级
        MainActivitymethod();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            int flag = msg.what;

            super.handleMessage(msg);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only at start.
        GetAuthority.GetButtonAuthority(MainActivity.this, handler, 0);
        LogUtils.i("test", className);
    }


    private void GetPermission() {
        // Android 版本是否大于等于 Marshmallow 6.0
        // 如果是则请求存储读写权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both storage permissions are asked for together; permissionState becomes true only
            // when every one is granted, and a denial leaves it unchanged.
            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnRequestPermissionListener() {
                @Override
                public void onCompleted(boolean allow) {
                    if (allow) {
                        permissionState = true;
                    }
                }
            });
        }
    }

    // The home tab asks for the camera through this activity (request code 1, as this activity's
    // own storage request), so the camera's answer is passed on to it here.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first, so under code 1 BaseActivity also passes this result to whatever
        // listener it last stored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry is checked, so a request whose first permission is not the camera
        // is not passed on.
        if (mainFragment != null && permissions.length > 0 && Manifest.permission.CAMERA.equals(permissions[0])) {
            mainFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);


    }

    private void MainActivitymethod() {//检测版本更新
        // A zero delay still defers the check to a later turn of this thread's message queue,
        // after the current setup returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtil.CheckVersion(MainActivity.this, false, null);
            }
        }, 0);
    }

    /**
     * 初始化控件，并绑定点击事件
     */
    private void initView() {
        // 首页的布局和控件
        shouye_layout = (RelativeLayout) findViewById(R.id.shouye_layout);
        shouye_iv = (ImageView) findViewById(R.id.shouye_iv);
        shouye_tv = (TextView) findViewById(R.id.shouye_tv);
        // 消息的布局和控件
        xiaoxi_layout = (RelativeLayout) findViewById(R.id.xiaoxi_layout);
        xiaoxi_iv = (ImageView) findViewById(R.id.xiaoxi_iv);
        xiaoxi_tv = (TextView) findViewById(R.id.xiaoxi_tv);
        // 我的的布局和控件
        wode_layout = (RelativeLayout) findViewById(R.id.wode_layout);
        wode_iv = (ImageView) findViewById(R.id.wode_iv);
        wode_tv = (TextView) findViewById(R.id.wode_tv);
        // 设置点击事件
        shouye_layout.setOnClickListener(this);
        xiaoxi_layout.setOnClickListener(this);
        wode_layout.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // BaseActivity calls initData before initViews, so this logs before any view or fragment
        // setup.
        LogUtils.i("test", className);
    }


    @Override
    public void onClick(View v) {
        // Each tab layout maps to one setChioceItem index: home 0, messages 1, my 2.
        switch (v.getId()) {
            case R.id.shouye_layout:
                setChioceItem(0);
                break;
            case R.id.xiaoxi_layout:
                setChioceItem(1);
                break;

            case R.id.wode_layout:
                setChioceItem(2);
                break;
        }
    }


    //设置切换tab
    public void setChioceItem(int index) {
        // One transaction hides every existing tab and shows or adds the chosen one, so only that
        // fragment stays visible; an index other than 0 to 2 hides them all and shows nothing.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0://首页
                // super. calls BaseActivity's version, so the home and message tabs get the
                // #3d68e8 status bar, not this class's grey one.
                super.setTranslucent(R.id.activity_main);
                shouye_iv.setImageResource(R.drawable.page_c);
                shouye_tv.setTextColor(getResources().getColor(R.color.theme));
                xiaoxi_iv.setImageResource(R.drawable.xiaoxi_n);
                xiaoxi_tv.setTextColor(getResources().getColor(R.color.black6));
                wode_iv.setImageResource(R.drawable.wo);
                wode_tv.setTextColor(getResources().getColor(R.color.black6));
                if (mainFragment == null) {
                    // 初始化MainFragment
                    mainFragment = new MainFragment();
                    transaction.add(R.id.content, mainFragment);
                } else {
                    // 如果MainFragment不为空，则直接将它显示出来
                    transaction.show(mainFragment);
                }
                break;
            case 1://消息
                super.setTranslucent(R.id.activity_main);
                shouye_iv.setImageResource(R.drawable.page);
                shouye_tv.setTextColor(getResources().getColor(R.color.black6));
                xiaoxi_iv.setImageResource(R.drawable.xiaoxi);
                xiaoxi_tv.setTextColor(getResources().getColor(R.color.theme));
                wode_iv.setImageResource(R.drawable.wo);
                wode_tv.setTextColor(getResources().getColor(R.color.black6));

                if (messageFragment == null) {
                    // 初始化MessageFragment
                    messageFragment = new MessageFragment();
                    transaction.add(R.id.content, messageFragment);
                } else {
                    // 如果MessageFragment不为空，则直接将它显示出来
                    transaction.show(messageFragment);
                }
                // Posted on every switch to this tab, including the first, after the fragment is
                // queued but before the transaction is committed.
                EventBus.getDefault().post(EventMessageWrap.getInstance("1"));
                break;

            case 2://个人信息
                // Without super., this goes to the override below, so only this tab gets the light
                // #f0f0f0 bar with dark icons.
                setTranslucent(R.id.activity_main);
                shouye_iv.setImageResource(R.drawable.page);
                shouye_tv.setTextColor(getResources().getColor(R.color.black6));
                xiaoxi_iv.setImageResource(R.drawable.xiaoxi_n);
                xiaoxi_tv.setTextColor(getResources().getColor(R.color.black6));
                wode_iv.setImageResource(R.drawable.wo_c);
                wode_tv.setTextColor(getResources().getColor(R.color.theme));
                if (myFragment == null) {
                    // 初始化MyFragment
                    myFragment = new MyFragment();
                    transaction.add(R.id.content, myFragment);
                } else {
                    // 如果MyFragment不为空，则直接将它显示出来
                    transaction.show(myFragment);
                }
                break;
        }
        // commit schedules the transaction, which the fragment manager then runs on the main
        // thread.
        transaction.commit();
    }


    // 首先是隐藏所有的tab，然后选中的显示，没选中的隐藏
    private void hideFragments(FragmentTransaction transaction) {
        // Tabs never created are skipped; hiding the one about to be shown is undone by the show
        // later in the same transaction.
        if (mainFragment != null) {
            transaction.hide(mainFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }

    }

    //设置状态栏和背景的颜色
    @Override
    protected void setTranslucent(int id) {
        // Same steps as BaseActivity's version but with #f0f0f0. On API 21+ the light-status-bar
        // flag asks for dark icons on the pale bar, and setSystemUiVisibility replaces the decor
        // view's whole flag set rather than adding to it.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            //修改状态栏为浅灰色
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f0f0f0"));
            // 设置手机状态栏图标的样式
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            // 全透明实现
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // On API 19 and 20 the translucent bar is filled with a pale view of status-bar
            // height, and the view with id is padded by that height, as in BaseActivity.
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View statusBarView = new View(window.getContext());
            int statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(window.getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
            params.gravity = Gravity.TOP;
            statusBarView.setLayoutParams(params);
            statusBarView.setBackgroundColor(Color.parseColor("#f0f0f0"));
            decorView.addView(statusBarView);
            // 设置根布局的参数
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            findViewById(id).setPadding(0, statusBarHeight, 0, 0);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
