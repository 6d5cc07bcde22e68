/*
 * Shows the details of one audit record. It reads a record id and an asset id from the launching
 * intent, requests the details for that pair from the assets API, and fills two lists from the
 * response. The asset list takes the response's asset detail list as is. The other list gets rows
 * that RecordingUtils builds from the whole response. Tapping an asset row opens DetailsActivity
 * for that asset. The request is started in initViews just before initAdapter creates the two
 * adapters, and the response callback uses both of them.
 */
package com.telrovex.fixedassets.ui.property.record;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.RecordingAssetsAdapter;
import com.telrovex.fixedassets.adapter.RecordingDetailsnAtureAdapter;
import com.telrovex.fixedassets.bean.RecordingBen;
import com.telrovex.fixedassets.bean.RecordingDetailsBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.property.DetailsActivity;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.RecordingUtils;

import java.util.ArrayList;

public class RecordingDetailsActivity extends BaseActivity {
    private static final String TAG = "RecordingDetailsActivity";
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
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_assets_list)
    RecyclerView rvAssetsList;
    @BindView(R.id.activity_recording_details)
    LinearLayout activityRecordingDetails;
    /**
     * Passed to the constructors of both list adapters.
     */
    @BindView(R.id.pv_container)
    RelativeLayout pv_container;
    /**
     * Both ids come from the intent extras "id" and "assetId", default to 0 when absent, and are
     * sent as the two arguments of getAuditDetails.
     */
    private int mId;
    private int assetId;
    private RecordingDetailsnAtureAdapter recordingDetailsnAtureAdapter;
    private RecordingAssetsAdapter recordingAssetsAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_recording_details;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_recording_details);
        fanhui.setVisibility(View.VISIBLE);
        mId = getIntent().getIntExtra("id", 0);
        assetId = getIntent().getIntExtra("assetId", 0);
        recordingdetails();
        initAdapter();
    }

    private void initAdapter() {
        recordingDetailsnAtureAdapter = new RecordingDetailsnAtureAdapter(this, pv_container);
        // Only the assets adapter turns on a scale-in load animation below; isFirstOnly(true)
        // limits an item's animation to its first appearance.
        recordingDetailsnAtureAdapter.isFirstOnly(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(recordingDetailsnAtureAdapter);

        recordingAssetsAdapter = new RecordingAssetsAdapter(this, pv_container);
        recordingAssetsAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recordingAssetsAdapter.isFirstOnly(true);
        rvAssetsList.setLayoutManager(new LinearLayoutManager(this));
        rvAssetsList.setAdapter(recordingAssetsAdapter);

        // The tapped row's asset id comes from the adapter's current data at that position, and
        // DetailsActivity is always opened with type 0.
        recordingAssetsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(RecordingDetailsActivity.this, DetailsActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("id", recordingAssetsAdapter.getData().get(position).getAssetId());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);
    }

    /**
     * Fetches the details once per activity start; nothing here repeats or refreshes the request.
     */
    private void recordingdetails() {
        LogUtils.i("record", "record mId:" + mId + ":assetId:" + assetId);
        ServiceFactory.assetsApi().getAuditDetails(mId, assetId)
                .compose(new DefaultTransformer<RecordingDetailsBean>())
                .subscribe(new CommonSubscriber<RecordingDetailsBean>(this) {
                    @Override
                    public void onNext(RecordingDetailsBean data) {
                        // addData appends, so the asset rows are added after whatever the adapter
                        // already holds; a null list adds nothing.
                        if (data != null && data.getAssetDetail().getList() != null) {
                            recordingAssetsAdapter.addData(data.getAssetDetail().getList());
                        }
                        // The title is the bill's type label followed by the localized "recording
                        // details" text, e.g. a label "Transfer" gives "Transfer" plus that text.
                        tvTitle.setText(data.getAssetBills().getTypeLabel() + getResources().getString(R.string.recording_details));
                        // A null or empty result leaves the details list as it was.
                        ArrayList<RecordingBen> recordingBens = RecordingUtils.GetRecodingData(data);
                        if (recordingBens != null && recordingBens.size() > 0) {
                            recordingDetailsnAtureAdapter.addData(recordingBens);
                        }
                    }

                    // Errors are left to CommonSubscriber's own handling; the lists simply stay
                    // empty.
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Eight views are wired to this handler, but only the two back controls do anything: they
     * finish the activity, and every other id falls to the empty default.
     */
    @OnClick({R.id.iv_back, R.id.fanhui, R.id.rv_assets_list, R.id.tv_title, R.id.tv_fanhui,
            R.id.loginOut, R.id.rv_list, R.id.activity_recording_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.fanhui:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Empty handler; taps on the asset list call this first and then onViewClicked(View), which
     * ignores that id.
     */
    @OnClick(R.id.rv_assets_list)
    public void onViewClicked() {
    }
}
