/*
 * Collects the details of one asset bill (receive, return, repair, borrow, clear-out, scrap,
 * transfer or remark) and submits it to the assets API. initViews reads the intent extras:
 * asset_type picks which rows show and what they say, and type decides whether ids holds the
 * single id or the parsed selectIdList. Pickers started from onViewClicked come back through
 * onActivityResult, which stores department, user and approver ids in fields that the submit
 * methods later read into a map of "ids" plus "assetBills". On each resume GetAuthority is asked
 * for approval rights, and its reply arrives on handler as message 0, where it shows or hides the
 * approver row. After a successful submit the screen finishes, and for a multi-asset selection it
 * first opens PropertyActivity.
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
import com.telrovex.fixedassets.bean.AssetsBean;
import com.telrovex.fixedassets.dintDialog.NewProgressDialog;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.property.auth.GetAuthority;
import com.telrovex.fixedassets.ui.property.auth.bean.ApprovalAuthBean;
import com.telrovex.fixedassets.ui.property.putaway.SectionActivity;
import com.telrovex.fixedassets.ui.property.putaway.SelectPersonActivity;
import com.telrovex.fixedassets.ui.view.Interaction;
import com.telrovex.fixedassets.utils.DateUtils;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OperationActivity extends BaseActivity {
    /**
     * Tag for the LogUtils calls in receiveBorrowOperate, transfer and remark.
     */
    private static final String TAG = "OperationActivity";
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ont)
    TextView tvOnt;
    @BindView(R.id.tv_one_data)
    TextView tvOneData;
    @BindView(R.id.more_iv1)
    ImageView moreIv1;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.tv_tow)
    TextView tvTow;
    @BindView(R.id.tv_type_tow)
    TextView tvTypeTow;
    @BindView(R.id.more_iv2)
    ImageView moreIv2;
    @BindView(R.id.rl_tow)
    RelativeLayout rlTow;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_type_three)
    TextView tvTypeThree;
    @BindView(R.id.more_iv3)
    ImageView moreIv3;
    @BindView(R.id.op_12_line)
    LinearLayout op_12_line;
    @BindView(R.id.op_13_line)
    LinearLayout op_13_line;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_detailed_now)
    TextView tvDetailedNow;
    @BindView(R.id.more_iv4)
    ImageView moreIv4;
    @BindView(R.id.rl_four)
    RelativeLayout rlFour;
    @BindView(R.id.more_iv6)
    ImageView moreIv6;
    @BindView(R.id.rl_six)
    RelativeLayout rlSix;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.tv_putaway)
    TextView tvPutaway;
    @BindView(R.id.line_1)
    LinearLayout line1;
    @BindView(R.id.line_2)
    LinearLayout line2;
    @BindView(R.id.line_3)
    LinearLayout line3;
    @BindView(R.id.tv_detailed_four)
    EditText tvDetailedFour;
    @BindView(R.id.more_iv12)
    ImageView moreIv12;
    @BindView(R.id.activity_operation)
    LinearLayout activityOperation;
    @BindView(R.id.line_5)
    LinearLayout line5;
    @BindView(R.id.op_title2)
    TextView op_title2;
    @BindView(R.id.op_tv2)
    TextView op_tv2;
    @BindView(R.id.op_rl2)
    RelativeLayout op_rl2;
    @BindView(R.id.op_title3)
    TextView op_title3;
    @BindView(R.id.op_tv3)
    TextView op_tv3;
    @BindView(R.id.op_rl3)
    RelativeLayout op_rl3;
    /**
     * Rebuilt by every initTimePicker call, and onViewClicked shows it straight after building it.
     */
    private TimePickerView pvTime;
    /**
     * Created in initData and given the remark field and its clear icon.
     */
    public Interaction interaction;
    /**
     * Single asset id from the "id" extra, 0 when absent; it becomes ids when type is 0 and is the
     * asset id that remark sends.
     */
    private int id;
    /**
     * Holds a string resource id such as R.string.asset_borrow, used as the operation code;
     * tvTitleAll, handler and onViewClicked all switch on it, and 0 (no extra) matches no case.
     */
    private int asset_type;
    /**
     * Asset ids sent as "ids" by receiveBorrowOperate, operating, scrapped and transfer; either
     * {id} or id_s.
     */
    private int[] ids;
    /**
     * Stays null when selectIdList is missing or empty, so ids is null in that case too.
     */
    int[] id_s;
    /**
     * Shared by every picker launch in onViewClicked; each branch overwrites it before starting an
     * activity.
     */
    Intent intent;
    /**
     * 0 means one asset was opened and any other value means a selection list; after a successful
     * bill submit 0 just finishes, otherwise PropertyActivity is opened first.
     */
    private int type;
    /**
     * Department picked in the second row, 0 until one comes back; receiveBorrowOperate and
     * transfer refuse to submit while it is 0, and the user picker is filtered by it.
     */
    public int departmentId = 0;
    /**
     * Use department for a transfer, -1 until picked; transfer sends employDeptId only when it is
     * neither 0 nor -1, and op_tv3 passes it to the user picker as it stands.
     */
    public int usrDepartmentId = -1;
    /**
     * Use user for a transfer, 0 when none; reset whenever a new use department comes back, and
     * sent only when non-zero.
     */
    public int usrTaffsId = 0;
    /**
     * Approver chosen through the sixth row; while it is 0 no approvalUserId key is put into any
     * bill.
     */
    public int approvalId = 0;
    /**
     * User picked under departmentId; reset to 0 when the department changes, and sent as
     * receiveUserId or affiliationUserId even when still 0.
     */
    public int taffsId;
    /**
     * Progress dialog replaced on each submit and dismissed in both onNext and onError of that
     * submit.
     */
    NewProgressDialog dialog;
    //当前天选了几
    public int dangqian;
    //刚才天选了几
    public int tianxuan;
    public int myType;
    /**
     * Set only for the return operation; it makes the first-row date picker run
     * DateUtils.compareDate before accepting a date.
     */
    private boolean dflag=false;

    /**
     * Created on the thread that builds the activity, so GetAuthority's reply is handled there;
     * only what 0 is acted on, and its obj must be an ApprovalAuthBean.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 0) {
                // Starts false, so an operation with no case below (remark, or an unknown
                // asset_type) always hides the approver row.
                boolean flag = false;
                ApprovalAuthBean approvalAuthBean = (ApprovalAuthBean) msg.obj;
                // Each operation reads its own audit flag from the bean; receive reads
                // isReceiveAudit, transfer reads isAllocateAudit, and so on.
                switch (asset_type) {
                    case R.string.asset_use_use:
                        //领用
                        flag = approvalAuthBean.isReceiveAudit();
                        break;
                    case R.string.asset_return:
                        //归还
                        flag = approvalAuthBean.isReceiveReturnAudit();
                        break;
                    case R.string.home_service:
                        //维修
                        flag = approvalAuthBean.isRepairAudit();
                        break;
                    case R.string.asset_borrow:
                        //借用
                        flag = approvalAuthBean.isBorrowAudit();
                        break;

                    case R.string.asset_rt:
                        //清退
                        flag = approvalAuthBean.isBorrowReturnAudit();
                        break;
                    case R.string.asset_scrapped:
                        //报废
                        flag = approvalAuthBean.isScrapAudit();
                        break;
                    case R.string.asset_transfer:
                        //调拨
                        flag = approvalAuthBean.isAllocateAudit();
                        break;
                }

                // For example, a borrow with isBorrowAudit true makes rlSix visible so an approver
                // can be picked; with false the row is hidden and approvalId normally stays 0.
                if (flag) {
                    rlSix.setVisibility(View.VISIBLE);
                } else {
                    rlSix.setVisibility(View.GONE);
                }
            }

            super.handleMessage(msg);
        }
    };

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_operation;
    }

    @Override
    protected void initViews() {

        super.setTranslucent(R.id.activity_operation);
        Intent intent = getIntent();
        fanhui.setVisibility(View.VISIBLE);
        // The first row starts at today's date in yyyy-MM-dd form, the same format getTime writes,
        // so it is already filled when the date check in receiveBorrowOperate runs.
        tvOneData.setText(GetNowDate());
        id = intent.getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        asset_type = getIntent().getIntExtra("asset_type", 0);
        getIntent().getBooleanExtra("isImportantAssets", false);
        // Labels and row visibility depend only on asset_type, so this must follow reading the
        // extra.
        tvTitleAll(asset_type);

        // With type 0 only the single id is used; otherwise selectIdList, for example ["12","7"],
        // becomes id_s {12, 7}.
        if (type == 0) {
            ids = new int[]{id};
        } else {
            ArrayList<String> intergers = getIntent().getStringArrayListExtra("selectIdList");
            if (intergers != null && intergers.size() > 0) {
                id_s = new int[intergers.size()];
                for (int i = 0; i < intergers.size(); i++) {
                    // Each entry is parsed with Integer.valueOf, so a non-numeric string throws
                    // NumberFormatException here.
                    id_s[i] = Integer.valueOf(intergers.get(i));
                }
            }
            ids = id_s;

        }


    }

    /**
     * Sets the title and the row labels for the operation; receive, repair and borrow keep all
     * rows, return, clear-out and scrap hide rows two to four with their separators, transfer
     * hides row four and shows the two op rows, and remark also hides row one. An asset_type with
     * no case leaves the layout as inflated.
     */
    private void tvTitleAll(int asset_type) {
        switch (asset_type) {
            case R.string.asset_use_use:
                //领用
                tvTitle.setText(R.string.operation_receive);
                tvOnt.setText(R.string.operation_receive_data);
                tvTow.setText(R.string.putaway_user_department);
                tvThree.setText(R.string.putaway_use_the_staff);
                tvFour.setText(R.string.operation_return_data);
                break;
            case R.string.asset_return:
                //归还
                tvTitle.setText(R.string.operation_r);
                // Return is the only operation whose first-row date goes through
                // DateUtils.compareDate; see initTimePicker.
                dflag=true;
                tvOnt.setText(R.string.operation_r_data);
                rlTow.setVisibility(View.GONE);
                rlThree.setVisibility(View.GONE);
                rlFour.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);

                break;
            case R.string.home_service:
                //维修
                tvTitle.setText(R.string.operation_maintain);
                tvOnt.setText(R.string.operation_maintain_data);
                tvTow.setText(R.string.operation_repairs);
                tvThree.setText(R.string.operation_maintain_content);
                tvFour.setText(R.string.operation_cost);
                break;
            case R.string.asset_borrow:
                //借用
                tvTitle.setText(R.string.operation_borrow);
                tvOnt.setText(R.string.operation_borrower);
                tvTow.setText(R.string.putaway_user_department);
                tvThree.setText(R.string.putaway_use_the_staff);
                tvFour.setText(R.string.operation_borrow_data);

                break;
            case R.string.asset_rt:
                //清退
                tvTitle.setText(R.string.operation_return);
                tvOnt.setText(R.string.operation_return_data2);
                rlTow.setVisibility(View.GONE);
                rlThree.setVisibility(View.GONE);
                rlFour.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                break;
            case R.string.asset_scrapped:
                //报废
                tvTitle.setText(R.string.operation_scrap);
                tvOnt.setText(R.string.operation_scrap_data);
                rlTow.setVisibility(View.GONE);
                rlThree.setVisibility(View.GONE);
                rlFour.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                break;
            case R.string.asset_transfer:
                //调拨
                tvTitle.setText(R.string.operation_allot);
                tvOnt.setText(R.string.operation_allot_data);
                tvTow.setText(R.string.op_department);
                // Long department labels are cut with an ellipsis at the end rather than wrapping.
                tvTow.setEllipsize(TextUtils.TruncateAt.END);
                tvThree.setText(R.string.op_user);
                op_title2.setText(R.string.op_title2);
                op_title2.setEllipsize(TextUtils.TruncateAt.END);
                op_title3.setText(R.string.op_title3);
                rlFour.setVisibility(View.GONE);
                // The op rows are made visible only for transfer and feed usrDepartmentId and
                // usrTaffsId.
                op_rl2.setVisibility(View.VISIBLE);
                op_rl3.setVisibility(View.VISIBLE);
                op_12_line.setVisibility(View.VISIBLE);
                op_13_line.setVisibility(View.VISIBLE);
                break;
            case R.string.putaway_remark:
                //备注
                tvTitle.setText(R.string.operation_remark);
                // Remark shows neither a date nor a picker row, leaving the remark field as the
                // only input remark sends.
                rlOne.setVisibility(View.GONE);
                tvOnt.setVisibility(View.GONE);
                rlTow.setVisibility(View.GONE);
                rlThree.setVisibility(View.GONE);
                rlFour.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取审核、归还审核、调拨、借用、报废、维修这些单据操作部分权限
        GetAuthority.GetApprovalAuthority(this, handler);
        LogUtils.i("test", className);
    }

    @Override
    protected void initData() {
        interaction = new Interaction();
        interaction.etFocus(OperationActivity.this, tvDetailedFour, moreIv12, null, 5);
    }

    /**
     * Routes clicks first by view id and then by asset_type. The submit button maps receive to
     * code 1, return to 2, borrow to 3 and clear-out to 4; scrap and transfer put their own codes
     * 8 and 6 inside their methods, and remark sends only the asset id and text.
     */
    @OnClick({R.id.iv_back, R.id.tv_putaway, R.id.tv_four,
            R.id.tv_one_data, R.id.tv_detailed_now, R.id.more_iv3, R.id.tv_three,
            R.id.more_iv2, R.id.tv_tow, R.id.tv_six, R.id.more_iv6, R.id.more_iv12,
            R.id.op_tv2, R.id.op_tv3, R.id.fanhui, R.id.tv_type_tow, R.id.tv_type_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_putaway:
                switch (asset_type) {
                    case R.string.asset_use_use:
                        //领用提交
                        receiveBorrowOperate(1);
                        break;
                    case R.string.asset_return:
                        //归还提交
                        operating(2);
                        break;
                    case R.string.asset_borrow:
                        //借用提交
                        receiveBorrowOperate(3);
                        break;
                    case R.string.asset_rt:
                        //清退提交
                        operating(4);
                        break;
                    case R.string.asset_scrapped:
                        //报废提交
                        scrapped();
                        break;
                    case R.string.asset_transfer:
                        //调拨提交
                        transfer();
                        break;
                    case R.string.putaway_remark:
                        //备注提交
                        remark(id);
                        break;
                }
                break;
            // Mode 1 writes the chosen date into the first row, tvOneData.
            case R.id.tv_one_data:
                //日期
                initTimePicker(1);
                pvTime.show();
                break;
            // Each launch uses the same Function constant as the "type" extra and as the request
            // code, which is how onActivityResult tells the results apart; transfer asks for
            // TRANSFER_DEPARTMENT.
            case R.id.tv_type_tow:
                switch (asset_type) {
                    case R.string.asset_use_use:
                        //领用
                        //使用部门选择
                        intent = new Intent(OperationActivity.this, SectionActivity.class);
                        intent.putExtra("type", Function.DEPARTMENT);
                        startActivityForResult(intent, Function.DEPARTMENT);
                        break;
                    case R.string.home_service:
                        //维修
                        //维修厂商部门选择
                        intent = new Intent(OperationActivity.this, SectionActivity.class);
                        intent.putExtra("type", Function.REPAIRER);
                        startActivityForResult(intent, Function.REPAIRER);
                        break;
                    case R.string.asset_borrow:
                        //借用
                        //使用部门选择
                        intent = new Intent(OperationActivity.this, SectionActivity.class);
                        intent.putExtra("type", Function.DEPARTMENT);
                        startActivityForResult(intent, Function.DEPARTMENT);
                        break;
                    case R.string.asset_transfer:
                        //调拨
                        //调入部门选择
                        intent = new Intent(OperationActivity.this, SectionActivity.class);
                        intent.putExtra("type", Function.TRANSFER_DEPARTMENT);
                        startActivityForResult(intent, Function.TRANSFER_DEPARTMENT);
                        break;
                }
                break;
            // Every operation listed here opens mode 2, which writes into tvDetailedNow; transfer
            // and remark have no case, so this click does nothing for them.
            case R.id.tv_detailed_now:
                switch (asset_type) {

                    case R.string.home_service:
                        //维修
                        initTimePicker(2);
                        pvTime.show();
                        break;
                    case R.string.asset_borrow:
                        //借用
                        initTimePicker(2);
                        pvTime.show();
                        break;

                    case R.string.asset_rt:
                        //清退
                        initTimePicker(2);
                        pvTime.show();
                        break;
                    case R.string.asset_scrapped:
                        //报废
                        initTimePicker(2);
                        pvTime.show();
                        break;
                    case R.string.asset_use_use:
                        //领用
                        initTimePicker(2);
                        pvTime.show();
                        break;
                    case R.string.asset_return:
                        //归还
                        initTimePicker(2);
                        pvTime.show();
                        break;
                }
                break;
            // Receive, borrow and transfer fall through to one block; the user picker needs a
            // department first, checked by the second-row text being empty, and gets departmentId
            // so it can filter its list by it.
            case R.id.tv_three:
            case R.id.tv_type_three:
                switch (asset_type) {
                    case R.string.asset_use_use:
                        //领用
                    case R.string.asset_borrow:
                        //借用
                    case R.string.asset_transfer:
                        //调拨
                        //人员选择
                        if (String.valueOf(tvTypeTow.getText()).equals("")) {
                            Toast.makeText(OperationActivity.this, "请先选择部门", Toast.LENGTH_LONG).show();
                        } else {
                            intent = new Intent(OperationActivity.this, SectionActivity.class);
                            intent.putExtra("type", Function.USERNAME);
                            intent.putExtra("departmentId", departmentId);
                            startActivityForResult(intent, Function.USERNAME);

                        }
                        break;
                }
                break;
            // The chosen approver comes back in the APPROVAL branch of onActivityResult.
            case R.id.tv_six:
                intent = new Intent(OperationActivity.this, SelectPersonActivity.class);
                intent.putExtra("type", Function.APPROVAL);
                startActivityForResult(intent, Function.APPROVAL);
                break;
            // The displayed use user is cleared at once; usrTaffsId itself is reset only when a
            // department actually comes back with RESULT_OK.
            case R.id.op_tv2:
                //调拨
                op_tv3.setText("");
                intent = new Intent(OperationActivity.this, SectionActivity.class);
                intent.putExtra("type", Function.USE_DEPARTMENT);
                startActivityForResult(intent, Function.USE_DEPARTMENT);
                break;
            // Unlike the third row there is no department check here, so usrDepartmentId may still
            // be -1 when passed.
            case R.id.op_tv3:
                //调拨
                intent = new Intent(OperationActivity.this, SectionActivity.class);
                intent.putExtra("type", Function.USE_USERNAME);
                intent.putExtra("departmentId", usrDepartmentId);
                startActivityForResult(intent, Function.USE_USERNAME);
                break;
            // Clears only the remark text; no id field depends on it.
            case R.id.more_iv12:
                tvDetailedFour.setText("");
                break;
        }
    }


    /**
     * Only RESULT_OK is handled, so cancelling a picker keeps the previous choice. Every branch
     * reads "id" and "name" from data's extras. Picking a department clears the user's id and
     * text, so a user from the old department is never sent with the new one: with department 5
     * and user 9 chosen, choosing department 7 leaves departmentId 7, taffsId 0 and an empty user
     * row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case Function.USE_DEPARTMENT:
                    // Same reset rule for the transfer use department: a new department drops the
                    // earlier use user.
                    usrTaffsId = 0;
                    op_tv3.setText("");
                    op_tv2.setText(data.getExtras().getString("name"));
                    usrDepartmentId = data.getExtras().getInt("id");
                    LogUtils.i("OperationActivity", "USE_DEPARTMENT .... :usrDepartmentId: " + usrDepartmentId);
                    break;
                case Function.USE_USERNAME:
                    usrTaffsId = data.getExtras().getInt("id");
                    op_tv3.setText(data.getExtras().getString("name"));
                    LogUtils.i("OperationActivity", "USE_USERNAME .... :usrTaffsId : " + usrTaffsId);
                    break;
                case Function.DEPARTMENT:
                    //使用部门
                    taffsId = 0;
                    tvTypeThree.setText("");
                    tvTypeTow.setText(data.getExtras().getString("name"));
                    departmentId = data.getExtras().getInt("id");
                    LogUtils.i("OperationActivity", "DEPARTMENT .... :departmentId: " + departmentId);
                    break;
                case Function.USERNAME:
                    taffsId = data.getExtras().getInt("id");
                    tvTypeThree.setText(data.getExtras().getString("name"));
                    LogUtils.i("OperationActivity", "USERNAME .... :taffsId: " + taffsId);
                    break;
                case Function.APPROVAL:
                    //审批人
                    approvalId = data.getExtras().getInt("id");
                    tvSix.setText(data.getExtras().getString("name"));
                    break;
                // The transfer's target department shares departmentId and taffsId with the
                // receive and borrow flow, which is why transfer reads those same fields as
                // affiliation ids.
                case Function.TRANSFER_DEPARTMENT:
                    taffsId = 0;
                    tvTypeThree.setText("");
                    tvTypeTow.setText(data.getExtras().getString("name"));
                    departmentId = data.getExtras().getInt("id");
                    LogUtils.i("OperationActivity", "TRANSFER_DEPARTMENT  ....:" + "departmentId: " + departmentId);

                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 领用、借用 操作
     */
    private void receiveBorrowOperate(final int operateType) {
        if (departmentId == 0) {
            Toast.makeText(mContext, "请选择使用部门", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tvOneData.getText().toString().trim())) {
            Toast.makeText(mContext, "请选择日期", Toast.LENGTH_SHORT).show();
            return;
        }
        if (departmentId == 0) {
            Toast.makeText(mContext, "请选择使用部门", Toast.LENGTH_SHORT).show();
            return;
        }
        // Outside touches cannot dismiss the dialog; it is closed only by onNext or onError, which
        // blocks a second submit while one is in flight.
        dialog = new NewProgressDialog(this, getString(R.string.operation));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Map<String, Object> result = new HashMap<>();
        //资产id 数组
        result.put("ids", ids);
        Map<String, Object> assetBills = new HashMap<>();
        assetBills.put("type", operateType);
        //领用时间
        assetBills.put("receiveDate", tvOneData.getText().toString().trim());
        //使用部门id
        assetBills.put("receiveDeptId", departmentId);
        // 使用人id
        assetBills.put("receiveUserId", taffsId);
        //归还时间
        assetBills.put("returnDate", tvDetailedNow.getText().toString());


        if (approvalId != 0) {
            //审批人
            assetBills.put("approvalUserId", approvalId);
        }
        // remarks is left out entirely when the field is empty, rather than sent as an empty
        // string.
        if (!TextUtils.isEmpty(tvDetailedFour.getText().toString())) {
            LogUtils.i(TAG,"b remak:"+tvDetailedFour.getText().toString());
            assetBills.put("remarks", tvDetailedFour.getText().toString());
        }
        result.put("assetBills", assetBills);
        // onError calls the CommonSubscriber handling first and then closes the dialog, leaving
        // the screen open so the user can retry.
        ServiceFactory.assetsApi().receiveSubmit(result).compose(new DefaultTransformer<>()).subscribe(new CommonSubscriber<Object>(this) {
            @Override
            public void onNext(Object o) {
                dialog.dismiss();
                // A single asset goes back to the screen that opened this one; a selection list
                // reopens PropertyActivity and then finishes.
                if (type == 0) {
                    finish();
                } else {
                    Intent intent = new Intent(OperationActivity.this, PropertyActivity.class);
                    startActivity(intent);
                    finish();
                }

            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                dialog.dismiss();
            }
        });
    }


    /**
     * 归还、清退 操作
     */
    private void operating(final int operateType) {
        dialog = new NewProgressDialog(OperationActivity.this, getString(R.string.operation));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Map<String, Object> result = new HashMap<>();
        //资产id 数组
        result.put("ids", ids);
        Map<String, Object> assetBills = new HashMap<>();
        //细分类型：2、归还 4、清退
        assetBills.put("type", operateType);
        //归还时间
        assetBills.put("returnDate", tvOneData.getText().toString());
        //审批人id
        if (approvalId != 0) {
            assetBills.put("approvalUserId", approvalId);
        }
        if (!TextUtils.isEmpty(tvDetailedFour.getText().toString())) {
            assetBills.put("remarks", tvDetailedFour.getText().toString());
        }
        result.put("assetBills", assetBills);
        ServiceFactory.assetsApi().returnSubmit(result).compose(new DefaultTransformer<>()).subscribe(new CommonSubscriber<Object>(this) {
            @Override
            public void onNext(Object o) {
                dialog.dismiss();
                // Unlike receive and transfer, this path shows a success toast before leaving.
                Toast.makeText(mContext, R.string.prompt_submit_succeed, Toast.LENGTH_SHORT).show();

                if (type == 0) {
                    finish();
                } else {
                    Intent intent = new Intent(OperationActivity.this, PropertyActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                dialog.dismiss();
            }
        });
    }


    /**
     * 报废 操作
     */
    private void scrapped() {
        dialog = new NewProgressDialog(OperationActivity.this, getString(R.string.operation));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Map<String, Object> result = new HashMap<>();
        //资产id 数组
        result.put("ids", ids);
        Map<String, Object> assetBills = new HashMap<>();
        //细分类型：8、报废
        assetBills.put("type", 8);
        //报废时间
        assetBills.put("scrapDate", tvOneData.getText().toString());
        //审批人id
        if (approvalId != 0) {
            assetBills.put("approvalUserId", approvalId);
        }
        if (!TextUtils.isEmpty(tvDetailedFour.getText().toString())) {
            assetBills.put("remarks", tvDetailedFour.getText().toString());
        }
        result.put("assetBills", assetBills);
        ServiceFactory.assetsApi().scrapSubmit(result).compose(new DefaultTransformer<>()).subscribe(new CommonSubscriber<Object>(this) {
            @Override
            public void onNext(Object o) {
                dialog.dismiss();

                // The success text is written inline here, while operating uses
                // R.string.prompt_submit_succeed.
                Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                if (type == 0) {
                    finish();
                } else {
                    Intent intent = new Intent(OperationActivity.this, PropertyActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                dialog.dismiss();
            }
        });
    }


    /**
     * 调拨 操作
     */
    private void transfer() {

        if (departmentId == 0) {
            Toast.makeText(mContext, "请选择调入组织", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog = new NewProgressDialog(OperationActivity.this, getString(R.string.operation));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Map<String, Object> result = new HashMap<>();
        //资产id 数组
        result.put("ids", ids);
        Map<String, Object> assetBills = new HashMap<>();
        //类型
        assetBills.put("type", 6);
        //调拨时间
        assetBills.put("allocateDate", tvOneData.getText().toString());
        //调入部门id
        assetBills.put("affiliationDeptId", departmentId);
        //调入使用人id
        assetBills.put("affiliationUserId", taffsId);
        // The use department and use user are optional and are sent only when chosen.
        if (usrDepartmentId != 0 && usrDepartmentId != -1) {
            //调入使用部门id
            assetBills.put("employDeptId", usrDepartmentId);
        }
        // 0 means no use user was picked or it was reset by a new use department.
        if (usrTaffsId != 0) {
            //调入使用人id
            assetBills.put("employUserId", usrTaffsId);

        }
        if (!TextUtils.isEmpty(tvDetailedFour.getText().toString())) {
            //备注
            assetBills.put("remarks", tvDetailedFour.getText().toString());
        }
        if (approvalId != 0) {
            //审批人id
            assetBills.put("approvalUserId", approvalId);
        }
        result.put("assetBills", assetBills);
        // Logs the whole request map, ids array and bill fields included.
        LogUtils.i(TAG,"params:"+result);
        ServiceFactory.assetsApi().submitAllocate(result).compose(new DefaultTransformer<>()).subscribe(new CommonSubscriber<Object>(this) {
            @Override
            public void onNext(Object o) {
                dialog.dismiss();
                if (type == 0) {
                    finish();
                } else {
                    Intent intent = new Intent(OperationActivity.this, PropertyActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                dialog.dismiss();
            }
        });
    }


    /**
     * 备注 操作
     */
    private void remark(int id) {
        dialog = new NewProgressDialog(OperationActivity.this, getString(R.string.operation));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        AssetsBean assetsBean=new AssetsBean();
        assetsBean.setAssetId(id);
        assetsBean.setRemarks(tvDetailedFour.getText().toString());

        ServiceFactory.assetsApi().modifyAsset(assetsBean).compose(new DefaultTransformer<>()).subscribe(new CommonSubscriber<Object>(this) {
            @Override
            public void onNext(Object object) {
                LogUtils.i(TAG,"remark result:"+object);
                dialog.dismiss();
                ToastUtils.show(OperationActivity.this, getString(R.string.prompt_submit_succeed));
                finish();
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                LogUtils.i(TAG,"remark e:"+e);
                dialog.dismiss();
                // The failure toast appends the exception text to the prompt so the cause is
                // visible on screen.
                ToastUtils.show(OperationActivity.this, getString(R.string.prompt_submit_failed)+":e:"+e);
            }
        });
    }


    //获取当前时间
    public String GetNowDate() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * 时间选择器
     */
    private void initTimePicker(final int type) {

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if(type==1){
                    if(dflag){
                        if(!DateUtils.compareDate(OperationActivity.this,date,0)){
                            return;
                        }
                    }
                    tvOneData.setText(getTime(date));
                }else {
                    if(!DateUtils.compareDate(OperationActivity.this,date,0)){
                        return;
                    }
                    tvDetailedNow.setText(getTime(date));
                }


            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setCancelColor(getResources().getColor(R.color.black6))
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();
        Dialog mDialog = pvTime.getDialog();

        if (mDialog != null) {

            // The picker content is stretched to full width and pinned to the bottom of its
            // container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // The window slides in and sits at the bottom with a light dim, so the picker
                // looks like a bottom sheet.
                dialogWindow.setWindowAnimations(com.telrovex.fixedassets.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }

    }

    /**
     * Uses the same yyyy-MM-dd pattern as GetNowDate, so a picked date and the default date are in
     * the same format.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
