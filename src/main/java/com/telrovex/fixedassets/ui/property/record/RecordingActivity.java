/*
 * initViews reads the mode and asset id from the intent, builds the adapter and its listeners,
 * then loads page 1 with a progress dialog. Paging state lives in currentPage: load-more advances
 * it, pull-to-refresh resets it to 1, and recordList replaces the rows for page 1 and appends them
 * for later pages. When a later page fails, currentPage moves back so the same page is requested
 * again.
 */
package com.telrovex.fixedassets.ui.property.record;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.RecordingAdapter;
import com.telrovex.fixedassets.bean.RecordingBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ProgressDialogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资产履历: paged list of operation records, with pull-to-refresh and load-more. manage_type 2
 * lists every record, manage_type 1 only the records of asset "id". A row opens its bill in
 * RecordingDetailsActivity.
 */
public class RecordingActivity extends BaseActivity {
    private static final String TAG = "RecordingActivity";
    /**
     * Reassigned on every row tap and used only to start RecordingDetailsActivity.
     */
    public Intent intent;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.activity_recording)
    LinearLayout activityRecording;

    /**
     * currentPage is 1-based; count is the page size sent with every request.
     */
    int currentPage = 1;
    /**
     * Passed into recordList as an argument on every request rather than read there.
     */
    int count = 8;
    /**
     * 1: one asset's records (assetId), 2: all records.
     */
    private int manageType;
    /**
     * 0 when the intent has no id; it is only sent when manageType is 1.
     */
    private int assetId;
    private RecordingAdapter recordingAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_recording;
    }

    /**
     * The extras are read before the first recordList call, which depends on manageType and
     * assetId.
     */
    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_recording);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.property_record_title);
        // A missing manage_type falls back to 2, the all-records list.
        manageType = getIntent().getIntExtra("manage_type", 2);
        assetId = getIntent().getIntExtra("id", 0);
        LogUtils.i(TAG, "manageType:" + manageType + ":assetId:" + assetId);
        initAdapter();
        // The only call with isShowDialog true, so only this first load shows the progress dialog.
        recordList(currentPage, count, true);
    }

    @Override
    protected void initData() {
        // Only logs the class name.
        LogUtils.i("test", className);
    }

    private void initAdapter() {
        recordingAdapter = new RecordingAdapter();
        recordingAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recordingAdapter.isFirstOnly(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(recordingAdapter);
        // Colour of the pull-to-refresh spinner.
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        recordingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; onError in recordList steps it back if
                // that page fails.
                currentPage += 1;
                recordList(currentPage, count, false);
            }
        }, rvList);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts over at page 1 and re-enables load-more after an empty page ended it.
                currentPage = 1;
                recordingAdapter.setEnableLoadMore(true);
                // No dialog here; the refresh spinner shows progress, and onNext or onError stops
                // it.
                recordList(currentPage, count, false);
            }
        });

        // The bill is opened with its id and this row's asset, as RecordingDetailsActivity reads them.
        recordingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current rows, which a page-1 reload replaces.
                RecordingBean.OperationsBean item = recordingAdapter.getData().get(position);
                intent = new Intent(RecordingActivity.this, RecordingDetailsActivity.class);
                intent.putExtra("id", item.getBillsId());
                intent.putExtra("assetId", item.getAssetId());
                startActivity(intent);
            }
        });
    }

    /**
     * Both back views close the screen.
     */
    @OnClick({R.id.iv_back, R.id.fanhui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.fanhui:
                finish();
                break;
        }
    }

    /**
     * The parameter currentPage hides the field of the same name. The callbacks see the page this
     * request asked for, while RecordingActivity.this.currentPage is the latest page requested.
     */
    private void recordList(final int currentPage, int count, boolean isShowDialog) {
        if (currentPage == 1 && isShowDialog) {
            ProgressDialogUtil.show(this);
        }
        Map<String, Object> params = new HashMap<>();
        // In any other mode params stays empty, so no asset filter is sent.
        if (manageType == 1) {
            params.put("assetId", assetId);
        }
        LogUtils.i(TAG, "currentPage:" + currentPage + ":count:" + count + ":params:" + params);
        ServiceFactory.assetsApi().getAssetsRecordList(currentPage, count, params)
                .compose(new DefaultTransformer<RecordingBean>())
                .subscribe(new CommonSubscriber<RecordingBean>(this) {
                    @Override
                    public void onNext(RecordingBean data) {
                        ProgressDialogUtil.dismiss();
                        swipeLayout.setRefreshing(false);
                        // A null response is handled like an empty page.
                        List<RecordingBean.OperationsBean> list = data == null ? null : data.getOperations();
                        // Page 1 replaces the rows, later pages append.
                        if (currentPage == 1) {
                            recordingAdapter.getData().clear();
                            recordingAdapter.notifyDataSetChanged();
                        }
                        // Only an empty page ends load-more.
                        if (list != null && list.size() > 0) {
                            recordingAdapter.addData(list);
                            // Lets the adapter ask for the next page when the list is scrolled to
                            // its end.
                            recordingAdapter.loadMoreComplete();
                        } else {
                            // An empty page 1 also lands here, leaving the cleared list empty with
                            // load-more ended until a refresh turns it back on.
                            recordingAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        ProgressDialogUtil.dismiss();
                        // Resets the load-more state so scrolling can try again.
                        recordingAdapter.loadMoreComplete();
                        swipeLayout.setRefreshing(false);
                        // Example: load-more moved the field to 3 and page 3 fails, so the field
                        // goes back to 2 and the next load-more asks for 3 again. If a refresh
                        // reset the field to 1 before the failure arrived, 1 differs from 3 and
                        // nothing changes. A failed page 1 is never rolled back.
                        if (currentPage > 1 && RecordingActivity.this.currentPage == currentPage) {
                            RecordingActivity.this.currentPage = currentPage - 1;
                        }
                    }
                });
    }
}
