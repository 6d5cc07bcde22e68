/*
 * Lets the user edit one staff record and submit it to the server. initViews copies the record
 * from the launching intent into the form and the in/leave toggle, and initData sets up focus
 * behaviour for the text fields. onViewClicked handles taps: closing, picking a department through
 * SectionActivity (the answer comes back in onActivityResult), switching status, clearing a field,
 * or submitting through editSure. staffid, depId and status hold the values editSure sends, so
 * picking a department or toggling status only changes them until submit. On a successful save,
 * every open DetailsStaffActivity is finished along with this screen.
 */
package com.telrovex.fixedassets.ui.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.property.putaway.SectionActivity;
import com.telrovex.fixedassets.ui.view.Interaction;
import com.telrovex.fixedassets.utils.ClickFilter;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ProgressDialogUtil;
import com.telrovex.fixedassets.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class EditStaffActivity extends BaseActivity {
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_one)
    TextView tvCompany;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_number)
    EditText tvNumber;
    @BindView(R.id.tv_position)
    EditText tvPosition;
    @BindView(R.id.tv_status)
    LinearLayout tvStatus;
    @BindView(R.id.tv_employee_no)
    EditText tv_employee_no;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.activity_edit_staff)
    LinearLayout activityEditStaff;
    @BindView(R.id.ll_iv1)
    RelativeLayout llIv1;
    @BindView(R.id.more_iv1)
    ImageView moreIv1;
    @BindView(R.id.ll_iv4)
    RelativeLayout llIv4;
    @BindView(R.id.more_iv2)
    ImageView moreIv2;
    @BindView(R.id.more_iv3)
    ImageView moreIv3;
    @BindView(R.id.more_iv4)
    ImageView moreIv4;
    @BindView(R.id.more_iv6)
    ImageView moreIv6;

    /**
     * Employee number from the intent. It is used only to prefill tv_employee_no; editSure reads
     * the field instead.
     */
    private String employee_no;

    public Interaction interaction;
    /**
     * status is 0 when tv_in is selected and 1 when tv_leave is. depId starts from the intent and
     * is replaced by any department picked in SectionActivity.
     */
    public int staffid,depId,departmentId,status;
    /**
     * Values from the intent extras that prefill the form.
     */
    public String depName,companyName,name,phone,title;
    /**
     * Holds the Intent used to launch the department picker.
     */
    public Intent intent;


    @Override
    protected void initViews() {
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.staff_editstta);

        // Missing int extras default to 0. A launch without staffid submits userId 0, and a launch
        // without status starts with tv_in selected.
        staffid = getIntent().getIntExtra("staffid",0);
        depId = getIntent().getIntExtra("depId",0);
        depName = getIntent().getStringExtra("depName");
        companyName = getIntent().getStringExtra("companyName");
        name = getIntent().getStringExtra("name");
        employee_no = getIntent().getStringExtra("employee_no");
        phone = getIntent().getStringExtra("phone");
        title = getIntent().getStringExtra("title");
        status = getIntent().getIntExtra("status",0);

        LogUtils.i("st","get status:"+status);

        // Styles the toggle. For status 0, tv_in gets button_in with white text and tv_leave gets
        // button_leave with black9 text. Any other value, such as 1, swaps the two.
        if (status == 0){
            tvIn.setBackgroundResource(R.drawable.button_in);
            tvLeave.setBackgroundResource(R.drawable.button_leave);
            tvIn.setTextColor(getResources().getColor(R.color.white));
            tvLeave.setTextColor(getResources().getColor(R.color.black9));
        }else {
            tvIn.setBackgroundResource(R.drawable.button_leave);
            tvLeave.setBackgroundResource(R.drawable.button_in);
            tvLeave.setTextColor(getResources().getColor(R.color.white));
            tvIn.setTextColor(getResources().getColor(R.color.black9));
        }
        // A missing string extra leaves its view empty, since setText(null) shows no text.
        tvCompany.setText(companyName);
        tvFour.setText(depName);
        tv_employee_no.setText(employee_no);
        tvName.setText(name);
        tvNumber.setText(phone);
        tvPosition.setText(title);
        if (status == 0){
            tvIn.setBackgroundResource(R.drawable.button_in);
            tvLeave.setBackgroundResource(R.drawable.button_leave);
            tvIn.setTextColor(getResources().getColor(R.color.white));
            tvLeave.setTextColor(getResources().getColor(R.color.black9));
        }else {
            tvIn.setBackgroundResource(R.drawable.button_leave);
            tvLeave.setBackgroundResource(R.drawable.button_in);
            tvLeave.setTextColor(getResources().getColor(R.color.white));
            tvIn.setTextColor(getResources().getColor(R.color.black9));
        }
    }

    @Override
    protected void initData() {
        interaction = new Interaction();
        // tvName is registered twice: once tied to the sure button and once to its clear icon
        // moreIv1. The other edit fields are tied only to their clear icons, which the more_iv
        // cases of onViewClicked act on.
        interaction.etFocus(this,tvName,null,sure,3);
        interaction.etFocus(this,tvName,moreIv1,null,5);
        interaction.etFocus(this,tvNumber,moreIv2,null,5);
        interaction.etFocus(this,tvPosition,moreIv3,null,5);
        interaction.etFocus(this,tv_employee_no,moreIv6,null,5);
        LogUtils.i("test",className);
    }

    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title, R.id.loginOut, R.id.tv_in,
            R.id.tv_leave, R.id.tv_four, R.id.tv_number, R.id.tv_position, R.id.tv_status,
            R.id.ll_iv1, R.id.ll_iv4, R.id.activity_edit_staff,
            R.id.more_iv1,R.id.more_iv2,R.id.more_iv3,R.id.more_iv4,R.id.more_iv6,
             R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back controls close the screen without saving, so edits in the form are
            // dropped.
            case R.id.iv_back:
                finish();
                break;
            case R.id.fanhui:
                finish();
                break;
            case R.id.tv_four:
                // Request code must match the case in onActivityResult that reads the picked
                // department.
                intent = new Intent(this,SectionActivity.class);
                intent.putExtra("type",Function.DEPARTMENT);
                startActivityForResult(intent,Function.DEPARTMENT);
                break;
            case R.id.sure:
                if (ClickFilter.ClickFilter(1000)) {
                    LogUtils.i("st","click sure");
                }

                editSure();
                break;
            case R.id.tv_in:
                // Updates both the status that will be submitted and the toggle styling, matching
                // the initViews branch for 0.
                status = 0;
                tvIn.setBackgroundResource(R.drawable.button_in);
                tvLeave.setBackgroundResource(R.drawable.button_leave);
                tvIn.setTextColor(getResources().getColor(R.color.white));
                tvLeave.setTextColor(getResources().getColor(R.color.black9));
                break;
            case R.id.tv_leave:
                status = 1;
                tvIn.setBackgroundResource(R.drawable.button_leave);
                tvLeave.setBackgroundResource(R.drawable.button_in);
                tvLeave.setTextColor(getResources().getColor(R.color.white));
                tvIn.setTextColor(getResources().getColor(R.color.black9));
                break;
            // Each clear icon empties its own field. more_iv4 is in the click list but has no case
            // here, so it falls to default.
            case R.id.more_iv1:
                tvName.setText("");
                break;
            case R.id.more_iv2:
                tvNumber.setText("");
                break;
            case R.id.more_iv3:
                tvPosition.setText("");
                break;
            case R.id.more_iv6:
                tv_employee_no.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only successful results are read; a cancelled picker leaves the previous department name
        // and depId as they were. super is called afterwards in every case.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                // department picked in SectionActivity
                case Function.DEPARTMENT:
                    // The name is shown and the id kept as editSure's deptId. Both come from the
                    // extras SectionActivity puts on its result.
                    tvFour.setText(data.getExtras().getString("name"));
                    depId = data.getExtras().getInt("id");
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs the checks in order and shows only the first failing message; the request is sent only
     * when all pass. Length limits are 2 to 16 characters inclusive, so a name "Li" passes while
     * "L" or a 17-character name fails. Phone and position are optional: empty values skip their
     * checks and are sent as empty strings.
     */
    private void editSure() {

        // The employee number is trimmed for this emptiness check and for sending, but its length
        // check below counts the untrimmed text.
        if (TextUtils.isEmpty(tv_employee_no.getText().toString().trim())) {
            Toast.makeText(this, getString(R.string.null_employee_no), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(tvName.getText().toString())) {
            Toast.makeText(this, getString(R.string.null_name), Toast.LENGTH_LONG).show();
        } else if (tv_employee_no.getText().length() < 2 || tv_employee_no.getText().length() > 16) {
            Toast.makeText(this, getString(R.string.emp_no_len_error), Toast.LENGTH_LONG).show();
        } else if (!TextUtils.isEmpty(tvNumber.getText().toString().trim()) && !StringUtils.telephoneValidate(tvNumber.getText().toString().trim())) {
            Toast.makeText(this, getString(R.string.format_error_of_shouji), Toast.LENGTH_LONG).show();
        } else if (tvName.getText().length() < 2 || tvName.getText().length() > 16) {
            Toast.makeText(this, getString(R.string.emp_name_len_error), Toast.LENGTH_LONG).show();
        } else if (!TextUtils.isEmpty(tvPosition.getText()) && (tvPosition.getText().length() < 2 || tvPosition.getText().length() > 16)) {
            Toast.makeText(this, getString(R.string.emp_position_len_error), Toast.LENGTH_LONG).show();
        } else {
            // The progress dialog shown here is dismissed in both onNext and onError.
            ProgressDialogUtil.show(this);
            Map<String, Object> params = new HashMap<>();
            // Keys are the server's field names. The phone text goes under userName and staffid
            // under userId. depId is either the intent value or the last picked department.
            params.put("deptId", depId);
            params.put("empno", tv_employee_no.getText().toString().trim());
            params.put("nickName", tvName.getText().toString());
            params.put("postName", tvPosition.getText().toString());
            params.put("status",status);
            params.put("userId", staffid);
            params.put("userName",tvNumber.getText().toString().trim());
            LogUtils.i("st", "params:" + params);
            ServiceFactory.assetsApi().editStaff(params)
                    .compose(new DefaultTransformer<Object>())
                    .subscribe(new CommonSubscriber<Object>(this) {
                        @Override
                        public void onNext(Object o) {
                            ProgressDialogUtil.dismiss();
                            Context context = EditStaffActivity.this.mContext;
                            Toast.makeText(context, "提交成功",Toast.LENGTH_SHORT).show();
                            // Finishes every DetailsStaffActivity held in Function.activitys, so
                            // no details screen with the values from before the edit stays beneath
                            // this one. This screen is finished afterwards.
                            for (int i=0;i<Function.activitys.size();i++){
                                if (Function.activitys.get(i) instanceof DetailsStaffActivity){
                                    Function.activitys.get(i).finish();
                                }
                            }
                            EditStaffActivity.this.finish();
                        }

                        @Override
                        protected void onError(ApiException exception) {
                            // super.onError keeps the shared error handling running first. The
                            // screen stays open, so the user can correct the form and submit
                            // again.
                            super.onError(exception);
                            ProgressDialogUtil.dismiss();
                        }
                    });

        }
    }

    @Override
    protected int getLayoutResID() {
        // Layout that holds the ids used by the @BindView fields and the @OnClick list.
        return R.layout.activity_edit_staff;
    }
}
