/*
 * Lists audit items in two tabs, undone and done, with page-by-page loading, pull to refresh, and
 * a tap that opens ReviewDetailsActivity. Every load goes through reviewList. It checks the
 * aduitList permission in GetAuthority, sends the page number, page size and a status flag to
 * getAuditList, and appends the result, clearing first when the page is 1. The tabs, refresh,
 * load-more and onResume all share currentPage and done, and each resets or advances currentPage
 * before calling reviewList. onResume also has GetAuthority report button permissions through the
 * handler.
 */
package com.telrovex.fixedassets.ui.property.review;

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
import com.telrovex.fixedassets.adapter.ReviewAdapter;
import com.telrovex.fixedassets.bean.ReviewBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.property.auth.GetAuthority;
import com.telrovex.fixedassets.utils.ClickFilter;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ProgressDialogUtil;
import com.telrovex.fixedassets.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ReviewActivity extends BaseActivity {
    private static final String TAG = "ReviewActivity";
    public Intent intent;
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
    @BindView(R.id.rv_list_undone)
    RecyclerView rvListUndone;
    @BindView(R.id.activity_recording)
    LinearLayout activityRecording;
    @BindView(R.id.ll_undone)
    LinearLayout llUndone;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    @BindView(R.id.tv_undone)
    TextView tvUndone;
    @BindView(R.id.tv_carry_out)
    TextView tvCarryOut;
    @BindView(R.id.rl_select)
    LinearLayout rlSelect;
    @BindView(R.id.rl_print)
    TextView rlPrint;
    @BindView(R.id.id_carry_out)
    LinearLayout idCarryOut;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * currentPage counts from 1; count is the page size sent with every request.
     */
    int currentPage = 1;
    int count = 8;
    private ReviewAdapter reviewAdapter;
    /**
     * Selects the tab: false is undone, which is sent as statusList 1, and true is done, sent as
     * statusList 0.
     */
    private boolean done = false;
    /**
     * On message 0 the list data is dropped if GetAuthority reports no aduitList permission.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (!GetAuthority.aduitList) {
                        reviewAdapter.getData().clear();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_review;
    }

    @Override
    protected void initViews() {
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.review);
        // The done tab starts without the selected underline, matching done = false.
        tvCarryOut.setBackgroundResource(R.drawable.button_line_bottom_no);
        initAdapter();
    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GetAuthority.GetButtonAuthority(this, handler, 2);
        // Each resume restarts at page 1 with an emptied list, and it is the only caller that asks
        // for the progress dialog.
        currentPage = 1;
        reviewAdapter.getData().clear();
        reviewAdapter.notifyDataSetChanged();
        reviewList(currentPage, count, done, true);
    }

    private void initAdapter() {
        reviewAdapter = new ReviewAdapter();
        reviewAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        reviewAdapter.isFirstOnly(true);
        rvListUndone.setLayoutManager(new LinearLayoutManager(this));
        rvListUndone.setAdapter(reviewAdapter);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        // Advances the page before requesting; if that request fails, reviewList's error path
        // moves it back.
        reviewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage += 1;
                reviewList(currentPage, count, done, false);
            }
        }, rvListUndone);

        // Refresh goes back to page 1 and re-enables load-more, which an earlier empty page may
        // have ended; no dialog is shown.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                reviewAdapter.setEnableLoadMore(true);
                reviewList(currentPage, count, done, false);
            }
        });

        reviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap opens details only when ClickFilter(1000) returns false, and only while
                // the adapter holds data.
                if (!ClickFilter.ClickFilter(1000)) {
                    intent = new Intent(ReviewActivity.this, ReviewDetailsActivity.class);
                    if (reviewAdapter.getData().size() > 0) {
                        intent.putExtra("id", reviewAdapter.getData().get(position).getBillsId());
                        intent.putExtra("type", reviewAdapter.getData().get(position).getType());
                        intent.putExtra("status", reviewAdapter.getData().get(position).getBillsStatus());
                        // The adapter's type flag is kept equal to done by the tab handlers, so
                        // the details screen learns which tab the item came from.
                        intent.putExtra("status_type", reviewAdapter.type);
                        intent.putExtra("assetId", reviewAdapter.getData().get(position).getAssetId());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.fanhui, R.id.tv_undone, R.id.tv_carry_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.fanhui:
                finish();
                break;
            // Tab switches reset to page 1 and request before clearing; the page-1 response clears
            // again before adding, so only the new tab's items remain.
            case R.id.tv_undone:
                tvUndone.setBackgroundResource(R.drawable.button_line_bottom);
                tvCarryOut.setBackgroundResource(R.drawable.button_line_bottom_no);
                done = false;
                currentPage = 1;
                reviewAdapter.type = false;
                reviewList(currentPage, count, done, false);
                reviewAdapter.getData().clear();
                reviewAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_carry_out:
                tvUndone.setBackgroundResource(R.drawable.button_line_bottom_no);
                tvCarryOut.setBackgroundResource(R.drawable.button_line_bottom);
                done = true;
                currentPage = 1;
                reviewAdapter.type = true;
                reviewList(currentPage, count, done, false);
                reviewAdapter.getData().clear();
                reviewAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The currentPage and done parameters shadow the fields; the callbacks use these captured
     * values, not later field changes.
     */
    private void reviewList(int currentPage, int count, boolean done, boolean isShowDialog) {
        // Without the aduitList permission no request is made; the toast is shown and the refresh
        // and load-more indicators stop.
        if (!GetAuthority.aduitList) {
            ToastUtils.show(this, getString(R.string.no_aduitlist_auth));
            swipeLayout.setRefreshing(false);
            reviewAdapter.loadMoreEnd();
            return;
        }
        // Only a first-page load that asks for it shows the progress dialog; the response and
        // error paths both dismiss it.
        if (currentPage == 1 && isShowDialog) {
            ProgressDialogUtil.show(this);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("statusList", done ? 0 : 1);

        LogUtils.i(TAG, "currentPage:" + currentPage + ":count:" + count + ":done:" + done + ":params:" + params);
        ServiceFactory.assetsApi().getAuditList(currentPage, count, params)
                .compose(new DefaultTransformer<ReviewBean>())
                .subscribe(new CommonSubscriber<ReviewBean>(this) {
                    @Override
                    public void onNext(ReviewBean data) {
                        ProgressDialogUtil.dismiss();
                        swipeLayout.setRefreshing(false);
                        // Page 1 replaces the list; later pages append to it.
                        if (currentPage == 1) {
                            reviewAdapter.getData().clear();
                        }
                        reviewAdapter.addData(data.getList());
                        // Any non-empty page keeps load-more open, and only an empty page ends it.
                        // With 8 per page, a last page of 3 items still allows one more request,
                        // and that request returns nothing and ends loading.
                        if (data.getList().size() > 0)
                            reviewAdapter.loadMoreComplete();
                        else
                            reviewAdapter.loadMoreEnd();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        ProgressDialogUtil.dismiss();
                        reviewAdapter.loadMoreComplete();
                        swipeLayout.setRefreshing(false);
                        // Rolls back a failed load-more: if page 3 fails while the field is still
                        // 3, the field returns to 2, so the next load-more asks for 3 again. A
                        // refresh or tab switch that already reset the field to 1 is left alone,
                        // and page-1 failures change nothing.
                        if (currentPage > 1 && ReviewActivity.this.currentPage == currentPage) {
                            ReviewActivity.this.currentPage = currentPage - 1;
                        }
                    }
                });
    }
}
