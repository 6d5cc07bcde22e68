/*
 * Shows label groups fetched from the server as tabs, one SimpleCardFragment per group, and passes
 * each fragment the lable_type_id this screen was opened with. initViews reads that id and then
 * calls getLable. Its onNext fills mTitles and mFragments in the same order and attaches
 * MyPagerAdapter to the ViewPager and the SlidingTabLayout. The views come from
 * LabelActivity_ViewBinding, and only back and the arrow icon do anything when tapped.
 */
package com.telrovex.fixedassets.ui.property.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.LabelTypeBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.utils.LogUtils;

import java.util.ArrayList;

public class LabelActivity extends BaseActivity implements OnTabSelectListener {
    private static final String TAG = "LabelActivity";
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.tl_3)
    SlidingTabLayout tl3;
    @BindView(R.id.activity_label)
    LinearLayout activityLabel;
    @BindView(R.id.vw_vp)
    ViewPager vwVp;

    /**
     * mFragments and mTitles run in parallel: index i of each belongs to group i of the server
     * list, and MyPagerAdapter reads both by that same index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;
    private MyPagerAdapter myPagerAdapter;
    private int labelTypeId;
    public String url;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_label;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_label);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.print_select);

        // This is read before getLable so that every fragment built in onNext receives it; it is 0
        // when the extra is absent.
        labelTypeId = getIntent().getIntExtra("lable_type_id", 0);

        //获取标签类型
        getLable();
    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);

    }

    //获取标签类型
    private void getLable() {
        // On failure, onError only passes the error to CommonSubscriber, so no tabs are built.
        ServiceFactory.assetsApi().getClassificationList().
                compose(new DefaultTransformer<LabelTypeBean>()).
                subscribe(new CommonSubscriber<LabelTypeBean>(this) {
                    @Override
                    public void onNext(final LabelTypeBean bean) {
                        LogUtils.i("t", "lable bean:" + bean);
                        // mTitles is sized to the group count; for example, three groups give
                        // titles at 0 to 2 and three fragments.
                        mTitles = new String[bean.getList().size()];
                        for (int i = 0; i < bean.getList().size(); i++) {
                            mTitles[i] = bean.getList().get(i).getGroupName();
                            mFragments.add(SimpleCardFragment.getInstance(
                                    bean.getList().get(i), labelTypeId));
                            // The adapter and tab strip are attached again on each pass. After the
                            // last pass they show all groups with page 0 selected. With an empty
                            // list the loop never runs and the pager gets no adapter.
                            myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
                            vwVp.setAdapter(myPagerAdapter);
                            tl3.setViewPager(vwVp);
                            vwVp.setCurrentItem(0);
                        }
                    }


                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                    }
                });


    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @OnClick({R.id.iv_back, R.id.fanhui, R.id.tv_fanhui, R.id.tv_title, R.id.loginOut, R.id.tl_3})
    public void onViewClicked(View view) {
        // Only iv_back and fanhui close the screen; the other bound ids reach a case that does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fanhui:
                finish();
                break;
            case R.id.tv_fanhui:
                break;
            case R.id.tv_title:
                break;
            case R.id.loginOut:
                break;
            case R.id.tl_3:
                break;
        }
    }

    /**
     * The page count comes from mFragments, so mTitles must hold a title at every fragment index
     * or getPageTitle goes out of bounds.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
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
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
