/*
 * Screen that submits a maintenance request for one or several assets, or records a repair as
 * completed when started with type 9. initViews reads the intent extras to pick the mode and build
 * the ids array. onResume asks GetAuthority for approval permissions, and the reply arrives
 * through handler to show or hide the approver row. The approver and reporter picker activities
 * hand their ids back through onActivityResult into approvalId and taffsId. The submit button goes
 * to repairCompleted or service; each checks the cost field, posts a map through
 * ServiceFactory.assetsApi() and finishes the screen on success.
 */
package com.telrovex.fixedassets.ui.property;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.property.auth.GetAuthority;
import com.telrovex.fixedassets.ui.property.auth.bean.ApprovalAuthBean;
import com.telrovex.fixedassets.ui.property.putaway.SelectPersonActivity;
import com.telrovex.fixedassets.ui.property.putaway.StaffSelectionActivity;
import com.telrovex.fixedassets.ui.view.Interaction;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * State gathered while the screen is open (ids, approvalId, taffsId, asset_id) is captured at init
 * or when a picker returns, and read only when the submit button is pressed.
 */
public class ServiceActivity extends BaseActivity {
    public Intent intent;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.rl_six)
    RelativeLayout rlSix;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.more_iv7)
    ImageView moreIv7;
    @BindView(R.id.tv_detailed_now)
    EditText tvDetailedNow;
    @BindView(R.id.more_iv8)
    ImageView moreIv8;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.more_iv9)
    ImageView moreIv9;
    @BindView(R.id.tv_detailed_tow)
    EditText tvDetailedTow;
    @BindView(R.id.more_iv10)
    ImageView moreIv10;
    @BindView(R.id.tv_eight)
    TextView tvEight;
    @BindView(R.id.tv_detailed_four)
    EditText tvDetailedFour;
    @BindView(R.id.more_iv12)
    ImageView moreIv12;
    @BindView(R.id.tv_putaway)
    TextView tvPutaway;
    @BindView(R.id.activity_service)
    LinearLayout activityService;
    @BindView(R.id.tv_fix_price_title)
    TextView tv_fix_price_title;
    @BindView(R.id.rl_fix_time)
    RelativeLayout rl_fix_time;

    private static final String TAG = "ServiceActivity";
    @BindView(R.id.rl_fix_staff)
    RelativeLayout rl_fix_staff;
    @BindView(R.id.rl_fix_content)
    RelativeLayout rl_fix_content;

    /**
     * Approver picked through SelectPersonActivity; it stays 0 until a pick is made, and service
     * leaves approvalUserId out while it is 0.
     */
    public int approvalId;
    private TimePickerView pvTime;
    /**
     * Reporter picked through StaffSelectionActivity and sent as reportUserId; service refuses to
     * submit while tvEight is still empty.
     */
    private int taffsId;
    /**
     * Asset ids the request applies to: one element in type 0 and type 9 modes, the parsed
     * selection list in every other mode.
     */
    private int[] ids;
    /**
     * Filled from selectIdList and then copied to ids; it stays null when the list is missing or
     * empty, which leaves ids null too.
     */
    int[] id_s;
    public Interaction interaction;

    private int  id ;
    /**
     * 0 means a single asset, 9 means repair completion, and any other value means a batch taken
     * from selectIdList.
     */
    private int type;
    /**
     * Holds a string resource id, which handler compares with R.string constants to choose which
     * audit flag controls the approver row.
     */
    private int asset_type;
    private String fix_price;
    /**
     * Asset id from the "assetId" extra in type 9 mode, sent as assetId by repairCompleted.
     */
    private int asset_id;

    @BindView(R.id.ll_attrs)
    LinearLayout llAttrs;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_service;
    }

    @Override
    protected void initViews() {
        setTranslucent(R.id.activity_service);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.operation_maintain);
        // The picker is built once here so that a tv_seven click can show it, and the reporting
        // date starts as today's date.
        initTimePicker();
        tvSeven.setText(GetNowDate());

        // Missing extras default to 0, which selects single-asset mode with asset id 0.
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        asset_type = getIntent().getIntExtra("asset_type", 0);
        getIntent().getBooleanExtra("isImportantAssets",false);

        LogUtils.i(TAG, "id:" + id + ":type:" + type);
        if (type == 0) {//同页面跳转

                ids = new int[]{id};

        } else if (type == 9) { //报修完成
            // Completion mode renames the cost field to actual cost and hides the time, staff,
            // content and approver rows; repairCompleted reads only the cost and remark fields.
            tvTitle.setText(R.string.operation_fix_done);
            tv_fix_price_title.setText(R.string.actaul_cost);
            ids = new int[]{id};
            fix_price = getIntent().getStringExtra("price");
            asset_id = getIntent().getIntExtra("assetId", 0);
            rl_fix_time.setVisibility(View.GONE);
            rl_fix_staff.setVisibility(View.GONE);
            rl_fix_content.setVisibility(View.GONE);

            // handler runs after this, from onResume, and sets rlSix visibility from the audit
            // flag, so it can show this row again.
            rlSix.setVisibility(View.GONE);

        } else {
            // Each entry goes through Integer.valueOf, for example ["12","30"] becomes {12, 30}; a
            // non-numeric entry throws NumberFormatException.
            ArrayList<String> selectIdList = getIntent().getStringArrayListExtra("selectIdList");
            if (selectIdList != null && selectIdList.size() > 0) {
                id_s = new int[selectIdList.size()];
                for (int i = 0; i < selectIdList.size(); i++) {
                    id_s[i] = Integer.valueOf(selectIdList.get(i));
                }
            }
            ids = id_s;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from a picker activity, so the approver
        // row follows the latest permissions.
        GetAuthority.GetApprovalAuthority(this,handler);
        LogUtils.i("test",className);
    }

    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only message what 0 is handled, and its obj must be an ApprovalAuthBean.
            if (msg.what==0){
                ApprovalAuthBean bean = (ApprovalAuthBean) msg.obj;
                boolean flag=false;
                LogUtils.i("ServiceActivity","type:"+type+"asset_type:"+asset_type);

                // For example, asset_type equal to R.string.home_service uses isRepairAudit; a
                // value that matches no case, such as the default 0, keeps flag false and hides
                // the approver row.
                switch (asset_type) {
                    case R.string.asset_use_use:
                        flag=bean.isReceiveAudit();
                        break;

                    case R.string.home_service:
                        flag=bean.isRepairAudit();
                        LogUtils.i("ServiceActivity","00");
                        break;
                    case R.string.asset_return:
                        flag=bean.isReceiveReturnAudit();
                        break;
                    case R.string.asset_transfer:
                        flag=bean.isAllocateAudit();
                        break;
                    case R.string.asset_borrow:
                        flag=bean.isBorrowAudit();
                        break;
                    case R.string.asset_rt:
                        flag = bean.isBorrowReturnAudit();
                        break;
                    case R.string.asset_scrapped:
                        flag = bean.isScrapAudit();
                        break;
                }
                LogUtils.i("ServiceActivity","auditFlag:"+flag);

                if (flag)
                    rlSix.setVisibility(View.VISIBLE);
                else
                    rlSix.setVisibility(View.GONE);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initData() {
        interaction = new Interaction();
        // Pairs each editable field with the icon that onViewClicked uses to clear that field.
        interaction.etFocus(this, tvDetailedNow, moreIv9, null, 5);
        interaction.etFocus(this, tvDetailedTow, moreIv10, null, 5);
        interaction.etFocus(this, tvDetailedFour, moreIv12, null, 5);
    }

    @OnClick({R.id.fanhui, R.id.loginOut, R.id.iv_back, R.id.tv_putaway, R.id.more_iv10,
            R.id.more_iv12, R.id.tv_seven, R.id.more_iv9,R.id.tv_six,R.id.tv_eight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;

            case R.id.loginOut:
                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.more_iv10:
                tvDetailedTow.setText("");
                break;

            case R.id.more_iv12 :
                tvDetailedFour.setText("");
                break;
            case R.id.more_iv9:
                tvDetailedNow.setText("");
                break;

            case R.id.tv_six:
                // The shared intent field is reused by both pickers, and the request code equals
                // the type extra, so onActivityResult can tell the results apart.
                intent=new Intent(this,SelectPersonActivity.class);
                intent.putExtra("type",Function.APPROVAL);
                startActivityForResult(intent,Function.APPROVAL);
                break;

            case R.id.tv_seven:
                pvTime.show();
                break;

            case R.id.tv_eight:
                intent = new Intent(this, StaffSelectionActivity.class);
                intent.putExtra("type", Function.REPAIRER);
                startActivityForResult(intent, Function.REPAIRER);
                break;
            case R.id.tv_putaway:
                // Completion mode sends only the completion call; every other mode goes through
                // the full maintenance request checks.
                if (type == 9)//报修完成
                    repairCompleted(ids);
                else//其它维保功能跳转
                    service(0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns without RESULT_OK, so the earlier selection and label stay as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // Request codes match the ones passed from onViewClicked. Both pickers
                // return "id" and "name" extras.
                case Function.APPROVAL:
                    approvalId=data.getExtras().getInt("id");
                    tvSix.setText(data.getExtras().getString("name"));
                    break;

                case Function.REPAIRER://报修人
                    taffsId = data.getExtras().getInt("id");
                    tvEight.setText(data.getExtras().getString("name"));
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void service(int type1) {

        // The checks run in order (reporter, then cost present, then cost format); the first one
        // that fails shows a toast and nothing is sent.
        if (tvEight.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请选择报修人", Toast.LENGTH_LONG).show();
        }
        else if (tvDetailedTow.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请填写维修费用", Toast.LENGTH_LONG).show();
        } else if (!StringUtils.priceValidate(tvDetailedTow.getText().toString().trim())){
            Toast.makeText(this,getString(R.string.fix_price_format_error),Toast.LENGTH_LONG).show();
        } else {
            Map<String, Object> jsonParams = new HashMap<>();
            // The asset ids go at the top level under "ids", and the bill details are nested under
            // "assetBills".
            jsonParams.put("ids", ids);

            Map<String, Object> assetMap = new HashMap<>();
            // The bill type is always 7 here, whatever mode started the screen.
            assetMap.put("type", 7);

            assetMap.put("reportUserId", taffsId);//报修人id
            // The yyyy-MM-dd text shown in tvSeven: today's date unless the picker changed it.
            assetMap.put("reportDate", tvSeven.getText().toString());//报修日期
            // Putting "0" in front keeps a leading-dot value parseable, for example ".5" becomes
            // "0.5", or 0.5, and "12.5" becomes "012.5", or 12.5.
            assetMap.put("price", Double.parseDouble("0"+tvDetailedTow.getText().toString().trim()));//费用
            // Remarks are added only when the field is not empty and are sent untrimmed.
            if (!TextUtils.isEmpty(tvDetailedFour.getText().toString()))
                assetMap.put("remarks", tvDetailedFour.getText().toString());//备注
            if(approvalId!=0)
                assetMap.put("approvalUserId", approvalId);//审批人id

            jsonParams.put("assetBills", assetMap);

            // On success it shows the current screen title plus a success toast and finishes;
            // errors are left to CommonSubscriber's own onError.
            ServiceFactory.assetsApi().repairSubmit(jsonParams)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new CommonSubscriber<Object>(this) {
                        @Override
                        public void onNext(Object repairPojo) {
                            Toast.makeText(mContext, tvTitle.getText().toString()+"提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        protected void onError(ApiException ex) {
                            super.onError(ex);
                        }
                    });
        }
    }

    private void initTimePicker() {
        // The setType flags show only year, month and day, and a confirmed pick writes the
        // formatted date into tvSeven.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvSeven.setText(getTime(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true) // 默认设置false ，内部实现将DecorView 作为它的父控件
                .setCancelColor(getResources().getColor(R.color.black6))
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // In dialog mode the container is stretched to full width at the bottom with a slide
        // animation and a light dim; if there is no dialog or window, that styling is skipped.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Uses the same yyyy-MM-dd pattern as GetNowDate, so reportDate has one format whether or not
     * the user picked a date.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示

        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter is made on each call and uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    public String GetNowDate() {
        Date dt = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(dt);
    }


    /**
     * 报修完成
     */
    private void repairCompleted(int[] ids){
        // An empty array returns quietly, with no toast.
        if (ids.length == 0)
            return;
        // The emptiness check uses the untrimmed text, so whitespace-only input gets past it and
        // is then trimmed for priceValidate.
        if (TextUtils.isEmpty(tvDetailedTow.getText().toString())){
            Toast.makeText(this,getString(R.string.price_is_null),Toast.LENGTH_LONG).show();
            return;
        }
        if (!StringUtils.priceValidate(tvDetailedTow.getText().toString().trim())){
            Toast.makeText(this,getString(R.string.fix_price_format_error),Toast.LENGTH_LONG).show();
            return;
        }
            // Unlike service, this sends price as the trimmed string, always sends remark (it may
            // be empty), and sends assetId instead of the ids array.
            Map<String, Object> jsonParams = new HashMap<>();
            jsonParams.put("remark", tvDetailedFour.getText().toString().trim());
            jsonParams.put("price", tvDetailedTow.getText().toString().trim());
            jsonParams.put("assetId",asset_id);

            // On success it shows a toast and finishes; on error the base handling runs first and
            // the exception is then logged.
            ServiceFactory.assetsApi().repairComplete(jsonParams)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new CommonSubscriber(mContext) {
                        @Override
                        public void onNext(Object repairPojo) {
                            Toast.makeText(mContext,"提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        protected void onError(ApiException ex) {
                            super.onError(ex);
                            LogUtils.i(TAG,"ex:"+ex);
                        }
                    });

    }
}
