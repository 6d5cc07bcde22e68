/*
 * Shows a list of selectable items fetched from the server and returns the one the user taps to
 * the calling activity. initViews reads the type, departmentId and departmentIds intent extras,
 * sets the title from type, starts the request in getExecutor and sets up the adapter. The
 * response items are added to that adapter. Tapping an item puts its id and label into a result
 * intent with RESULT_OK and finishes. The back icon and back layout finish without setting a
 * result.
 */
package com.telrovex.fixedassets.ui.property.check;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.AdministratorAdapter;
import com.telrovex.fixedassets.bean.LevelBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;

import java.util.List;

/**
 * @description: 执行人
 */
public class ExecutorActivity extends BaseActivity {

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
    @BindView(R.id.activity_executor)
    LinearLayout activityExecutor;
    /**
     * Filled from the network response in getExecutor and read by the item-click listener, which
     * indexes its data by the tapped position.
     */
    public AdministratorAdapter administratorAdapter;
    /**
     * Chooses both the title and the request path. It is 0 when the caller sets no type extra, and
     * a value that matches no case leaves the title unchanged.
     */
    public int type;
    //选择部门ID
    public int departmentId;
    //选择部门IDs
    public String departmentIds;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_executor;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_executor);
        fanhui.setVisibility(View.VISIBLE);
        type = getIntent().getIntExtra("type", 0);
        // departmentId is 0 when the extra is absent, and departmentIds is null when absent;
        // getExecutor treats 0 as no single department chosen.
        departmentId = getIntent().getIntExtra("departmentId",0);
        departmentIds = getIntent().getStringExtra("departmentIds");
        switch (type) {
            case Function.ASSET_TYPES:
                //选择类型
                tvTitle.setText(getString(R.string.putaway_select_type));
                break;
            case Function.DEPARTMENT:
                //选择部门
                tvTitle.setText(getString(R.string.putaway_select_section));
                break;
            case Function.USERNAME:
                //选择用户
                tvTitle.setText(getString(R.string.putaway_select_user));
                break;
            case Function.USE_DEPARTMENT:
                //选择使用部门
                tvTitle.setText(getString(R.string.putaway_select_use_section));
                break;
            case Function.USE_USERNAME:
                //选择使用用户
                tvTitle.setText(getString(R.string.putaway_select_use_user));
                break;
            case Function.AREA:
                //选择区域
                tvTitle.setText(getString(R.string.putaway_select_area));
                break;
            // APPROVAL has no statements of its own and falls through, so it gets the same title
            // as EXECUTOR.
            case Function.APPROVAL:
                //审批人
            case Function.EXECUTOR:
                //审批人
                tvTitle.setText(getString(R.string.putaway_select_approval));
                break;
            case Function.TRANSFER_DEPARTMENT:
                //移入部门
                tvTitle.setText(getString(R.string.putaway_select_transfer_dept));
                break;
            case Function.REPAIRER:
                //维修人
                tvTitle.setText(getString(R.string.putaway_select_repairer));
                break;
        }
        getExecutor();
        initAdapter();

    }

    private void initAdapter() {
        administratorAdapter = new AdministratorAdapter();
        administratorAdapter.openLoadAnimation(2);
        administratorAdapter.isFirstOnly(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(administratorAdapter);
        administratorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The result carries the tapped item's id under "id" and its label under "name"
                // for the caller to read.
                Intent intent = new Intent();
                //通过intent设置回传的值
                intent.putExtra("id", administratorAdapter.getData().get(position).getId());
                intent.putExtra("name", administratorAdapter.getData().get(position).getLabel());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);
    }

    /****
     * 执行人列表
     * **/

    private void getExecutor() {

        // Starts as the unfiltered company staff path, which USE_USERNAME and the approval types
        // may keep.
        String url = "app/user/getCompanyStaff";
        switch (type) {
            // For USE_USERNAME, a nonzero departmentId lists that department's users: 7 gives
            // app/user/listUserByDeptId/7. With 0, a non-empty departmentIds such as "3,5" is
            // appended as the deptIds query parameter, and a null or empty one keeps the
            // unfiltered path.
            case Function.USE_USERNAME:
                if (departmentId == 0) {
                    if(!TextUtils.isEmpty(departmentIds)){
                        url = "app/user/getCompanyStaff?deptIds=" + departmentIds;
                    }

                } else {
                    url = "app/user/listUserByDeptId/" + departmentId;
                }
                break;
            // Types 18 and 23, both titled as the approver choice, keep the unfiltered company
            // staff path.
            case Function.APPROVAL:
            case Function.EXECUTOR:
                break;
            // Every other type, including titled ones such as AREA or REPAIRER, requests with an
            // empty path.
            default:
                url = "";
                break;
        }
        // The response is a list of LevelBean items, handled by a CommonSubscriber that is given
        // this activity; onError only defers to it.
        ServiceFactory.assetsApi().treeList(url)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<List<LevelBean>>(this) {
                    @Override
                    public void onNext(List<LevelBean> levels) {
                        // Each item's level is set to 0 through updateLevel before the items reach
                        // the adapter.
                        if (levels != null) {
                            for (LevelBean bean : levels) {
                                bean.updateLevel(0);
                            }
                        }
                        // addData appends, so if this handler ran again the list would grow rather
                        // than be replaced.
                        administratorAdapter.addData(levels);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                    }
                });
    }

    /**
     * All seven bound ids call this, but only the back icon and back layout act. Clicks on the
     * others match no case and do nothing.
     */
    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title, R.id.loginOut, R.id.rv_list, R.id.activity_executor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
