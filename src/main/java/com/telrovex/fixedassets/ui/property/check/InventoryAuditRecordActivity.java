/*
 * Shows a paged list of inventory audit records for one check and group, fetched from the assets
 * API. initViews reads check_id and groupId from the launching intent and wires up the adapter.
 * Each onResume and each pull-to-refresh restarts at page 1, while scrolling to the end asks for
 * the next page. The first page replaces the list, later pages append to it, and the total from
 * each response goes into the count label. All loading goes through GetData, which shares the
 * currentPage field with the listeners.
 */
package com.telrovex.fixedassets.ui.property.check;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.RecordingInventoryAuditAdapter;
import com.telrovex.fixedassets.bean.InventoryAuditRecordBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.utils.LogUtils;

import java.util.List;

/**
 * @Description: 盘点审核记录
 */
public class InventoryAuditRecordActivity extends BaseActivity {

    private static final String TAG = "InventoryAuditRecordActivity";
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.inventory_audit_count)
    TextView audit_count;
    private RecordingInventoryAuditAdapter adapter;
    private int checkId;
    /**
     * -1 means no group was passed, and GetData then sends no request.
     */
    private int groupId = -1;
    /**
     * Next page to request, counted from 1; load-more advances it, and refresh and onResume reset
     * it to 1.
     */
    int currentPage = 1;
    /**
     * Page size sent with every request.
     */
    int count = 6;



    @Override
    protected int getLayoutResID() {
        return R.layout.activity_inventory_audit_record;
    }

    @Override
    protected void initViews() {
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.inventory_audit_record);
        checkId = getIntent().getIntExtra("check_id", 0);
        groupId = getIntent().getIntExtra("groupId", -1);
        initAdapter();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on each resume lets the first response clear the old rows, so
        // coming back to the screen does not duplicate data.
        currentPage = 1;
        GetData(currentPage, count);
    }

    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
            case R.id.tv_fanhui:
            case R.id.iv_back:
                finish();
        }
    }

    private void initAdapter() {
        adapter = new RecordingInventoryAuditAdapter();
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.isFirstOnly(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pre-increments the field so the stored page matches the one requested; onError
                // rolls it back if that request fails.
                GetData(++currentPage, count);
            }
        }, rvList);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Turns load-more back on before reloading from page 1, so paging can resume after
                // loadMoreEnd marked the end of a previous run.
                adapter.setEnableLoadMore(true);
                currentPage = 1;
                GetData(currentPage, count);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * The parameters shadow the fields, so the callbacks below see the page this request was made
     * for, not whatever currentPage holds when the response arrives.
     */
    private void GetData(int currentPage, int count) {
        // Without a group id there is nothing to request, and the list stays as it is.
        if (groupId == -1) return;
        ServiceFactory.assetsApi().inventoryAuditRecord(checkId, groupId, currentPage, count)
                .compose(new DefaultTransformer<InventoryAuditRecordBean>())
                .subscribe(new CommonSubscriber<InventoryAuditRecordBean>(this) {
                    @Override
                    public void onNext(InventoryAuditRecordBean bean) {
                        swipeLayout.setRefreshing(false);
                        if(bean!=null){
                            // Only the first page clears the old rows, so a refresh replaces the
                            // list and later pages append to it.
                            if (currentPage == 1) {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtils.i(TAG, "total:" + bean.getTotal());
                                    // The total is cast to int before display, dropping any
                                    // fraction. The label reads ":" followed by the total and the
                                    // unit string.
                                    audit_count.setText(":" + ((int) bean.getTotal()) + getString(R.string.inventory_tiao));
                                }
                            });
                            List<InventoryAuditRecordBean.ListBean> list = bean.getList();
                            // An empty page ends paging through loadMoreEnd. A non-empty page is
                            // appended and lets the next scroll request more, even if it held
                            // fewer than count rows.
                            if (list.size() > 0) {
                                adapter.addData(list);
                                adapter.loadMoreComplete();
                            } else adapter.loadMoreEnd();
                        }else adapter.loadMoreEnd();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // Rolls back the failed page so the next load-more retries it. For
                        // example, if page 3 fails, the field goes from 3 to 2, and the next
                        // scroll asks for 3 again. The equality check leaves the field alone if a
                        // refresh already reset it to 1 in the meantime, and page 1 is never
                        // rolled back.
                        if (currentPage > 1 && InventoryAuditRecordActivity.this.currentPage == currentPage) InventoryAuditRecordActivity.this.currentPage = currentPage - 1;
                        // Completing load-more, rather than ending it, keeps scrolling able to
                        // retry the failed page.
                        adapter.loadMoreComplete();
                        swipeLayout.setRefreshing(false);
                    }
                });
    }
}
