/*
 * Shows a department staff tree and returns the staff member the user picks. The caller's "type"
 * extra chooses the title. onResume loads the tree from deptStaffTreeList each time the screen
 * comes to the foreground. The response replaces the adapter's data with level-0 roots and expands
 * the first one. Tapping an item ends the screen with RESULT_OK and the chosen id and name; the
 * back controls end it without a result.
 */
package com.telrovex.fixedassets.ui.property.putaway;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.SectionAdapter;
import com.telrovex.fixedassets.adapter.StaffSelectionAdapter;
import com.telrovex.fixedassets.bean.StaffBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

public class StaffSelectionActivity extends BaseActivity {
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
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.activity_user)
    LinearLayout activityUser;

    private StaffSelectionAdapter ssadapter;
    private boolean isShow = true;

    public Intent intent;

    List<StaffBean> dataList;
    List<StaffBean> dataList2;
    public int type;
    public int departmentId;
    public String departmentIds;

    private static final String TAG = "StaffSelectionActivity";

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_staff_selection;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_user);
        fanhui.setVisibility(View.VISIBLE);

        // Missing extras fall back to 0 for the two ints and to null for departmentIds.
        type = getIntent().getIntExtra("type",0);
        departmentId = getIntent().getIntExtra("departmentId",0);
        departmentIds = getIntent().getStringExtra("departmentIds");
        // Only the approval and repairer types set a title. Any other value leaves tvTitle as the
        // layout defines it.
        switch(type){
            case Function.APPROVAL:
                tvTitle.setText(getString(R.string.putaway_select_approval));
                break;
            case Function.REPAIRER:
                tvTitle.setText(getString(R.string.putaway_select_repairer));
                break;
            default:break;
        }
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so coming back to this screen refetches and
        // rebuilds the list. The argument is passed straight to deptStaffTreeList.
        getInformation(null);
        LogUtils.i("test", className);
    }

    @Override
    protected void initData() {

    }

    /**
     * Backing list given to the adapter at construction. Later loads fill the adapter through
     * addData, not through this field.
     */
    List<MultiItemEntity> dataLists = new ArrayList<>();

    private void initAdapter() {
        ssadapter = new StaffSelectionAdapter(dataLists);
        ssadapter.isFirstOnly(false);

        // Every position asks for the full span count, so each row takes the whole width and the
        // two-column grid lays out as a single column.
        final GridLayoutManager manager = new GridLayoutManager(StaffSelectionActivity.this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return manager.getSpanCount();
            }
        });

        rvList.setAdapter(ssadapter);
        rvList.setLayoutManager(manager);
        // The adapter reports the tapped item's id and name directly, so the result does not
        // depend on reading adapter data back by position.
        ssadapter.setOnItemClickListener(new SectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, String name, int position) {
                Intent intent = new Intent();
                LogUtils.i(TAG, "set id:" + id + "name:" + name);

                intent.putExtra("id", id);
                intent.putExtra("name", name);
                // The caller reads the "id" and "name" extras.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void getInformation(String str) {
        // The dialog opened here is closed in both onNext and onError.
        ProgressDialogUtil.show(this);
        ServiceFactory.assetsApi().<List<StaffBean>>deptStaffTreeList(str)
                .compose(new DefaultTransformer<List<StaffBean>>())
                .subscribe(new CommonSubscriber<List<StaffBean>>(this) {
                    @Override
                    public void onNext(List<StaffBean> staffBeans) {
                        ProgressDialogUtil.dismiss();
                        // A null or empty response leaves the list that is already shown.
                        if (staffBeans != null && staffBeans.size() > 0) {
                            try {
                                dataList = new ArrayList<>();
                                dataList2 = new ArrayList<>();
                                for (StaffBean item : staffBeans) {
                                    // Marks each returned node as a top-level entry before it is
                                    // added. Child nodes are not touched here.
                                    item.updateLevel(0);
                                }
                                dataList.addAll(staffBeans);
                                // Clearing before addData makes each load replace the list instead
                                // of appending to it, so repeated resumes do not duplicate
                                // entries.
                                ssadapter.getData().clear();
                                ssadapter.addData(dataList);
                                // Expands the node at adapter position 0, the first root, so its
                                // children show without a tap.
                                ssadapter.expand(0);
                            } catch (Exception e) {
                                LogUtils.e(TAG, "e:" + e);
                            }
                        }
                    }
                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        ProgressDialogUtil.dismiss();
                        LogUtils.i(TAG, "on error ex:" + ex);
                    }
                });
    }

    @OnClick({R.id.fanhui, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both back controls finish without calling setResult, so the caller receives
        // RESULT_CANCELED and no extras.
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
