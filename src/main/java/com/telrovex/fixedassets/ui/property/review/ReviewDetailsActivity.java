/*
 * Shows one asset bill under review and lets the user approve it or go on to reject it. initViews
 * reads the bill id from the intent, starts the details request with getReviewDetails and then
 * creates the two list adapters in initAdapter. When the response arrives, the callback fills the
 * header text and picks the pending or decided layout from the bill status. It then appends the
 * audit records and the asset rows to those adapters. Clicking approve calls dealWith, which posts
 * the approval and closes the screen; clicking reject opens ReviewRejectActivity with the same id.
 */
package com.telrovex.fixedassets.ui.property.review;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.RecordingDetailsAdapter;
import com.telrovex.fixedassets.adapter.ReviewDetailsAdapter;
import com.telrovex.fixedassets.bean.RecordingBean;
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

/**
 * 单据审核
 */
public class ReviewDetailsActivity extends BaseActivity {
    private static final String TAG = "ReviewDetailsActivity";
    /**
     * Bill id taken from the "id" intent extra; it is 0 when the extra is absent, and the details
     * request, the approval and the reject screen all use it.
     */
    public int id;
    public int status;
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
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.ll_tv_mark)
    LinearLayout llTvMark;
    @BindView(R.id.tv_status)
    TextView tvStatus;//单据类型
    @BindView(R.id.tv_data)
    TextView tvData;//申请时间
    @BindView(R.id.tv_name)
    TextView tvName;//单据标号
    @BindView(R.id.tv_tow)
    TextView tvTow;//申请人
    @BindView(R.id.tv_three)
    TextView tvThree;//资产数量
    @BindView(R.id.tv_four)
    TextView tvFour;//审核人
    @BindView(R.id.tv_one_y)
    TextView tvOneY;//审核人
    @BindView(R.id.tv_tow_y)
    TextView tvTowY;//申请人
    @BindView(R.id.tv_three_y)
    TextView tvThreeY;//状态
    @BindView(R.id.tv_three_rejection)
    TextView tvThreeRejection;//驳回理由
    @BindView(R.id.tv_data_y)
    TextView tvDataY;//时间
    @BindView(R.id.tv_statusY)
    TextView tvStatusY;//单据类型
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Adapter for the asset rows of the bill; a tap on a row opens that asset's details.
     */
    public RecordingDetailsAdapter recordingDetailsAdapter;
    @BindView(R.id.page_fram_parent)
    LinearLayout pageFramParent;
    @BindView(R.id.pv_container)
    RelativeLayout pv_container;
    /**
     * Reused by the reject click to hold the Intent that opens ReviewRejectActivity.
     */
    public Intent intent;
    @BindView(R.id.rl_tow)
    RelativeLayout rlTow;
    @BindView(R.id.tv_tow_data)
    TextView tvTowData;
    @BindView(R.id.tv_tow_tow)
    TextView tvTowTow;
    @BindView(R.id.rl_there)
    RelativeLayout rlThere;
    @BindView(R.id.tv_there_data)
    TextView tvThereData;
    @BindView(R.id.tv_there_there)
    TextView tvThereThere;
    @BindView(R.id.rl_four)
    RelativeLayout rlFour;
    @BindView(R.id.tv_four_data)
    TextView tvFourData;
    @BindView(R.id.tv_four_four)
    TextView tvFourFour;
    @BindView(R.id.more_iv2)
    ImageView moreIv2;
    @BindView(R.id.line_2)
    LinearLayout line2;//线
    @BindView(R.id.more_iv3)
    ImageView moreIv3;
    @BindView(R.id.line_3)
    LinearLayout line3;//线
    @BindView(R.id.more_iv4)
    ImageView moreIv4;
    @BindView(R.id.line_4)
    LinearLayout line4;//线
    @BindView(R.id.sure)
    TextView sure;//同意
    @BindView(R.id.cancel)
    TextView cancel;//不同意
    @BindView(R.id.dsp)
    LinearLayout dsp;//待审批 cd布局
    @BindView(R.id.ysp)
    LinearLayout ysp;//已审批cd布局
    @BindView(R.id.rv_list_message)
    RecyclerView rvListMessage;//审核记录信息
    @BindView(R.id.reasons_for_rejection)
    LinearLayout reasonsForRejection;//驳回理由布局
    @BindView(R.id.activity_review_details)
    RelativeLayout activityReviewDetails;//主布局
    @BindView(R.id.line_1)
    LinearLayout line1;//线
    @BindView(R.id.ll_select)
    LinearLayout llSelect;//审核记录信息隐藏布局
    @BindView(R.id.ll_deview_tv)
    TextView llDeviewTv;//未审批
    @BindView(R.id.ll_deview_tv_y)
    TextView llDeviewTvY;//上面项目名称 已审批
    @BindView(R.id.ll_deview_ba)
    LinearLayout llDeviewBa;//上面项目色彩
    @BindView(R.id.ll_deview_ba_y)
    LinearLayout llDeviewBaY;//上面项目色彩

    /**
     * Read from the "assetId" extra but only written to the log.
     */
    private int assetId;
    private ReviewDetailsAdapter reviewDetailsAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills every @BindView field and attaches the @OnClick handler; ButterKnife requires each
        // listed id to exist in the layout unless it is marked optional.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_review_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        setTranslucent(R.id.activity_review_details);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.review_details);
        id = getIntent().getIntExtra("id", 0);
        assetId = getIntent().getIntExtra("assetId", 0);
        // The response callback appends to both adapters, which initAdapter creates after this
        // request is started, so it relies on the result being delivered after initViews returns.
        getReviewDetails();
        initAdapter();
        // On ACTION_UP the list asks its parents not to intercept touches, and for any other
        // action it allows interception again; returning false lets the RecyclerView still handle
        // every event itself.
        rvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    rvList.requestDisallowInterceptTouchEvent(true);
                } else {
                    rvList.requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("test", className);
    }

    private void initAdapter() {
        recordingDetailsAdapter = new RecordingDetailsAdapter(this, pv_container);
        // The scale-in animation runs only the first time each row appears, not when rows scroll
        // back into view.
        recordingDetailsAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recordingDetailsAdapter.isFirstOnly(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(recordingDetailsAdapter);
        recordingDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ReviewDetailsActivity.this, DetailsActivity.class);
                // The clicked position indexes the adapter's data list, whose items are cast to
                // RecordingBean.OperationsBean to read the asset id passed to DetailsActivity.
                intent.putExtra("id", ((RecordingBean.OperationsBean) recordingDetailsAdapter.getData().get(position)).getAssetId());
                startActivity(intent);
            }
        });
        // Second adapter for the audit history list; it gets no click handling.
        reviewDetailsAdapter = new ReviewDetailsAdapter(this, pv_container);
        reviewDetailsAdapter.isFirstOnly(true);
        rvListMessage.setLayoutManager(new LinearLayoutManager(this));
        rvListMessage.setAdapter(reviewDetailsAdapter);
    }

    private void getReviewDetails() {
        LogUtils.i("record","review id:"+id+"assetId:"+assetId);
        ServiceFactory.assetsApi().getAuditDetails2(id)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<RecordingDetailsBean>(this) {
                    @Override
                    public void onNext(RecordingDetailsBean bean) {
                        // A null body hides the audit history section and leaves the rest of the
                        // layout untouched.
                        if (bean == null) {
                            llSelect.setVisibility(View.GONE);
                            return;
                        }
                        llSelect.setVisibility(View.VISIBLE);
                        // Any exception while reading nested objects, such as a missing
                        // getAssetBills result, is caught and logged; views set before the failure
                        // keep their values and the adapters receive nothing.
                        try {
                            tvMark.setText(bean.getAssetBills().getApprovalRemark());
                            tvStatus.setText("资产" + bean.getAssetBills().getTypeLabel() + "单");
                            tvData.setText(bean.getAssetBills().getCreateTime());
                            tvName.setText(bean.getAssetBills().getBillsNo());
                            tvTow.setText(bean.getAssetBills().getCreateUserName());
                            // The count is converted to text because an int passed straight to
                            // setText would be read as a string resource id.
                            tvThree.setText(String.valueOf(bean.getAssetBills().getAssetConut()));
                            tvFour.setText(bean.getAssetBills().getApprovalUserName());
                            // Status 1 keeps the pending layout (dsp) with a blue header and hides
                            // the remark row.
                            if (bean.getAssetBills().getBillsStatus() == 1) {//未审核
                                llTvMark.setVisibility(View.GONE);
                                llDeviewBa.setBackgroundResource(R.drawable.color_blue);
                                llDeviewTv.setText(R.string.review_wait);
                            } else if (bean.getAssetBills().getBillsStatus() == 2) {//已驳回
                                llSelect.setVisibility(View.GONE);
                                dsp.setVisibility(View.GONE);
                                ysp.setVisibility(View.VISIBLE);
                                tvStatusY.setText("资产" + bean.getAssetBills().getTypeLabel() + "单");
                                llDeviewBaY.setBackgroundResource(R.drawable.color_jacinth);
                                llDeviewTvY.setText(R.string.review_turn_down_yes);
                                tvDataY.setText(bean.getAssetBills().getCreateTime());
                                tvTowY.setText(bean.getAssetBills().getCreateUserName());
                                tvOneY.setText(bean.getAssetBills().getApprovalUserName());
                                tvThreeY.setText(bean.getAssetBills().getBillsStatusLabel());
                                tvThreeRejection.setText(bean.getAssetBills().getApprovalRemark());
                            } else {//通过
                                llSelect.setVisibility(View.GONE);
                                llTvMark.setVisibility(View.GONE);
                                dsp.setVisibility(View.GONE);
                                reasonsForRejection.setVisibility(View.GONE);
                                ysp.setVisibility(View.VISIBLE);
                                tvStatusY.setText("资产" + bean.getAssetBills().getTypeLabel() + "单");
                                llDeviewBaY.setBackgroundResource(R.drawable.color_green);
                                llDeviewTvY.setText(R.string.review_agree_yes);
                                tvDataY.setText(bean.getAssetBills().getCreateTime());
                                tvTowY.setText(bean.getAssetBills().getCreateUserName());
                                tvOneY.setText(bean.getAssetBills().getApprovalUserName());
                                tvThreeY.setText(bean.getAssetBills().getBillsStatusLabel());
                            }
                            // GetRecodingData turns the bean into audit history rows; a null or
                            // empty result adds nothing.
                            ArrayList<RecordingBen> data = RecordingUtils.GetRecodingData(bean);
                            if (data != null && data.size() > 0) {
                                reviewDetailsAdapter.addData(data);
                            }
                            // addData appends rather than replaces, which is enough here because
                            // the request runs once per activity.
                            recordingDetailsAdapter.addData(bean.getAssetDetail().getList());
                        } catch (Exception e) {
                            LogUtils.e(TAG, "getReviewDetails e:" + e);
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // The parent subscriber handles the error first, then it is logged; the
                        // layout keeps whatever it showed before.
                        super.onError(ex);
                        LogUtils.e(TAG, "getReviewDetails ex:" + ex);
                    }
                });
    }

    /**
     * Many ids are registered, but only the back views, approve and reject take action; clicks on
     * the others reach the switch and do nothing.
     */
    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title, R.id.loginOut, R.id.tv_status, R.id.ll_deview_tv, R.id.ll_deview_ba,
            R.id.tv_data, R.id.tv_name, R.id.tv_tow, R.id.tv_three, R.id.rv_list_message, R.id.tv_tow_tow, R.id.more_iv2, R.id.tv_tow_data, R.id.rl_tow,
            R.id.tv_there_there, R.id.more_iv3, R.id.tv_there_data, R.id.rl_there, R.id.tv_four_four, R.id.more_iv4, R.id.tv_four_data, R.id.rl_four, R.id.rv_list,
            R.id.page_fram_parent, R.id.cancel, R.id.sure, R.id.ll_select, R.id.activity_review_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                // Both the back arrow and its container close the screen.
                finish();
                break;
            case R.id.sure://同意
                dealWith(0);
                break;
            case R.id.cancel://不同意
                // Rejection is finished on another screen; this activity stays open beneath it.
                intent = new Intent(ReviewDetailsActivity.this, ReviewRejectActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }

    private void dealWith(int status) {//同意
        // Approves the bill with an empty remark; on success a long toast is shown and the
        // activity finishes, so the user returns to the previous screen.
        ServiceFactory.assetsApi().auditPass(id, "")
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<Object>(ReviewDetailsActivity.this) {
                    @Override
                    public void onNext(Object bean) {
                        Toast.makeText(ReviewDetailsActivity.this, R.string.prompt_tongyi, Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // On failure only the parent subscriber's handling runs, and the screen
                        // stays open so approval can be tried again.
                        super.onError(ex);
                    }
                });
    }
}
