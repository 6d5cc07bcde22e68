/*
 * Shows the details of one fixed asset loaded from the server, found either by a numeric id or by
 * a scanned label string, and either opens an asset-management popup or, when started with type 9,
 * records the asset in a local inventory table. initViews reads the intent extras, shows a
 * progress dialog and starts the first lookup, and onResume repeats the lookup on every resume.
 * Both lookups hand a found asset to updateView, which fills the screen and stores the bean and
 * the status, rank and number fields that the click handlers read later. The inventory path needs
 * both the DBOperator opened in onResume and a bean already stored by updateView, and it ends by
 * starting InventorySyncService with the stored check and group ids.
 */
package com.telrovex.fixedassets.ui.property;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.AssetsBean;
import com.telrovex.fixedassets.db.DBOperator;
import com.telrovex.fixedassets.dintDialog.NewProgressDialog;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.http.utils.StringUtil;
import com.telrovex.fixedassets.service.InventorySyncService;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.popupwids.AssetsPopupWindows;
import com.telrovex.fixedassets.ui.property.auth.GetAuthority;
import com.telrovex.fixedassets.ui.property.print.PrintActivity;
import com.telrovex.fixedassets.ui.property.record.RecordingActivity;
import com.telrovex.fixedassets.utils.ClickFilter;
import com.telrovex.fixedassets.utils.GlideUtils;
import com.telrovex.fixedassets.utils.ImageUtils;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ToastUtils;
import com.telrovex.fixedassets.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsActivity extends BaseActivity {
    private static final String TAG = "DetailsActivity";
    @BindView(R.id.ll_select_img)
    LinearLayout llSelectImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_deview_img)
    ImageView tvDeviewImg;
    @BindView(R.id.tv_deview_name)
    TextView tvDeviewName;
    @BindView(R.id.ll_deview_ba)
    LinearLayout llDeviewBa;
    @BindView(R.id.tv_deview_coding)
    TextView tvDeviewCoding;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.ll_deview_tv)
    TextView llDeviewTv;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_term)
    TextView tvTerm;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.tv_use_department)
    TextView tvUseDepartment;
    @BindView(R.id.tv_user_employees)
    TextView tvUserEmployees;
    @BindView(R.id.tv_storage_location)
    TextView tvStorageLocation;
    @BindView(R.id.tv_area)
    TextView tvAea;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_depreciation)
    TextView tvDepreciation;
    @BindView(R.id.tv_putaway)
    TextView tvPutaway;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.deview_ll)
    LinearLayout deviewLl;
    @BindView(R.id.pv_container)
    RelativeLayout pv_container;
    @BindView(R.id.actaivity_details)
    LinearLayout actaivityDetails;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;

    /**
     * Progress dialog shown in initViews before the first lookup; it is dismissed by updateView or
     * by the lookup callbacks on not-found and error.
     */
    NewProgressDialog dialog;
    /**
     * Copied from the loaded bean in updateView; it picks the badge colour and label and is passed
     * to the popup and to the screens started from it.
     */
    public int status;
    /**
     * Rank of the loaded asset; a value of 1 is what most popup actions pass on as
     * isImportantAssets.
     */
    public int assetRank;
    /**
     * Holds the asset number of the loaded bean, not a separate label field.
     */
    public String assetUniqueLabel;
    /**
     * Starts as the "id" extra, where 0 means a lookup by label; updateView later replaces it with
     * the server's asset id.
     */
    public int assetId;
    /**
     * Label string from the "result" extra; it is only used while assetId is still 0.
     */
    public String result;
    /**
     * Last asset that updateView accepted; it stays null until a lookup succeeds, yet the picture
     * zoom, print and inventory paths all read it.
     */
    private AssetsBean assetsBean;
    private AssetsPopupWindows assetsPopupWindows;
    public int type;
    /**
     * The "type" extra; 9 turns the bottom button into an inventory confirmation instead of the
     * management popup.
     */
    private int type2 = 0;
    /**
     * Read from the intent only in mode 9 and written into every inventory row and the sync
     * request; the defaults 0 and -1 stay in place otherwise.
     */
    private int checkId=0;
    private int groupId=-1;
    /**
     * Passed to GetAuthority along with the button click; message 16 opens the same picture zoom
     * as tapping the thumbnail, so it also needs assetsBean to be loaded.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // 16: show the asset picture enlarged
                case 16:
                    View thumbView = findViewById(R.id.tv_deview_img);
                    ImageUtils.zoomImageFromThumb(thumbView, DetailsActivity.this,pv_container, assetsBean.getPictureUrl());
                    break;
            }
            // The message is still handed to the base Handler after the switch, including any
            // value other than 16.
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_details;
    }

    /**
     * No data set-up happens here; all loading starts from initViews and onResume.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The root details layout is given to the base class for its translucent set-up.
        super.setTranslucent(R.id.actaivity_details);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.deview);
        Intent intent = getIntent();
        // Missing extras fall back to 0, so a missing id routes the lookup to the label in result.
        type2 = intent.getIntExtra("type", 0);
        assetId = intent.getIntExtra("id", 0);
        result = intent.getStringExtra("result");
        Log.w("TAG", "yyyyyyyyyyyyyyyyyyyyyyyyyyyyyy" + intent.getIntExtra("id", 0));

        // The dialog cannot be closed by touching outside it, so the screen stays blocked until a
        // lookup callback or updateView dismisses it.
        dialog = new NewProgressDialog(this, getString(R.string.load));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // In inventory mode the button text changes and the check and group ids are read; without
        // type 9 they keep 0 and -1.
        if (type2 == 9){
            tvPutaway.setText(getString(R.string.confirm_invotory));
            checkId = intent.getIntExtra("check_id",0);
            groupId=intent.getIntExtra("group_id",-1);
        }
        // For example, id 42 fetches by id through idDetaile, while a missing id with result "ABC"
        // scans through idLabel("ABC").
        if (assetId != 0) {
            idDetaile(assetId);
        } else {
            idLabel(result);
        }
    }
    /**
     * Reloading on every resume means the fields show the server's current data after returning
     * from any screen started from the popup.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // op is first set here, so CheckAsset depends on the activity having resumed. The
        // DBOperator is created on the first resume and reused afterwards.
        if (op==null) op=new DBOperator(this);
        LogUtils.i("test",className);
        // After the first success updateView has set assetId, so a screen first opened by label
        // reloads by id on later resumes.
        if (assetId != 0) {
            idDetaile(assetId);
        } else {
            idLabel(result);
        }
    }

    private int count = 0;

    /**
     * Many views are bound here, but only the back arrow, the bottom button, the thumbnail and
     * iv_back do anything; every other id falls through the switch.
     */
    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title, R.id.loginOut, R.id.iv_img, R.id.ll_select_img, R.id.ll_deview_tv,
            R.id.ll_deview_ba, R.id.tv_deview_name, R.id.tv_deview_coding, R.id.tv_deview_img, R.id.ll_deview_img, R.id.deview_ll, R.id.tv_type, R.id.tv_department, R.id.tv_user,
            R.id.tv_use_department, R.id.tv_user_employees, R.id.tv_storage_location, R.id.tv_classification, R.id.tv_unit, R.id.tv_price, R.id.tv_term, R.id.tv_time, R.id.tv_remarks,
            R.id.tv_putaway, R.id.actaivity_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.tv_putaway:
                // The authority check runs first, then the popup opens with the status, rank and
                // number copied by the last updateView.
                if (type2!=9) {
                    GetAuthority.GetButtonAuthority(this, handler, 0);
                    assetManage(assetId, status, assetRank, assetUniqueLabel);
                }else {
                    // Inventory mode checks the loaded asset's number against the rows stored for
                    // checkId.
                    CheckAsset(assetsBean.getAssetNo(),checkId);
                }
                break;
            case R.id.tv_deview_img:
                // The zoom shows the loaded picture inside pv_container and only starts when
                // ClickFilter.ClickFilter(100) returns false.
                if (!ClickFilter.ClickFilter(100)){
                    ImageUtils.zoomImageFromThumb(findViewById(R.id.tv_deview_img), this,pv_container, assetsBean.getPictureUrl());
                    count++;
                }
                break;
            case R.id.iv_back:
                this.finish();
                break;
        }
    }
    /**
     * Created on the first onResume and closed in onDestroy; CheckAsset and addAsset both use it.
     */
    private DBOperator op;
    /**
     * Reads the asset numbers already stored for this check id. If the number is new, a row is
     * inserted and the continue dialog shows the new total; with 3 numbers stored the dialog shows
     * 4. If the number is already in the list, only the duplicate notice is shown and nothing is
     * inserted.
     */
    private void CheckAsset(String asset_no,int check_id) {
        List<String> list = op.queryAssetNos("inventory_table", check_id);
        if (list == null && list.size() <= 0) {
            addAsset(assetsBean,asset_no);
        } else {
            if (!list.contains(asset_no)){
                addAsset(assetsBean,asset_no);
                ScanContinue(list.size()+1);
            }else {
                showDialog(getString(R.string.check_asset_duplicate));
            }
        }
    }
    /**
     * Builds an insert that leaves id and asset_name null and fills check_id, group_id and
     * asset_id from the fields and the bean. The number comes from assetsBean.getAssetNo, and
     * String.valueOf turns a null number into the text "null".
     */
    private void addAsset(AssetsBean assetsBean,String asset_no){
        // quotes in the asset number are doubled so they stay inside the SQL literal
        String sql="insert into inventory_table(id,asset_name,check_id,group_id,asset_id,asset_no)values(null,null,'" + checkId +
                "','" + groupId + "','" + assetsBean.getAssetId() + "','" + String.valueOf(asset_no).replace("'", "''")+ "')";
        // The SQL runs right away on the click's thread; nothing else in this class updates these
        // rows.
        op.execute(sql);
    }
    /**
     * The count parameter hides the count field, so the dialog shows exactly the number it was
     * given.
     */
    private void ScanContinue(int count) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.quit_show, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        ((TextView) view.findViewById(R.id.tv_1)).setText(getString(R.string.mine_reminder));
        ((TextView) view.findViewById(R.id.tv_2)).setText(getString(R.string.nventory_already) + "(" + count + ")");
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        dialog.show();
        // The cancel button dismisses the dialog, starts the sync service, returns RESULT_OK and
        // closes the screen.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                syncData();
                setResult(RESULT_OK);
                finish();
            }
        });
        TextView sure = (TextView) view.findViewById(R.id.sure);
        sure.setText(getString(R.string.nventory_go));
        // The confirm button, relabelled nventory_go, only closes the screen without setting a
        // result and without a sync.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Reuses the quit_show layout as a one-button notice, hiding its cancel button so that only
     * the confirm button remains to dismiss it.
     */
    private void showDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(DetailsActivity.this);
        View view = getLayoutInflater().inflate(R.layout.quit_show, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        ((TextView) view.findViewById(R.id.tv_1)).setText(getString(R.string.mine_reminder));
        ((TextView) view.findViewById(R.id.tv_2)).setText(msg);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        dialog.show();
        cancel.setVisibility(View.GONE);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Starts InventorySyncService with type 0 and the check and group ids this screen was opened
     * with.
     */
    public void syncData() {
        LogUtils.i("sync", "set checkId:" + checkId+":groupId:"+groupId);
        Intent intent=new Intent(this, InventorySyncService.class);
        intent.putExtra("type",0);
        intent.putExtra("checkId",checkId);
        intent.putExtra("groupId",groupId);
        startService(intent);
    }
    /**
     * Builds the popup with assetsonclick, shows it at the bottom of the root layout and dims the
     * window until it is dismissed. Each selected item arrives as a string resource id, which
     * picks the screen to open.
     */
    private void assetManage(final int id, final int status, final int assets_rank, final String assetUniqueLabel) {
        assetsPopupWindows = new AssetsPopupWindows(this, assetsonclick, id, status, assets_rank, assetUniqueLabel);
        assetsPopupWindows.showAtLocation(actaivityDetails, Gravity.BOTTOM, 0, 0);
        assetsPopupWindows.setWindowAlpa(true);
        assetsPopupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                assetsPopupWindows.setWindowAlpa(false);
            }
        });
        assetsPopupWindows.setOnSelectedItem(new AssetsPopupWindows.OnSelectedItem() {
            @Override
            public void onSelectedItem(Integer i) {

                switch (i) {
                    // Borrow, return, service, rt and use-use pass isImportantAssets as rank == 1,
                    // while scrapped, transfer and remark always pass true.
                    case R.string.asset_borrow:
                        Intent intent = new Intent(mContext, OperationActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", 0);
                        intent.putExtra("status", status);
                        intent.putExtra("asset_type", R.string.asset_borrow);
                        intent.putExtra("isImportantAssets", assets_rank == 1 ? true : false);
                        startActivity(intent);
                        break;

                    case R.string.asset_del:
                        companyDelete(id);
                        break;
                    // The print screen receives a one-element JSON list holding the bean currently
                    // on screen.
                    case R.string.asset_print:
                        Intent intentPrint = new Intent(mContext, PrintActivity.class);
                        List<AssetsBean> assetsBeanList = new ArrayList<>();
                        assetsBeanList.add(assetsBean);
                        intentPrint.putExtra("assetList", new Gson().toJson(assetsBeanList));
                        startActivity(intentPrint);
                        break;
                    // Repair-finish passes type 9 together with both the id argument and the
                    // assetId field, which hold the same value when the popup was opened from the
                    // bottom button, and then closes this screen.
                    case R.string.asset_repair_finish:
                        Intent intent1 = new Intent(mContext, ServiceActivity.class);
                        intent1.putExtra("type", 9);
                        intent1.putExtra("id", id);
                        intent1.putExtra("assetId", assetId);
                        intent1.putExtra("price", tvPrice.getText().toString().trim());
                        startActivity(intent1);
                        finish();
                        break;

                    case R.string.asset_return:
                        Intent intent5 = new Intent(mContext, OperationActivity.class);
                        intent5.putExtra("id", id);
                        intent5.putExtra("type", 0);
                        intent5.putExtra("status", status);
                        intent5.putExtra("asset_type", R.string.asset_return);
                        intent5.putExtra("isImportantAssets", assets_rank == 1 ? true : false);
                        startActivity(intent5);
                        break;
                    case R.string.asset_scrapped:
                        Intent intent6 = new Intent(mContext, OperationActivity.class);
                        intent6.putExtra("id", id);
                        intent6.putExtra("type", 0);
                        intent6.putExtra("status", status);
                        intent6.putExtra("asset_type", R.string.asset_scrapped);
                        intent6.putExtra("isImportantAssets", true);
                        startActivity(intent6);
                        break;
                    case R.string.home_service:
                        Intent intent2 = new Intent(mContext, ServiceActivity.class);
                        intent2.putExtra("id", id);
                        intent2.putExtra("type", 0);
                        intent2.putExtra("status", status);
                        intent2.putExtra("asset_type", R.string.home_service);
                        intent2.putExtra("isImportantAssets", assets_rank == 1 ? true : false);
                        startActivity(intent2);
                        break;
                    case R.string.putaway_record:
                        Intent intent8 = new Intent(mContext, RecordingActivity.class);
                        intent8.putExtra("id", id);
                        intent8.putExtra("type", 0);
                        intent8.putExtra("status", status);
                        intent8.putExtra("manage_type", 1);
                        startActivity(intent8);
                        break;
                    // Unlike the other OperationActivity starts, transfer sends no "type" extra.
                    case R.string.asset_transfer:
                        Intent intent9 = new Intent(mContext, OperationActivity.class);
                        intent9.putExtra("id", id);
                        intent9.putExtra("status", status);
                        intent9.putExtra("asset_type", R.string.asset_transfer);
                        intent9.putExtra("isImportantAssets", true);
                        startActivity(intent9);
                        break;
                    case R.string.asset_rt:
                        Intent intent10 = new Intent(mContext, OperationActivity.class);
                        intent10.putExtra("id", id);
                        intent10.putExtra("type", 0);
                        intent10.putExtra("status", status);
                        intent10.putExtra("asset_type", R.string.asset_rt);
                        intent10.putExtra("isImportantAssets", assets_rank == 1 ? true : false);
                        startActivity(intent10);
                        break;
                    case R.string.asset_update:
                        Intent update = new Intent(mContext, UpdateActivity.class);
                        update.putExtra("id", id);
                        update.putExtra("isImportantAssets", assets_rank == 1 ? true : false);
                        startActivity(update);
                        break;

                    case R.string.putaway_remark:
                        Intent putawayRemark = new Intent(mContext, OperationActivity.class);
                        putawayRemark.putExtra("id", id);
                        putawayRemark.putExtra("type", 0);
                        putawayRemark.putExtra("status", status);
                        putawayRemark.putExtra("asset_type", R.string.putaway_remark);
                        putawayRemark.putExtra("isImportantAssets", true);
                        startActivity(putawayRemark);
                        break;
                    // Use-use sends no "status" extra.
                    case R.string.asset_use_use:
                        Intent intentSchedule = new Intent(mContext, OperationActivity.class);
                        intentSchedule.putExtra("id", id);
                        intentSchedule.putExtra("type", 0);
                        intentSchedule.putExtra("asset_type", R.string.asset_use_use);
                        intentSchedule.putExtra("isImportantAssets", assets_rank == 1 ? true : false);
                        startActivity(intentSchedule);
                        break;

                }
            }
        });
    }

    /**
     * Confirms the delete first; only the confirm button calls deleteAssets, and cancel just
     * closes the dialog.
     */
    public void companyDelete(final int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = getLayoutInflater().inflate(R.layout.quit_show, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        ((TextView) view.findViewById(R.id.tv_1)).setText(getString(R.string.mine_reminder));
        ((TextView) view.findViewById(R.id.tv_2)).setText(getString(R.string.asset_bm_del));
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        ((TextView) view.findViewById(R.id.sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ServiceFactory.assetsApi().deleteAssets(id).compose(new DefaultTransformer<Object>())
                        .subscribe(new CommonSubscriber<Object>(DetailsActivity.this.mContext) {
                            // On success the screen closes and a fixed toast text is shown with
                            // the application context held in mContext.
                            @Override
                            public void onNext(Object bean) {
                                DetailsActivity.this.finish();
                                Toast.makeText(DetailsActivity.this.mContext, "删除成功", Toast.LENGTH_LONG).show();
                            }

                            // Failures go only to CommonSubscriber's default handling, and the
                            // screen stays open.
                            @Override
                            protected void onError(ApiException ex) {
                                super.onError(ex);
                            }
                        });
            }
        });

    }

    /**
     * Any click on the popup's own views dismisses it before the switch runs, so the cases add
     * nothing beyond a second dismiss.
     */
    private View.OnClickListener assetsonclick = new View.OnClickListener() {
        public void onClick(View v) {
            assetsPopupWindows.dismiss();
            switch (v.getId()) {
                case R.id.ll_cancel:
                    assetsPopupWindows.dismiss();
                    break;
                case R.string.asset_del:
                    assetsPopupWindows.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Fetches the asset by id. A null bean or an empty asset name counts as not found: a toast is
     * shown and the current view is left as it was.
     */
    private void idDetaile(int id) {

        ServiceFactory.assetsApi().getAssetsDetails(id).compose(new DefaultTransformer<AssetsBean>())
                .subscribe(new CommonSubscriber<AssetsBean>(this) {
                    @Override
                    public void onNext(AssetsBean detailsBean) {
                        DetailsActivity.this.dialog.dismiss();
                        if (detailsBean == null || TextUtils.isEmpty(detailsBean.getAssetName())) {
                            ToastUtils.show(DetailsActivity.this, getString(R.string.no_found_asset));
                        } else {
                            updateView(detailsBean);
                        }
                    }

                    // The dialog is dismissed on any error. If the exception text contains a fixed
                    // message string the screen closes; otherwise it keeps its previous contents.
                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        DetailsActivity.this.dialog.dismiss();
                        if (ex.toString().contains("该资产已删除")){
                            DetailsActivity.this.finish();
                        }
                        LogUtils.i(TAG,"ex:"+ex);
                    }
                });
    }

    /**
     * Stores the bean and its status, rank and number, then fills every field. Status 0 to 5 each
     * pick a badge colour and label; any other value leaves the badge as it was before.
     */
    private void updateView(AssetsBean detailsBean) {
        assetsBean = detailsBean;
        dialog.dismiss();
        status = detailsBean.getAssetStatus();
        assetRank = detailsBean.getAssetRank();
        assetUniqueLabel = detailsBean.getAssetNo();
        switch (status) {
            case 0:
                llDeviewBa.setBackgroundResource(R.drawable.color_orange);
                llDeviewTv.setText(R.string.asset_leave_unused);
                break;
            case 1:
                llDeviewBa.setBackgroundResource(R.drawable.color_green);
                llDeviewTv.setText(R.string.asset_use);
                break;
            case 2:
                llDeviewBa.setBackgroundResource(R.drawable.color_violet);
                llDeviewTv.setText(R.string.asset_loan);
                break;

            case 3:
                llDeviewBa.setBackgroundResource(R.drawable.color_jacinth);
                llDeviewTv.setText(R.string.home_service);
                break;
            case 4://已报废
                llDeviewBa.setBackgroundResource(R.drawable.color_gray);
                llDeviewTv.setText(R.string.home_scrapped);
                break;

            case 5:
                llDeviewBa.setBackgroundResource(R.drawable.color_blue);
                llDeviewTv.setText(R.string.home_transfer);
                break;
        }
        // Replacing assetId here is what switches later reloads from label to id.
        assetId = detailsBean.getAssetId();
        tvDeviewName.setText(detailsBean.getAssetName());//AssetName
        tvDeviewCoding.setText(detailsBean.getAssetNo());//AssetNo
        tvType.setText(detailsBean.getAssetClassifyName());//AssetClassifyName
        tvDepartment.setText(detailsBean.getAffiliationDeptName());//AffiliationDeptName
        tvUser.setText(detailsBean.getAffiliationUserName());//AffiliationUserName
        tvUseDepartment.setText(detailsBean.getEmployDeptName());//EmployDeptName
        tvUserEmployees.setText(detailsBean.getEmployUserName());//EmployUserName
        tvStorageLocation.setText(detailsBean.getStoreSite());//StoreSite
        tvClassification.setText(detailsBean.getModel());//Model
        tvUnit.setText(detailsBean.getUnit());
        tvPrice.setText(detailsBean.getPrice());
        // String.valueOf turns the deadline into text, because an int passed to setText would be
        // looked up as a string resource id.
        tvTerm.setText(String.valueOf(detailsBean.getDeadline()));//Deadline
        tvTime.setText(detailsBean.getBuyDate());//BuyDate
        tvSupplier.setText(detailsBean.getSupplier());
        tvRemarks.setText(detailsBean.getRemarks());//Remarks
        tvAea.setText(detailsBean.getAreaName());
        // Rank 0 shows "no", and any other rank shows "yes".
        tvRank.setText(getString(detailsBean.getAssetRank() == 0 ? R.string.no : R.string.yes));
        // An empty or null picture path shows the built-in placeholder; otherwise the relative
        // path is appended to UrlUtils.server and loaded with Glide.
        if (TextUtils.isEmpty(detailsBean.getPictureUrl())) {//PictureUrl
            tvDeviewImg.setImageResource(R.drawable.wutu);
        } else {
            GlideUtils.show(mContext, UrlUtils.server + detailsBean.getPictureUrl(), tvDeviewImg);
        }
    }


    /**
     * Looks the asset up by the scanned label. On success it leaves dismissing the dialog to
     * updateView, and not-found or error dismiss it here.
     */
    private void idLabel(String name) {

        ServiceFactory.assetsApi().scanAsset(name).compose(new DefaultTransformer<AssetsBean>())
                .subscribe(new CommonSubscriber<AssetsBean>(this) {
                    @Override
                    public void onNext(AssetsBean detailsBean) {
                        if (detailsBean == null || TextUtils.isEmpty(detailsBean.getAssetName())) {
                            DetailsActivity.this.dialog.dismiss();
                            ToastUtils.show(DetailsActivity.this, getString(R.string.no_found_asset));
                        } else {
                            // The found bean is logged as a string before the view is filled.
                            LogUtils.i(TAG, "datailsBean:" + StringUtil.beanToString(detailsBean));
                            updateView(detailsBean);
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        DetailsActivity.this.dialog.dismiss();
                    }
                });

    }

    /**
     * op is null if the activity never reached onResume. The one DBOperator made there is closed
     * here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (op!=null){
            op.close();
        }
    }
}
