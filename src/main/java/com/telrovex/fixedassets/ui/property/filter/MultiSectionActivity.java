/*
 * Shows a server-supplied tree or list and lets the user tick several entries, then returns the
 * ticked ids and names to the calling screen. initViews reads the type, departmentId and
 * departmentIds extras and sets a title for the type. It then calls initAdapter before
 * getInformation, because the response's onNext writes straight into sectionAdapter. Item taps
 * keep rmap in step with the ticks. For approval and repairer types, tapping an entry with a
 * nonzero dept_type loads that department's users through getStaffs instead. Tapping loginOut
 * wraps rmap in a MultiBackResultBean and finishes with RESULT_OK.
 */
package com.telrovex.fixedassets.ui.property.filter;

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
import com.telrovex.fixedassets.adapter.MultiSectionAdapter;
import com.telrovex.fixedassets.bean.LevelBean;
import com.telrovex.fixedassets.bean.MultiBackResultBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:多选择部门
 */
public class MultiSectionActivity extends BaseActivity {
    private static final String TAG = "MultiSectionActivity";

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
    @BindView(R.id.activity_asset_type)
    LinearLayout activityAssetType;


    public Intent intent;

    /**
     * Selection mode from the "type" extra, 0 when the extra is absent; it picks the title, the
     * endpoint in getInformation and the adapter's type, and changes how item taps are handled.
     */
    public int type;
    /**
     * From the "departmentId" extra, 0 when absent; it becomes the last path segment for USERNAME,
     * and for USE_USERNAME when nonzero.
     */
    public int departmentId;
    /**
     * String extra that may be null; it is only read for USE_USERNAME when departmentId is 0.
     */
    public String departmentIds;

    public MultiSectionAdapter sectionAdapter;

    /**
     * Ticked entries keyed by id. Putting an id again only overwrites its name, so each id appears
     * at most once. The whole map is the screen's result.
     */
    private Map<Integer, String> rmap = new HashMap<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_section;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        setTranslucent(R.id.activity_asset_type);
        fanhui.setVisibility(View.VISIBLE);
        fanhui.setVisibility(View.VISIBLE);
        loginOut.setVisibility(View.VISIBLE);

        loginOut.setText(R.string.registered_ok);

        // Logged so the chosen mode shows up when tracing which endpoint was requested.
        type = getIntent().getIntExtra("type", 0);
        LogUtils.i(TAG, "type:" + type);

        departmentId = getIntent().getIntExtra("departmentId", 0);
        departmentIds = getIntent().getStringExtra("departmentIds");

        // Every branch calls initAdapter and then getInformation in that order; only the title
        // differs, and the default branch leaves the layout's title unchanged.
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
    protected void onResume() {
        super.onResume();
        LogUtils.i("test", className);
    }

    private void initAdapter() {
        // A fresh adapter is created on each call and attached to rvList; both network callbacks
        // write into whichever adapter this field holds.
        sectionAdapter = new MultiSectionAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(sectionAdapter);
        // The adapter gets the same mode as the screen, so it can render and report taps for that
        // mode.
        sectionAdapter.setType(type);
        sectionAdapter.setOnItemClickListener(new MultiSectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, String departmentName, int dept_type, boolean b) {
                // Any exception from a tap is logged and swallowed, so a bad item leaves the
                // screen open and rmap unchanged from that point.
                try {
                    LogUtils.i("b", "b:" + b);
                    // for approver / repairer selection, tapping a department loads its staff instead
                    if ((type == Function.REPAIRER || type == Function.APPROVAL) && dept_type != 0) {
                        LogUtils.i(TAG, "dept_type:" + dept_type);
                        // The user list replaces the department tree in the same adapter; rmap is
                        // left as it was, so entries ticked before still go into the result.
                        getStaffs(id);
                    } else {
                        // When b is true the tapped id is added, or its name overwritten; when
                        // false its entry is removed if present.
                        if (b) {
                            rmap.put(id, departmentName);
                        } else {
                            if (rmap.size() != 0) {
                                // Linear search by key. getKey() returns an Integer that is
                                // unboxed against the int id, so values are compared, not
                                // references. The break right after remove stops iteration over
                                // the entry set that was just modified, which would otherwise risk
                                // a ConcurrentModificationException.
                                for (Map.Entry<Integer, String> integerStringEntry : rmap.entrySet()) {
                                    if (integerStringEntry.getKey() == id) {
                                        rmap.remove(integerStringEntry.getKey());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, "e:"+e);
                }

            }
        });
    }

    /**
     * Overloads Activity.setResult with no arguments; the result holds all of rmap, which is empty
     * if nothing was ticked, under the "rmap" extra.
     */
    public void setResult() {
        MultiBackResultBean multiBackResultBean = new MultiBackResultBean();
        multiBackResultBean.setMap(rmap);
        Intent intent = new Intent();
        intent.putExtra("rmap", multiBackResultBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getInformation() {
        LogUtils.i(TAG, "get info type:" + type);
        // Every case below, including default, reassigns this, so the initial value is never sent.
        String departmentList = "app/dept/treeselect";
        switch (type) {
            case Function.ASSET_TYPES:
                //物品类型
                departmentList = "app/base/classify/treeSelectValue";
                break;
            case Function.DEPARTMENT:
            case Function.USE_DEPARTMENT:
                //部门信息
                departmentList = "app/dept/treeselect";
                break;
            case Function.USERNAME:
                //人员信息
                departmentList = "app/user/listUserByDeptId/" + departmentId;
                break;
            case Function.USE_USERNAME:
                //使用人员信息
                if (departmentId == 0) {
                    if (!TextUtils.isEmpty(departmentIds)) {
                        departmentList = "app/user/listUserByDeptId/" + departmentIds;
                    } else {
                        departmentList = "app/user/listUserByDeptId/getUsers";
                    }
                } else {
                    departmentList = "app/user/listUserByDeptId/" + departmentId;
                }
                break;
            case Function.AREA:
                //区域信息
                departmentList = "app/base/area/treeSelectValue";
                break;
            case Function.APPROVAL:
            case Function.TRANSFER_DEPARTMENT:
                //部门信息
                departmentList = "app/dept/treeselect";
                break;

            case Function.REPAIRER:
                departmentList = "app/dept/treeselect";
                break;
            // Types not listed above send an empty path to treeList.
            default:
                departmentList = "";
                break;
        }

        // The same treeList call serves every mode; only the relative path differs, and the
        // response is always read as a list of LevelBean.
        ServiceFactory.assetsApi().treeList(departmentList)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<List<LevelBean>>(this) {
                    @Override
                    public void onNext(List<LevelBean> moduleResultUserBeans) {
                        // Each top-level bean gets updateLevel(0) before display. A null response
                        // skips this and is passed straight to setDatas.
                        if (moduleResultUserBeans != null) {
                            for (LevelBean o : moduleResultUserBeans) {
                                o.updateLevel(0);
                            }
                        }
                        sectionAdapter.setDatas(moduleResultUserBeans);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        LogUtils.i(TAG, "onError ex:" + ex);
                    }
                });
    }

    /**
     * Same request as the USERNAME case in getInformation but with the tapped entry's id, e.g. id
     * 12 requests app/user/listUserByDeptId/12; the response replaces the adapter's data.
     */
    private void getStaffs(int departmentIdss) {
        String departmentList = "app/user/listUserByDeptId/" + departmentIdss;

        ServiceFactory.assetsApi().treeList(departmentList)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<List<LevelBean>>(this) {
                    @Override
                    public void onNext(List<LevelBean> moduleResultUserBeans) {
                        LogUtils.i(TAG, "list:" + moduleResultUserBeans);
                        if (moduleResultUserBeans != null) {
                            for (LevelBean o : moduleResultUserBeans) {
                                o.updateLevel(0);
                            }
                        }
                        sectionAdapter.setDatas(moduleResultUserBeans);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        LogUtils.i(TAG, "onError ex:" + ex);
                    }
                });
    }

    /**
     * fanhui and iv_back finish without calling setResult, so the caller receives RESULT_CANCELED;
     * loginOut returns the selection; the other bound views do nothing on click.
     */
    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title, R.id.loginOut, R.id.rv_list, R.id.activity_asset_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_asset_type:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rv_list:
                break;
            case R.id.tv_title:
                break;
            case R.id.tv_fanhui:
                break;
            case R.id.fanhui:
                finish();
                break;
            case R.id.loginOut:
                setResult();
                break;
        }
    }
}
