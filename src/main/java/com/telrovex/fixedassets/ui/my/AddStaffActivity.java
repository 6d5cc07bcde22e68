/*
 * Collects a new staff member's details from an input form and posts them to the assets API. Two
 * toggle buttons set the shared status field. The department picker started from tv_four fills
 * dept_type, departmentId and the department label through onActivityResult, and addStaff reads
 * all of these when confirm is tapped. Because dept_type starts at 0, a department must be chosen
 * in the picker before submission can go through. The activity closes only after the server
 * reports success.
 */
package com.telrovex.fixedassets.ui.my;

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
import com.telrovex.fixedassets.http.utils.StringUtil;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.property.putaway.SectionActivity;
import com.telrovex.fixedassets.ui.view.Interaction;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ProgressDialogUtil;
import com.telrovex.fixedassets.utils.StringUtils;
import com.telrovex.fixedassets.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class AddStaffActivity extends BaseActivity {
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

    @BindView(R.id.more_iv4)
    ImageView moreIv4;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.more_iv1)
    ImageView moreIv1;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.line_1)
    LinearLayout line1;
    @BindView(R.id.more_iv2)
    ImageView moreIv2;
    @BindView(R.id.tv_number)
    EditText tvNumber;

    @BindView(R.id.more_iv3)
    ImageView moreIv3;
    @BindView(R.id.more_iv6)
    ImageView moreIv6;
    @BindView(R.id.tv_position)
    EditText tvPosition;

    @BindView(R.id.ll_iv1)
    RelativeLayout llIv1;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.tv_employee_no)
    EditText tv_employee_no;
    @BindView(R.id.activity_add_staff)
    LinearLayout activityAddStaff;
    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    //员工状态   【0：在职，1：离职】
    public int status;
    /**
     * Starts at 0, so addStaff refuses to submit until onActivityResult stores a non-zero value
     * from the picker. A picker result without a dept_type extra also sets it back to 0.
     */
    private int dept_type = 0; //0 公司，1 部门
    private final static String TAG = "AddStaffActivity";


    public Intent intent;
    public Interaction interaction;
    /**
     * 员工id
     */
    public int taffsId;
    /**
     * 员工所属部门id
     */
    public int departmentId;

    public int usrTaffsId;
    public int usrDepartmentId;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_staff;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_add_staff);
        //标题
        tvTitle.setText(R.string.staff_add_staff);
        fanhui.setVisibility(View.VISIBLE);

        // Paints the two status buttons from the current status. The selected button gets
        // button_in and white text, and the other gets button_leave and black9, which matches the
        // tv_in and tv_leave click cases. With status still at its default 0, the in-service
        // button shows as selected.
        if (status == 0) {
            tvIn.setBackgroundResource(R.drawable.button_in);
            tvLeave.setBackgroundResource(R.drawable.button_leave);

            tvIn.setTextColor(getResources().getColor(R.color.white));
            tvLeave.setTextColor(getResources().getColor(R.color.black9));
        } else {
            tvIn.setBackgroundResource(R.drawable.button_leave);
            tvLeave.setBackgroundResource(R.drawable.button_in);

            tvLeave.setTextColor(getResources().getColor(R.color.white));
            tvIn.setTextColor(getResources().getColor(R.color.black9));
        }

    }


    @Override
    protected void initData() {
        interaction = new Interaction();
        // tvName is wired twice: once with tvConfirm and mode 3, and once with its clear icon and
        // mode 5, the same mode used for the other three inputs.
        interaction.etFocus(this, tvName, null, tvConfirm, 3);
        interaction.etFocus(this, tvName, moreIv1, null, 5);
        interaction.etFocus(this, tvNumber, moreIv2, null, 5);
        interaction.etFocus(this, tvPosition, moreIv3, null, 5);
        interaction.etFocus(this, tv_employee_no, moreIv6, null, 5);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("test", className);
    }


    /**
     * Only the back controls, the department label, confirm, the two status toggles and the four
     * clear icons are handled here. The other bound ids fall through to default and do nothing.
     */
    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title, R.id.loginOut, R.id.more_iv4, R.id.tv_four, R.id.more_iv1, R.id.tv_name, R.id.more_iv2, R.id.tv_number, R.id.more_iv3, R.id.more_iv6, R.id.tv_position, R.id.ll_iv1, R.id.tv_confirm, R.id.activity_add_staff, R.id.tv_in, R.id.tv_leave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_four:
                //部门
                intent = new Intent(this, SectionActivity.class);
                intent.putExtra("action", 3);
                intent.putExtra("type", Function.DEPARTMENT);
                // Request code must match the check in onActivityResult, or the chosen
                // department is never read.
                startActivityForResult(intent, Function.DEPARTMENT);
                break;
            case R.id.tv_confirm:
                //确认
                addStaff();
                break;
            case R.id.tv_in:

                // Keeps status and the button styling in step. addStaff sends whatever status
                // holds at confirm time, so tapping tv_leave and then confirm sends status 1.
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
            // Each clear icon empties its matching field; more_iv6 clears the employee number.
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

        // Both checks are needed because a cancelled picker returns a non-OK result, which leaves
        // the previous department type, label and id in place.
        if (resultCode == RESULT_OK && requestCode == Function.DEPARTMENT) {

            dept_type = data.getIntExtra("dept_type", 0);
            LogUtils.i(TAG, "dept_type:" + dept_type);
            tvFour.setText(data.getExtras().getString("name"));
            // Becomes the deptId that addStaff sends.
            departmentId = data.getExtras().getInt("id");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    //添加员工接口
    private void addStaff() {

        // Checked first, so a company selection blocks submission before any field validation
        // runs.
        if (dept_type == 0) {
            ToastUtils.show(this, getString(R.string.can_not_add_a_staff_to_company));
            return;
        }


        // The phone number is optional and only validated when something was typed. It is trimmed
        // for validation and before it is sent as userName.
        if (!TextUtils.isEmpty(tvNumber.getText().toString())) {
            if (!StringUtils.telephoneValidate(tvNumber.getText().toString().trim())) {
                Toast.makeText(this, getString(R.string.format_error_of_shouji), Toast.LENGTH_LONG).show();
                return;
            }
        }

        // Checks run in a fixed order and only the first failure is shown: name present, employee
        // number present, employee number 2 to 16 characters, name 2 to 16 characters, position
        // empty or 2 to 16 characters, then a department label. Lengths are measured on the
        // untrimmed text, so an employee number " 7" passes as 2 characters but is sent trimmed as
        // "7".
        if (TextUtils.isEmpty(tvName.getText())) {
            Toast.makeText(this, getString(R.string.null_name), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(tv_employee_no.getText())) {
            Toast.makeText(this, getString(R.string.null_employee_no), Toast.LENGTH_LONG).show();

        } else if (tv_employee_no.getText().length() < 2 || tv_employee_no.getText().length() > 16) {
            Toast.makeText(this, getString(R.string.emp_no_len_error), Toast.LENGTH_LONG).show();
        } else if (tvName.getText().length() < 2 || tvName.getText().length() > 16) {
            Toast.makeText(this, getString(R.string.emp_name_len_error), Toast.LENGTH_LONG).show();

        } else if (!TextUtils.isEmpty(tvPosition.getText()) && (tvPosition.getText().length() < 2 || tvPosition.getText().length() > 16)) {
            Toast.makeText(this, getString(R.string.emp_position_len_error), Toast.LENGTH_LONG).show();

        } else if (tvFour.getText().equals("")) {
            Toast.makeText(this, getString(R.string.putaway_select_section), Toast.LENGTH_LONG).show();
        } else {
            // Shown before the request and dismissed in both onError and onNext.
            ProgressDialogUtil.show(this);

            // deptId and status are sent as ints. postName and userName are added only when typed,
            // so an empty position or phone sends no key at all rather than an empty value.
            Map<String, Object> params = new HashMap<>();
            params.put("deptId", departmentId);
            params.put("empno", tv_employee_no.getText().toString().trim());
            params.put("nickName", tvName.getText().toString());
            if (!TextUtils.isEmpty(tvPosition.getText().toString())) {
                params.put("postName", tvPosition.getText().toString());
            }
            params.put("status", status);
            if (!TextUtils.isEmpty(tvNumber.getText().toString())) {
                params.put("userName", tvNumber.getText().toString().trim());
            }

            LogUtils.i(TAG, "params:" + params);
            ServiceFactory.assetsApi().addStaff(params)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new CommonSubscriber<Object>(this) {
                        @Override
                        protected void onError(ApiException e) {
                            // The activity stays open after a failure, so the form can be
                            // corrected and submitted again.
                            super.onError(e);
                            ProgressDialogUtil.dismiss();
                            LogUtils.e(TAG, "ex:" + e);
                        }

                        @Override
                        public void onNext(Object bean) {
                            ProgressDialogUtil.dismiss();
                            if (bean != null) {
                                LogUtils.i(TAG, "bean:" + StringUtil.beanToString(bean));
                            }
                            Toast.makeText(AddStaffActivity.this.mContext, "提交成功", Toast.LENGTH_SHORT).show();

                            // Closing only on success returns the user to the previous screen once
                            // the staff member is added.
                            finish();
                        }
                    });
        }
    }

}
