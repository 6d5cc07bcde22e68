/*
 * Gives every screen a shared setup and permission flow. onCreate sets the layout from
 * getLayoutResID, binds views, adds the activity to Function.activitys, then calls initData before
 * initViews. The two requestPermission overloads keep one listener in a shared field. They then
 * either answer at once, show a settings dialog, or start a system request with code 1, and
 * onRequestPermissionsResult reports that request's outcome to the same listener. setTranslucent
 * colours the status bar, with a padding-based fallback for API 19 and 20.
 */
package com.telrovex.fixedassets.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.dintDialog.HintDialog;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.StatusBarHeightUtil;

/**
 * Activity的基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Class.toString of the runtime class, e.g. "class ...MainActivity", so each subclass logs its
     * own name.
     */
    protected String className = this.getClass().toString();
    protected Context mContext;
    // 权限
    private HintDialog mHintPermissionDialog;
    /**
     * Only one listener is kept, and each requestPermission call replaces it, so results and
     * dialog answers go to the most recent caller's listener.
     */
    private OnRequestPermissionListener onPermissionListener;

    /**
     * A second, separate inflation of the layout that is not attached to the window, so changes to
     * it do not show on screen; findViewById works on the content set just above.
     */
    protected View rootView;

    protected abstract int getLayoutResID();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResID());
        rootView=LayoutInflater.from(this).inflate(getLayoutResID(), null, false);
        Function.activitys.add(this);
        // ButterKnife looks the bound views up in the content view, so setContentView must come
        // first.
        ButterKnife.bind(this);
        mContext=this;
        // 初始化数据
        initData();
        // 初始化视图
        initViews();
    }

    protected abstract void initViews();

    protected abstract void initData();

    //设置状态栏和背景的颜色
    protected void setTranslucent(int id){
        // On API 21+ the bar colour is set directly and id is unused; below API 19 nothing
        // changes.
        if(Build.VERSION.SDK_INT >= 21){
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#3d68e8"));
        }else if(Build.VERSION.SDK_INT >= 19){
            Window window = getWindow();
            // 全透明实现
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Translucent status lets content draw under the bar, so a view of status-bar height
            // in the colour fills the top of the decor view, and padding the view with id by that
            // height keeps content below it.
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View statusBarView = new View(window.getContext());
            int statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(window.getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
            params.gravity = Gravity.TOP;
            statusBarView.setLayoutParams(params);
            statusBarView.setBackgroundColor(Color.parseColor("#3d68e8"));
            decorView.addView(statusBarView);
            // 设置根布局的参数
            findViewById(id).setPadding(0, statusBarHeight, 0, 0);
        }
    }


    /**
     * 请求开启app权限
     */
    public void requestPermission(String permission, OnRequestPermissionListener onPermissionListener) {
        this.onPermissionListener=onPermissionListener;
        int checkSelfPermission;
        // If the check throws, a toast is shown and the listener is never called.
        try{
            checkSelfPermission= ActivityCompat.checkSelfPermission(BaseActivity.this, permission);
        }catch (RuntimeException e){
            Toast.makeText(this,"请开启权限",Toast.LENGTH_SHORT).show();
            return;
        }
        if(checkSelfPermission != PackageManager.PERMISSION_GRANTED){                           //判断权限是否授权
            // The rationale flag is true after an earlier denial; then the app shows its own
            // dialog pointing to settings instead of asking again.
            if(ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this, permission)){
                // 权限界面被关闭，需要提示用户手动打开权限
                showPermissionDialog();
            }else{
                //申请权限，
                ActivityCompat.requestPermissions(BaseActivity.this,new String[]{permission},1);
            }
        }else{
            // Already granted: answers true at once, with no system request.
            if(this.onPermissionListener!=null){
                this.onPermissionListener.onCompleted(true);
            }
        }
    }

    /**
     * Built and shown when no dialog is pending; later calls do nothing until it is dismissed.
     * Confirm opens this app's system settings page without calling the listener; the other choice
     * reports false.
     */
    private void showPermissionDialog() {
        if(mHintPermissionDialog==null){
            mHintPermissionDialog=new HintDialog();
            mHintPermissionDialog.setHintContent(getString(R.string.need_authority));
            mHintPermissionDialog.setCancelable(false);
            mHintPermissionDialog.setConfirmText(getString(R.string.go_set));
            mHintPermissionDialog.setOnHintDialogListener(new HintDialog.OnHintDialogListener() {
                @Override
                public void confirm(boolean confirm) {
                    if(confirm){
                        mHintPermissionDialog.dismiss();
                        mHintPermissionDialog=null;
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }else{
                        mHintPermissionDialog.dismiss();
                        mHintPermissionDialog=null;
                        if(onPermissionListener!=null){
                            onPermissionListener.onCompleted(false);
                        }
                    }
                }
            });
            // Shown through the framework fragment manager, not the support one that MainActivity
            // uses for its tabs.
            mHintPermissionDialog.show(getFragmentManager(), "HintDialog");
        }
    }

    public void requestPermission(String[] permissions, OnRequestPermissionListener onPermissionListener) {
        this.onPermissionListener=onPermissionListener;
        // An empty array throws here before any check.
        String permission=permissions[0];
        int checkSelfPermission = 0;
        // Stops at the first permission not granted, and permission then names it: READ granted
        // and WRITE denied leaves permission = WRITE. If all are granted, the last result, which
        // is granted, is kept.
        for(int i = 0;i<permissions.length;i++){
            try{
                permission=permissions[i];
                checkSelfPermission=ActivityCompat.checkSelfPermission(BaseActivity.this,permissions[i]);
            }catch (RuntimeException e){
                Toast.makeText(this,"请开启权限",Toast.LENGTH_SHORT).show();
                return;
            }
            if(checkSelfPermission!=PackageManager.PERMISSION_GRANTED){
                break;
            }
        }
        // Only the first denied permission decides between the dialog and a request, and the
        // request asks again for the whole array, granted ones included.
        if(checkSelfPermission!= PackageManager.PERMISSION_GRANTED){
            if(ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this, permission)){
                // 权限界面被关闭，需要提示用户手动打开权限
                showPermissionDialog();

            }else{
                //申请权限，
                ActivityCompat.requestPermissions(BaseActivity.this, permissions,1);
            }
        }else{
            if(this.onPermissionListener!=null){
                this.onPermissionListener.onCompleted(true);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both overloads use code 1, so any request they start lands here; other codes are
        // ignored.
        if(requestCode==1 && onPermissionListener!=null){
            // Starting from length > 0 makes an empty result, as after an interrupted request,
            // count as denied; any single denial makes allow false, e.g. {GRANTED, DENIED} gives
            // false.
            boolean allow = grantResults.length>0;
            for(int result : grantResults){
                if(result!=PackageManager.PERMISSION_GRANTED){
                    allow=false;
                }
            }
            onPermissionListener.onCompleted(allow);
        }
    }

    /**
     * allow is true when the permissions are granted, false when they are denied or the settings
     * dialog is declined.
     */
    public interface OnRequestPermissionListener{
        void onCompleted(boolean allow);
    }
}
