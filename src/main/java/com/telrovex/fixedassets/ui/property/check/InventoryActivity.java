/*
 * Shows a paged list of inventory checks, fetched six at a time from
 * ServiceFactory.assetsApi().inventoryList, with two tabs that switch the status filter between 0
 * and 1. onResume, pull-to-refresh, load-more and the tab clicks all set currentPage and then call
 * inventoryList. The subscriber in inventoryList either replaces the list on page 1 or appends to
 * it, and then ends or completes the load-more state. Each call first reads
 * GetAuthority.checkList, which onResume asks GetAuthority.GetButtonAuthority to settle with this
 * activity's handler. Tapping a row opens a details screen for status 0 and a preview screen
 * otherwise.
 */
package com.telrovex.fixedassets.ui.property.check;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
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
import com.telrovex.fixedassets.adapter.InventoryAdapter;
import com.telrovex.fixedassets.bean.InventoryBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.http.utils.StringUtil;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.property.auth.GetAuthority;
import com.telrovex.fixedassets.utils.ClickFilter;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ProgressDialogUtil;
import com.telrovex.fixedassets.utils.ToastUtils;

public class InventoryActivity extends BaseActivity {
    private final static String TAG = "InventoryActivity";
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
    @BindView(R.id.tv_undone)
    TextView tvTask;
    @BindView(R.id.ll_tv_undone)
    LinearLayout llTvTask;
    @BindView(R.id.tv_done)
    TextView tvCreate;
    @BindView(R.id.ll_tv_done)
    LinearLayout llTvCreate;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rl_select)
    LinearLayout rlSelect;
    @BindView(R.id.rl_print)
    TextView rlPrint;
    @BindView(R.id.activity_inventory)
    LinearLayout activityInventory;
    /**
     * Page the next request asks for; starts at 1 and is reset to 1 by onResume, refresh and each
     * tab click.
     */
    int currentPage = 1;
    /**
     * Page size sent with every list request.
     */
    int count = 6;
    /**
     * Status filter sent to the API: 0 on the tv_undone tab, 1 on the tv_done tab.
     */
    int status = 0;

    Intent intent;

    private InventoryAdapter inventoryAdapter;
    /**
     * Sent to both row screens as the typeShow extra; false on the tv_undone tab, true on the
     * tv_done tab.
     */
    private boolean typeShow = false;

    boolean pageType = false;
    /**
     * Passed to inventoryList as its level argument; 0 on the tv_undone tab, 2 on the tv_done tab.
     */
    int InventoryLevel = 0;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_inventory;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_inventory);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.nventory);
        tvCreate.setBackgroundResource(R.drawable.button_line_bottom_no);
        loginOut.setVisibility(View.GONE);
        loginOut.setText(R.string.nventory_create);

        // Creates inventoryAdapter, which onResume and every list callback use.
        initAdapter();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Empties the list and starts again at page 1 each time the screen comes back, so
        // returning from any screen reloads from page 1 instead of appending to what was shown.
        inventoryAdapter.getData().clear();
        inventoryAdapter.notifyDataSetChanged();
        currentPage = 1;
        // Passes the handler below, whose handleMessage reads GetAuthority.checkList; the list
        // request on the next line reads the same flag.
        GetAuthority.GetButtonAuthority(this,handler,2);
        // Shows the progress dialog only for this load and for tab clicks; refresh and load-more
        // rely on their own indicators.
        inventoryList(InventoryLevel, currentPage, count, status, true);
        LogUtils.i("test",className);
    }

    private void initAdapter() {
        inventoryAdapter = new InventoryAdapter();
        inventoryAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        inventoryAdapter.isFirstOnly(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(inventoryAdapter);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        inventoryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The pre-increment moves currentPage to the page being requested: after page 1 is
                // shown, the first load-more asks for page 2. onError steps it back if that
                // request fails.
                inventoryList(InventoryLevel, ++currentPage, count, status, false);
            }
        }, rvList);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                // Re-enables load-more, which an earlier loadMoreEnd may have stopped, since a
                // refresh starts the paging over.
                inventoryAdapter.setEnableLoadMore(true);
                inventoryList(InventoryLevel, currentPage, count, status, false);

            }
        });
        inventoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is acted on only when ClickFilter.ClickFilter(1000) returns false.
                if (!ClickFilter.ClickFilter(1000)) {
                    // Status 0 rows open InventoryDetailsActivity; any other status opens
                    // InventoryPreviewActivity with operate 0. Both get the row's checkId as id,
                    // plus groupId, status and the current typeShow.
                    if (inventoryAdapter.getData().get(position).getStatus() == 0 ) {
                        intent = new Intent(InventoryActivity.this, InventoryDetailsActivity.class);
                        intent.putExtra("id", inventoryAdapter.getData().get(position).getCheckId());
                        intent.putExtra("groupId", inventoryAdapter.getData().get(position).getGroupId());
                        intent.putExtra("status", inventoryAdapter.getData().get(position).getStatus());
                        intent.putExtra("typeShow",typeShow);
                        startActivity(intent);
                    } else {
                        intent = new Intent(InventoryActivity.this, InventoryPreviewActivity.class);
                        intent.putExtra("operate", 0);
                        intent.putExtra("id", inventoryAdapter.getData().get(position).getCheckId());
                        intent.putExtra("groupId", inventoryAdapter.getData().get(position).getGroupId());
                        intent.putExtra("status", inventoryAdapter.getData().get(position).getStatus());
                        intent.putExtra("typeShow",typeShow);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    // Clears the list once the permission check reports no check-list access
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message code 0 with checkList false empties the adapter's list; every message then
            // goes on to the base Handler.
            if (msg.what==0&&!GetAuthority.checkList){
                inventoryAdapter.getData().clear();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Without checklist permission it shows a toast and stops the refresh and load-more
     * indicators. No request is made and the list is left as it is.
     */
    private void inventoryList(int level, int page, int size, int status, boolean showProgress) {
        if (!GetAuthority.checkList){
            ToastUtils.show(this,getString(R.string.no_checklist_auth));
            swipeLayout.setRefreshing(false);
            inventoryAdapter.loadMoreEnd();
            return;
        }
        if (showProgress) {
            ProgressDialogUtil.show(this);
        }
        ServiceFactory.assetsApi().inventoryList(page, size, status)
                .compose(new DefaultTransformer<InventoryBean>())
                .subscribe(new CommonSubscriber<InventoryBean>(this) {
                    @Override
                    public void onNext(InventoryBean info) {
                        ProgressDialogUtil.dismiss();
                        swipeLayout.setRefreshing(false);
                        if (info != null) {
                            LogUtils.i(TAG, "bean:" + StringUtil.beanToString(info));
                            // Page 1 replaces the list, so a refresh or tab switch does not keep
                            // old rows; later pages are appended.
                            if (page == 1) {
                                inventoryAdapter.getData().clear();
                            }
                            // A null list throws in here; it is logged and paging ends as it does
                            // for an empty page.
                            try {
                                inventoryAdapter.addData(info.getList());
                                // A non-empty page leaves load-more open for the next page; an
                                // empty page marks the end. With six per page, a final page of 4
                                // rows still completes, and the next request, returning 0 rows,
                                // ends paging.
                                if (info.getList().size() > 0) {
                                    inventoryAdapter.loadMoreComplete();
                                } else {
                                    inventoryAdapter.loadMoreEnd();
                                }
                            } catch (Exception e) {
                                LogUtils.e(TAG, "InventoryActivity inventoryList e:" + e);
                                inventoryAdapter.notifyDataSetChanged();
                                inventoryAdapter.loadMoreEnd();
                            }
                        } else {
                            // A null body ends paging as well.
                            inventoryAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        ProgressDialogUtil.dismiss();
                        swipeLayout.setRefreshing(false);
                        LogUtils.i(TAG, "onError ex:" + e);
                        // Rolls back the page a failed load-more advanced: if page 3 fails while
                        // currentPage is still 3, it returns to 2 so the next load-more asks for 3
                        // again. If a refresh has meanwhile reset currentPage to 1, the check
                        // fails and it is left alone; a failed page 1 never decrements.
                        if (page > 1 && currentPage == page) {
                            currentPage--;
                        }
                        // Completes rather than ends load-more, so scrolling can retry the
                        // request.
                        inventoryAdapter.loadMoreComplete();
                    }
                });
    }

    /**
     * Every bound view routes its clicks here, but only the ids handled in the switch act; clicks
     * on the rest fall through doing nothing.
     */
    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title, R.id.loginOut, R.id.tv_undone, R.id.ll_tv_undone, R.id.tv_done, R.id.ll_tv_done, R.id.ll_sx, R.id.rv_list, R.id.swipeLayout, R.id.rl_select, R.id.rl_print, R.id.activity_inventory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                finish();
                break;
            case R.id.loginOut:
                intent = new Intent(InventoryActivity.this, AddInventoryActivity.class);
                startActivity(intent);
                break;
            // Switches to the status 0 tab: underlines tv_undone, resets level, page and typeShow,
            // and reloads from page 1 with the progress dialog.
            case R.id.tv_undone:
                tvTask.setBackgroundResource(R.drawable.button_line_bottom);
                tvCreate.setBackgroundResource(R.drawable.button_line_bottom_no);
                pageType = false;
                typeShow = false;
                InventoryLevel = 0;
                currentPage = 1;
                status = 0;
                inventoryAdapter.getData().clear();
                inventoryList(InventoryLevel, currentPage, count, status, true);
                inventoryAdapter.getData().clear();
                inventoryAdapter.notifyDataSetChanged();
                break;
            // Switches to the status 1 tab with level 2 and typeShow true, mirroring the tv_undone
            // case.
            case R.id.tv_done:
                tvTask.setBackgroundResource(R.drawable.button_line_bottom_no);
                tvCreate.setBackgroundResource(R.drawable.button_line_bottom);
                typeShow = true;
                pageType = true;
                InventoryLevel = 2;
                currentPage = 1;
                status = 1;
                inventoryAdapter.getData().clear();
                inventoryList(InventoryLevel, currentPage, count, status, true);
                inventoryAdapter.getData().clear();
                inventoryAdapter.notifyDataSetChanged();
                break;
        }
    }

}
