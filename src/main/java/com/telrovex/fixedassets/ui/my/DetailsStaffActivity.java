/*
 * Shows one staff member's details and offers deletion or editing. The staff id comes from the
 * launching intent, and initViews fetches the record with it. The response fills the labels and
 * the public fields that the edit action later copies into intent extras. Deletion asks for
 * confirmation in a dialog, calls the delete endpoint with the same id, then opens the staff list
 * and closes this screen.
 */
package com.telrovex.fixedassets.ui.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.StaffDetailsBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.utils.LogUtils;

public class DetailsStaffActivity extends BaseActivity {
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.tv_one)
    TextView tvCompany;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.activity_edit_staff)
    LinearLayout activityEditStaff;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_details_staff;
    }

    @Override
    protected void initViews() {
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.staff_details);
        // A missing "id" extra yields 0, which is still sent to the details request and later to
        // the delete request.
        id = getIntent().getIntExtra("id", 0);
        queryStaff(id);
    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);
    }

    private static final String TAG = "DetailsStaffActivity";
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_employee_no)
    TextView tv_employee_no;
    @BindView(R.id.ll_iv4)
    RelativeLayout llIv4;
    /**
     * The intent id drives both the details and the delete request, while the edit screen receives
     * staffid, which is filled from the response.
     */
    public int id;
    public String companyName;

    /**
     * Only fanhui, iv_back, cancel and sure have cases. tv_fanhui and the other listed ids fall
     * through the switch and do nothing.
     */
    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title, R.id.loginOut, R.id.tv_four, R.id.tv_name,
            R.id.tv_number, R.id.tv_position, R.id.tv_status, R.id.ll_iv4, R.id.cancel, R.id.sure, R.id.activity_edit_staff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.cancel:
                // In this layout the cancel view is the delete action, and it opens a confirmation
                // dialog rather than deleting at once.
                delStaff();
                break;
            case R.id.sure:
                // The extras come from fields set when queryStaff's response arrives. If the view
                // is tapped before that, they hold defaults: 0 for ints and null for strings.
                Intent intent = new Intent(this, EditStaffActivity.class);
                intent.putExtra("staffid", staffid);
                intent.putExtra("depId", depId);
                intent.putExtra("depName", depName);
                intent.putExtra("companyName", companyName);
                intent.putExtra("name", name);
                intent.putExtra("employee_no", employee_no);
                intent.putExtra("phone", phone);
                intent.putExtra("title", title);
                intent.putExtra("status", status);
                LogUtils.i("st", "set status:" + status);
                startActivity(intent);
                break;

        }
    }

    private void delStaff() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog's cancel and sure views are found inside the inflated dialog view, not the
        // activity's views with the same ids, so their listeners never reach onViewClicked.
        View v = getLayoutInflater().inflate(R.layout.quit_show, null);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        ((TextView) v.findViewById(R.id.tv_1)).setText(getString(R.string.mine_reminder));
        ((TextView) v.findViewById(R.id.tv_2)).setText(getString(R.string.mine_staff_del));
        TextView cancel = v.findViewById(R.id.cancel);

        // The listeners are attached after show, but within this same main-thread callback, so
        // they are in place before any tap on the dialog is handled.
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((TextView) v.findViewById(R.id.sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts. There is no onError override, so a
                // failed delete gets only CommonSubscriber's default handling and the screen stays
                // open.
                dialog.dismiss();
                ServiceFactory.assetsApi().deleteStaff(id)
                        .compose(new DefaultTransformer<>())
                        .subscribe(new CommonSubscriber<Object>(DetailsStaffActivity.this) {
                            @Override
                            public void onNext(Object o) {
                                Toast.makeText(DetailsStaffActivity.this,R.string.del_succeed,Toast.LENGTH_LONG).show();
                                // Starts a new StaffActivity instead of returning to an earlier
                                // one. finish then removes this details screen from the back
                                // stack.
                                Intent intent = new Intent(DetailsStaffActivity.this, StaffActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });
            }
        });
    }

    public int staffid;
    public int depId;
    public String depName;
    public String name;
    public String phone;
    public String employee_no;
    public String title;
    public int status;

    private void queryStaff(int id) {
        ServiceFactory.assetsApi().staffDetails(id)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<StaffDetailsBean>(this) {
                    @Override
                    public void onNext(StaffDetailsBean staffDetailsBean) {
                        // Any exception in this block stops at the failing line, and everything
                        // set before it stays. A missing department is shown and passed on as "".
                        try {
                            // A null department becomes "", which is used both for the label and
                            // for the depName extra.
                            String deptName = staffDetailsBean.getDept() == null ? "" : staffDetailsBean.getDept().getDeptName();
                            tvFour.setText(deptName);
                            tvName.setText(staffDetailsBean.getNickName());
                            tv_employee_no.setText(staffDetailsBean.getEmpno());
                            phone = staffDetailsBean.getPhonenumber();
                            // A null or empty phone is normalized to "", so neither the label nor
                            // the phone extra carries null.
                            if (TextUtils.isEmpty(staffDetailsBean.getPhonenumber())) {
                                phone = "";
                            }
                            tvNumber.setText(phone);
                            tvPosition.setText(staffDetailsBean.getPostName());
                            staffid = staffDetailsBean.getUserId();
                            depId = staffDetailsBean.getDeptId();
                            depName = deptName;
                            name = staffDetailsBean.getNickName();
                            employee_no = staffDetailsBean.getEmpno();
                            title = staffDetailsBean.getPostName();
                            // parseInt throws on a null or non-numeric status, and the catch below
                            // then leaves tvStatus at its layout text. For example, "0" gives the
                            // staff_be label and "1" gives staff_leave.
                            status = Integer.parseInt(staffDetailsBean.getStatus());
                            LogUtils.i("st", "1 get status:" + status);
                            if (status == 0) {
                                tvStatus.setText(R.string.staff_be);
                            } else {
                                tvStatus.setText(R.string.staff_leave);
                            }
                        } catch (Exception e) {
                            LogUtils.e(TAG,"e:"+e);
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // Only delegates to the shared handling, so on failure the labels keep
                        // their layout text and every edit extra stays at its default.
                        super.onError(ex);
                    }
                });
    }
}
