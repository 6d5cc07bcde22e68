/*
 * Shows the preview of one inventory check as three tabbed pages, normal, surplus and loss, each a
 * PreviewCardFragment with its asset list. initViews reads the check id, group id, operation type
 * and reality count from the Intent, opens the DBOperator, requests the preview from the server
 * and registers with EventBus. When the response arrives, it fills the three lists, the titles and
 * mFragments, and only then attaches the inner adapter, which reads mFragments and mTitles. The
 * top right button submits the check when the operation type is 2 and otherwise opens the audit
 * record screen. onDestroy unregisters from EventBus and closes the DBOperator.
 */
package com.telrovex.fixedassets.ui.property.check;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.AssetsBean;
import com.telrovex.fixedassets.bean.EventMessageBean;
import com.telrovex.fixedassets.bean.InventoryBean;
import com.telrovex.fixedassets.db.DBOperator;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.http.utils.StringUtil;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.property.check.operator.CheckOperator;
import com.telrovex.fixedassets.utils.ImageUtils;
import com.telrovex.fixedassets.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 盘点预览
 */
public class InventoryPreviewActivity extends BaseActivity {
    private static final String TAG = "review";

    /*盘点id*/
    public int id;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.tl_3)
    SlidingTabLayout tl3;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    @BindView(R.id.vw_vp)
    ViewPager vwVp;
    @BindView(R.id.activity_inventory_preview)
    LinearLayout activityInventoryPreview;
    @BindView(R.id.pv_container)
    RelativeLayout pv_container;

    /**
     * Opened in initViews, passed to CheckOperator.submit, and closed in onDestroy.
     */
    private DBOperator op;

    /*盘点组id*/
    private int groupId = -1;
    /*操作类型, 2 时右上角按钮提交盘点*/
    private int operator = 0;
    private InventoryPreviewAdapter myPagerAdapter;

    /**
     * 正常
     */
    List<AssetsBean> normalList = new ArrayList<>();
    /**
     * 盘盈
     */
    List<AssetsBean> InventorySurplusList = new ArrayList<>();
    /**
     * 盘亏
     */
    List<AssetsBean> InventoryLossesList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Built while the three lists are still empty, so each title reads (0) until onNext replaces
     * the array.
     */
    private String[] mTitles = {"正常(" + normalList.size() + ")", "盘盈(" + InventorySurplusList.size() + ")", "盘亏(" + InventoryLossesList.size() + ")"};
    /**
     * Read from the Intent and passed unchanged to CheckOperator.submit.
     */
    public int reality;
    public boolean pageType;

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_inventory_preview);
        //传过來的数据
        id = getIntent().getIntExtra("id", 0);
        //盘点组id
        groupId = getIntent().getIntExtra("groupId", -1);
        // The Intent key is "operate", not "operator"; a missing extra gives 0, which selects the
        // audit record branch.
        operator = getIntent().getIntExtra("operate", 0);
        reality = getIntent().getIntExtra("reality", 0);
        fanhui.setVisibility(View.VISIBLE);
        //显示标题
        tvTitle.setText(R.string.inventory_preview);
        LogUtils.i(TAG, "operator;" + operator);
        if (operator == 2) {
            loginOut.setText(R.string.on_title_activity_property);
        } else {
            loginOut.setText(R.string.inventory_audit);
        }
        op = new DBOperator(InventoryPreviewActivity.this);
        getInventoryDetails();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("test", className);

    }

    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title, R.id.loginOut, R.id.tv_num, R.id.ll_sx, R.id.tl_3, R.id.vw_vp, R.id.activity_inventory_preview})
    public void onViewClicked(View view) {
        // Only fanhui, iv_back and loginOut do anything; the other ids listed in @OnClick reach
        // default.
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
            case R.id.iv_back:
                finish();
                break;
            // 右上角按钮: 提交盘点或查看审核记录
            case R.id.loginOut:
                if (operator == 2) {
                    //提交
                    CheckOperator.submit(InventoryPreviewActivity.this, op, id, groupId, reality, 2);
                } else {
                    // The check id travels under the key "check_id", and the group id keeps its
                    // key "groupId".
                    Intent intent = new Intent(InventoryPreviewActivity.this, InventoryAuditRecordActivity.class);
                    intent.putExtra("check_id", id);
                    intent.putExtra("groupId", groupId);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取盘点详情
     */
    private void getInventoryDetails() {
        ServiceFactory.assetsApi().inventoryPreview(id)
                .compose(new DefaultTransformer<InventoryBean>())
                .subscribe(new CommonSubscriber<InventoryBean>(InventoryPreviewActivity.this) {
                    @Override
                    public void onNext(InventoryBean bean) {
                        if (bean != null) {
                            List<InventoryBean.ListBean> list = bean.getList();
                            InventoryBean.ListBean bean1 = null;
                            // The loop does not stop at the first match, so the last entry whose
                            // checkId equals id wins; for check ids 7, 9, 7 and id 7 it picks
                            // index 2.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getCheckId() == id) {
                                    bean1 = list.get(i);
                                }
                            }
                            LogUtils.i(TAG, "bean:" + StringUtil.beanToString(bean));
                            normalList = bean1.getAlreadyAssetList();
                            InventorySurplusList = bean1.getManyAssetList();
                            InventoryLossesList = bean1.getLessAssetList();
                            // The loss tab merges two server lists; 3 less assets plus 1 no asset
                            // give the title 盘亏(4).
                            InventoryLossesList.addAll(bean1.getNoAssetList());
                            mTitles = new String[]{"正常(" + normalList.size() + ")", "盘盈(" + InventorySurplusList.size() + ")", "盘亏(" + InventoryLossesList.size() + ")"};
                            myPagerAdapter = new InventoryPreviewAdapter(getSupportFragmentManager());
                            // The order of the adds must match the mTitles indices, because the
                            // adapter uses one position for both getItem and getPageTitle.
                            mFragments.add(PreviewCardFragment.getInstance(mTitles[0], normalList));
                            mFragments.add(PreviewCardFragment.getInstance(mTitles[1], InventorySurplusList));
                            mFragments.add(PreviewCardFragment.getInstance(mTitles[2], InventoryLossesList));
                            // The adapter is set only after mFragments is filled, and tl3 reads
                            // its tab titles from that adapter, so setViewPager must come after
                            // setAdapter.
                            vwVp.setAdapter(myPagerAdapter);
                            tl3.setViewPager(vwVp);
                            vwVp.setCurrentItem(0);
                            // The total counts normal and surplus assets but not losses; 5 normal
                            // and 2 surplus show 7.
                            tvNum.setText(String.valueOf(normalList.size() + InventorySurplusList.size()));

                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_inventory_preview;
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessageBean bean) {
        // 17: 点击图片放大查看
        if (bean.getWhat() == 17) {
            // The tapped thumbnail view, the pv_container overlay and the event's message are
            // passed to ImageUtils.zoomImageFromThumb.
            ImageUtils.zoomImageFromThumb(bean.getView(), InventoryPreviewActivity.this, pv_container, bean.getMessage());

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        if (op != null) {
            op.close();
        }
    }

    /**
     * Shares mFragments and mTitles with the activity; getCount follows mFragments, and positions
     * index into mTitles, which holds three entries.
     */
    private class InventoryPreviewAdapter extends FragmentPagerAdapter {
        public InventoryPreviewAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the fragment instance built in onNext rather than creating a new one.
            return mFragments.get(i);
        }


    }
}
