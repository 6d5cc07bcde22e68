/*
 * Lets the user tick several people from a department-and-staff tree and returns the ticked ids
 * and names to the caller. initViews reads the extras, sets a title for approval or repairer mode
 * and builds the adapter. onResume then fetches the tree with a null department id, showing a
 * progress dialog until the response or error arrives. A non-empty response replaces the adapter's
 * contents and expands the first item. Item taps add entries to or remove them from rmap, and
 * loginOut returns rmap in a MultiBackResultBean with RESULT_OK.
 */
package com.telrovex.fixedassets.ui.property.filter;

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
import com.telrovex.fixedassets.adapter.MultiStaffSelectionAdapter;
import com.telrovex.fixedassets.bean.MultiBackResultBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 多选人员页面
 */
public class MultiStaffSelectionActivity extends BaseActivity {
    private static final String TAG = "MultiStaffSelectionActivity";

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

    /**
     * Rebuilt from each non-empty response and then copied into the adapter.
     */
    List<StaffBean> dataList;
    List<StaffBean> dataList2;
    /**
     * Backing list handed to the adapter's constructor; later updates go through getData().clear()
     * and addData rather than through this reference.
     */
    List<MultiItemEntity> dataLists = new ArrayList<>();

    public Intent intent;
    /**
     * Only APPROVAL and REPAIRER change the title; the request in getInformation does not use the
     * type.
     */
    public int type;
    public int departmentId;
    public String departmentIds;
    private MultiStaffSelectionAdapter ssadapter;
    private boolean isShow = true;

    /**
     * Ticked people keyed by id, with at most one name per id; a reload in onResume leaves it as
     * it was.
     */
    private Map<Integer, String> rmap = new HashMap<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_staff_selection;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        setTranslucent(R.id.activity_user);
        fanhui.setVisibility(View.VISIBLE);
        loginOut.setVisibility(View.VISIBLE);
        loginOut.setText(R.string.registered_ok);

        type = getIntent().getIntExtra("type", 0);
        departmentId = getIntent().getIntExtra("departmentId", 0);
        departmentIds = getIntent().getStringExtra("departmentIds");
        // Any other type keeps the layout's own title.
        switch (type) {
            case Function.APPROVAL:
                tvTitle.setText(getString(R.string.putaway_select_approval));
                break;
            case Function.REPAIRER:
                tvTitle.setText(getString(R.string.putaway_select_repairer));
                break;
        }
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the tree reloads each time the screen comes back to the front,
        // and ssadapter must already exist by then.
        getInformation(null);
        LogUtils.i("test", className);
    }

    private void initAdapter() {
        ssadapter = new MultiStaffSelectionAdapter(dataLists);
        // isFirstOnly(false) makes the adapter's item animation play each time an item is shown,
        // not only the first time.
        ssadapter.isFirstOnly(false);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // Every position spans both columns, so the two-column grid lays items out one per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return manager.getSpanCount();
            }
        });
        rvList.setAdapter(ssadapter);
        rvList.setLayoutManager(manager);
        ssadapter.setOnItemClickListener(new MultiStaffSelectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, String name, int dept_type, boolean b) {
                try {
                    LogUtils.i(TAG, "id：" + id + ":name:" + name + ":dept_type:" + dept_type + ":b:" + b);
                    // When b is true the id is added or its name overwritten; when false its entry
                    // is removed if present.
                    if (b) {
                        rmap.put(id, name);
                    } else {
                        if (rmap.size() != 0) {
                            // The value comparison unboxes the Integer key, and breaking right
                            // after remove stops iterating the entry set that was just changed.
                            for (Map.Entry<Integer, String> integerStringEntry : rmap.entrySet()) {
                                if (integerStringEntry.getKey() == id) {
                                    rmap.remove(integerStringEntry.getKey());
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtils.i(TAG, "e:" + e);
                }
            }
        });
    }

    public void setResult() {
        MultiBackResultBean multiBackResultBean = new MultiBackResultBean();
        multiBackResultBean.setMap(rmap);
        Intent intent = new Intent();
        intent.putExtra("rmap", multiBackResultBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * deptId is passed to deptStaffTreeList unchanged; the only caller here passes null.
     */
    private void getInformation(String deptId) {
        // Shown before the request; both onNext and onError dismiss it, so it closes on any
        // outcome that reaches one of them.
        ProgressDialogUtil.show(this);
        LogUtils.i(TAG, "get information ... ");

        ServiceFactory.assetsApi().deptStaffTreeList(deptId)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<List<StaffBean>>(this) {
                    @Override
                    public void onNext(List<StaffBean> moduleResultUserBeans) {
                        ProgressDialogUtil.dismiss();
                        // A null or empty response leaves the current list on screen.
                        if (moduleResultUserBeans != null && moduleResultUserBeans.size() > 0) {
                            try {
                                dataList = new ArrayList<>();
                                dataList2 = new ArrayList<>();
                                for (StaffBean o : moduleResultUserBeans) {
                                    // Each top-level bean gets updateLevel(0) before it is added
                                    // to the adapter.
                                    o.updateLevel(0);
                                }
                                dataList.addAll(moduleResultUserBeans);
                                // Clearing and then adding replaces the whole list; expand(0)
                                // opens the first item, and the size check above ensures there is
                                // one.
                                ssadapter.getData().clear();
                                ssadapter.addData(dataList);
                                ssadapter.expand(0);
                            } catch (Exception e) {
                                LogUtils.e(TAG, "e:"+e);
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

    /**
     * fanhui and iv_back both finish without setting a result.
     */
    @OnClick({R.id.fanhui,R.id.iv_back,R.id.loginOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            // Returns the map even when it is empty.
            case R.id.loginOut:
                setResult();
                break;
        }
    }
}
