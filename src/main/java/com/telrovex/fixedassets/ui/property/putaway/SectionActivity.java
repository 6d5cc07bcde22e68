/*
 * Shows a single-choice list chosen by the "type" extra and returns the tapped item to the caller
 * through setResult. initViews reads the extras, sets the title, builds the SectionAdapter and
 * starts one network load. getInformation picks the endpoint for the type and passes the returned
 * LevelBean list to the adapter. In the approval and repairer pickers, tapping an item with a
 * non-zero dept type does not finish; getStaffs reloads the same adapter with that department's
 * users. The result carries the extras "id", "name" and "dept_type".
 */
package com.telrovex.fixedassets.ui.property.putaway;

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

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.SectionAdapter;
import com.telrovex.fixedassets.bean.LevelBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;

import java.util.List;

public class SectionActivity extends BaseActivity {
    private static final String TAG = "SectionActivity";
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

    /**
     * Read from the "type" extra, defaulting to 0. It chooses the title and the endpoint in
     * getInformation, goes to the adapter through setType, and decides whether an item click
     * drills down.
     */
    public int type;
    /**
     * Read from the "departmentId" extra, 0 when absent. It is used only to build user-list URLs
     * in getInformation.
     */
    public int departmentId;
    /**
     * String extra, null when absent. Only the USE_USERNAME case reads it, and only when
     * departmentId is 0.
     */
    public String departmentIds;

    public SectionAdapter sectionAdapter;

    public Intent intent;
    /**
     * Read from the "action" extra, defaulting to 0, and passed to the adapter unchanged.
     */
    public int action;
    @BindView(R.id.activity_asset_type)
    LinearLayout activityAssetType;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_section;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_asset_type);

        fanhui.setVisibility(View.VISIBLE);
        // type and action must be read before initAdapter, which hands both to the adapter. The
        // department extras must be read before getInformation, which puts them into the URL.
        type = getIntent().getIntExtra("type", 0);
        action = getIntent().getIntExtra("action", 0);
        LogUtils.i(TAG, "type:" + type);
        departmentId = getIntent().getIntExtra("departmentId", 0);
        departmentIds = getIntent().getStringExtra("departmentIds");
        // Every branch runs initAdapter and then getInformation. The cases differ only in the
        // title, and the default branch leaves the title as it is.
        switch (type) {
            case Function.ASSET_TYPES:
                tvTitle.setText(getString(R.string.putaway_select_type));
                initAdapter();
                getInformation();
                break;
            case Function.DEPARTMENT:
                tvTitle.setText(getString(R.string.putaway_select_section));
                initAdapter();
                getInformation();
                break;
            case Function.USERNAME:
                tvTitle.setText(getString(R.string.putaway_select_user));
                initAdapter();
                getInformation();
                break;
            case Function.USE_DEPARTMENT:
                tvTitle.setText(getString(R.string.putaway_select_use_section));
                initAdapter();
                getInformation();
                break;
            case Function.USE_USERNAME:
                tvTitle.setText(getString(R.string.putaway_select_use_user));
                initAdapter();
                getInformation();
                break;
            case Function.AREA:
                tvTitle.setText(getString(R.string.putaway_select_area));
                initAdapter();
                getInformation();
                break;
            case Function.APPROVAL:
                tvTitle.setText(getString(R.string.putaway_select_approval));
                initAdapter();
                getInformation();
                break;
            case Function.TRANSFER_DEPARTMENT:
                tvTitle.setText(getString(R.string.putaway_select_transfer_dept));
                initAdapter();
                getInformation();
                break;
            case Function.REPAIRER:
                tvTitle.setText(getString(R.string.putaway_select_repairer));
                initAdapter();
                getInformation();
                break;
            default:
                initAdapter();
                getInformation();
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("test", className);
    }

    private void initAdapter() {
        // Called once from whichever branch initViews takes, so the list keeps this one adapter
        // for the activity's life.
        sectionAdapter = new SectionAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(sectionAdapter);
        sectionAdapter.setType(type);
        sectionAdapter.setAction(action);
        sectionAdapter.setOnItemClickListener(new SectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, String text, int deptType) {
                // Only the approval and repairer pickers drill into a department. Every
                // other type returns whatever item was tapped.
                if (type == Function.REPAIRER || type == Function.APPROVAL) {
                    // a non-zero dept type opens the staff list of that department
                    if (deptType != 0) {
                        LogUtils.i(TAG, "dept_type:" + deptType);
                        // getStaffs replaces the adapter's rows with that department's users. The
                        // next tap is handled by this same listener again.
                        getStaffs(id);
                        return;
                    }
                }
                // Example: tapping a row with id 7 in a DEPARTMENT picker returns id=7, that row's
                // text as name, and its dept type, with RESULT_OK.
                Intent i = new Intent();
                LogUtils.i(TAG, "set id:" + id + "name:" + text );
                i.putExtra("dept_type", deptType);
                i.putExtra("id", id);
                i.putExtra("name", text);
                setResult(RESULT_OK, i);
                finish();
            }
        });
    }

    private void getInformation() {
        LogUtils.i(TAG, "get info type:" + type);
        // Starts empty, and a type matched by none of the cases is sent with this empty path.
        String url = "";
        switch (type) {
            case Function.ASSET_TYPES:
                url = "app/base/classify/treeSelectValue";
                break;
            case Function.DEPARTMENT:
                url = "app/dept/treeselect";
                break;
            case Function.USERNAME:
                // Example: departmentId 12 gives "app/user/listUserByDeptId/12". Without the extra
                // the id is 0, giving ".../0".
                url = "app/user/listUserByDeptId/" + departmentId;
                break;
            case Function.USE_DEPARTMENT:
                url = "app/dept/treeselect";
                break;
            case Function.USE_USERNAME:
                //人员根据部门查询
                if (departmentId == 0) {
                    if (!TextUtils.isEmpty(departmentIds)) {
                        //多选时选定的部门id
                        url = "app/user/listUserByDeptId/" + departmentIds;
                    } else {
                        url = "app/user/listUserByDeptId/" + "getUsers";
                    }
                } else {
                    url = "app/user/listUserByDeptId/" + departmentId;
                }
                break;
            case Function.AREA:
                url = "app/base/area/treeSelectValue";
                break;
            //选择审批人
            case Function.APPROVAL:
                url = "app/dept/treeselect";
                break;
            case Function.TRANSFER_DEPARTMENT:
                url = "app/dept/treeselect";
                break;
            //选择维修人员
            case Function.REPAIRER:
                url = "app/dept/treeselect";
                break;
        }
        // The list arrives later in onNext. sectionAdapter must already exist by then, which
        // initViews ensures by calling initAdapter first.
        ServiceFactory.assetsApi().treeList(url).compose(new DefaultTransformer<List<LevelBean>>()).subscribe(new CommonSubscriber<List<LevelBean>>(this) {
            @Override
            public void onNext(List<LevelBean> assetsTypeBeans) {
                // Each top-level item gets updateLevel(0) before display. A null list skips the
                // loop but is still passed to setDatas.
                if (assetsTypeBeans != null) {
                    for (LevelBean assetsTypeBean : assetsTypeBeans) {
                        assetsTypeBean.updateLevel(0);
                    }
                }
                sectionAdapter.setDatas(assetsTypeBeans);
            }

            @Override
            protected void onError(ApiException ex) {
                // The base subscriber's handling runs first, then the error is logged. The adapter
                // keeps whatever rows it already had.
                super.onError(ex);
                LogUtils.i(TAG, "onError ex:" + ex);
            }
        });
    }

    /**
     * The parameter shadows the departmentId field, so the field keeps the value from the intent.
     */
    private void getStaffs(int departmentId) {
        // Same user-list endpoint as the USERNAME case, but with the id of the tapped department
        // row.
        String url = "app/user/listUserByDeptId/" + departmentId;
        ServiceFactory.assetsApi().treeList(url).compose(new DefaultTransformer<List<LevelBean>>()).subscribe(new CommonSubscriber<List<LevelBean>>(this) {
            @Override
            public void onNext(List<LevelBean> assetsTypeBeans) {
                LogUtils.i(TAG, "list:" + assetsTypeBeans);
                if (assetsTypeBeans != null) {
                    for (LevelBean assetsTypeBean : assetsTypeBeans) {
                        assetsTypeBean.updateLevel(0);
                    }
                }
                // Replaces the department tree with the staff list in the same adapter, so no new
                // screen opens.
                sectionAdapter.setDatas(assetsTypeBeans);
            }

            @Override
            protected void onError(ApiException ex) {
                super.onError(ex);
                LogUtils.i(TAG, "onError ex:" + ex);
            }
        });
    }

    /**
     * The binding class wires all seven views to this handler, but only the two back controls act.
     * Clicks on the other views match no case and do nothing.
     */
    @OnClick({R.id.fanhui, R.id.iv_back, R.id.tv_title, R.id.loginOut, R.id.rv_list, R.id.activity_asset_type, R.id.tv_fanhui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
