/*
 * Loads the area list from getAreaTreeList into a RecyclerView and lets the user pick any number
 * of rows before handing the picks back to the caller. initViews wires the adapter to dataList and
 * then starts the first load. Pull-to-refresh repeats the same load, which replaces the rows and
 * their selection flags. Selection lives only in each bean's selected flag, so building the result
 * is just one pass over dataList.
 */
package com.telrovex.fixedassets.ui.property;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.SelectLocationAdapter;
import com.telrovex.fixedassets.bean.AssetsLocationBean;
import com.telrovex.fixedassets.bean.MultiBackResultBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 多选区域页面. Tapping a row toggles it; confirm (loginOut) returns the chosen areas
 * as the "rmap" extra (id -> label) with RESULT_OK, like MultiSectionActivity.
 */
public class LocationSelectionActivity extends BaseActivity {
    private static final String TAG = "LocationSelectionActivity";
    @BindView(R.id.fanhui)
    ImageView imgBack;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.select_person_rv)
    RecyclerView rv;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Created in initAdapter; getData's callbacks use it, so initAdapter must run before any load.
     */
    private SelectLocationAdapter adapter;

    /**
     * The adapter holds this same list; it is refilled in place on every load, which also drops
     * the earlier selection.
     */
    private List<AssetsLocationBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_location_selection;
    }

    @Override
    protected void initViews() {
        // Passes the root layout id to BaseActivity's setTranslucent.
        setTranslucent(R.id.activity_location_selection);
        imgBack.setVisibility(View.VISIBLE);
        loginOut.setVisibility(View.VISIBLE);
        loginOut.setText(R.string.registered_ok);
        tvTitle.setText(getString(R.string.putaway_select_area));
        // Order matters: the adapter and refresh listener must exist before getData, because
        // onNext calls adapter.notifyDataSetChanged.
        initAdapter();
        getData();
    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);
    }

    private void initAdapter() {
        // The adapter is given dataList itself, so the clear and addAll in onNext change what it
        // shows; notifyDataSetChanged then redraws.
        adapter = new SelectLocationAdapter(dataList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-requests the whole list rather than appending a page.
                getData();
            }
        });
        // The adapter toggles the row's selected flag only while a listener is set.
        adapter.setOnItemClickListener(new SelectLocationAdapter.OnItemClickListener() {
            @Override
            public void onItemClik(View view, int position, AssetsLocationBean bean) {
                // Logging only; the toggled state is already stored in bean, where setResult reads
                // it.
                LogUtils.i(TAG, "id:" + bean.getId() + ":label:" + bean.getLabel() + ":selected:" + bean.getSelected());
            }

            @Override
            public void onItemLongClik(View view, int position) {
            }
        });
    }

    private void getData() {
        ServiceFactory.assetsApi().getAreaTreeList()
                .compose(new DefaultTransformer<List<AssetsLocationBean>>())
                .subscribe(new CommonSubscriber<List<AssetsLocationBean>>(this) {
                    @Override
                    public void onNext(List<AssetsLocationBean> list) {
                        // The spinner is stopped on both the success and the error path, so a
                        // failed refresh does not spin forever.
                        swipeLayout.setRefreshing(false);
                        dataList.clear();
                        // A null response leaves the list empty rather than failing.
                        if (list != null) {
                            dataList.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // After the base subscriber's handling the old rows stay as they were,
                        // selection included.
                        super.onError(ex);
                        swipeLayout.setRefreshing(false);
                        LogUtils.e(TAG, "ex:" + ex);
                    }
                });
    }

    /**
     * Same result shape as MultiSectionActivity: the "rmap" extra with RESULT_OK.
     */
    public void setResult() {
        // Keyed by id, so two selected rows with the same id keep only the later label. Example:
        // rows 3 "A" selected, 5 "B" unselected, 7 "C" selected give {3=A, 7=C}. With nothing
        // selected, an empty map is still returned with RESULT_OK.
        Map<Integer, String> rmap = new HashMap<>();
        for (AssetsLocationBean bean : dataList) {
            if (bean.getSelected()) {
                rmap.put(bean.getId(), bean.getLabel());
            }
        }
        // The map travels wrapped in MultiBackResultBean under the key "rmap", the key callers
        // read.
        MultiBackResultBean multiBackResultBean = new MultiBackResultBean();
        multiBackResultBean.setMap(rmap);
        Intent intent = new Intent();
        intent.putExtra("rmap", multiBackResultBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * fanhui and iv_back close without a result; loginOut returns the selection.
     */
    @OnClick({R.id.fanhui, R.id.iv_back, R.id.loginOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                finish();
                break;
            case R.id.loginOut:
                setResult();
                break;
        }
    }
}
