/*
 * Builds one screen that either creates a department node or renames an existing one, choosing the
 * mode from the "type" and "company_type" intent extras read in initViews. initViews sets the
 * title, the labels and which controls show. The radio group switches companyFlag between creating
 * a company node and a department node. The section row opens SectionActivity, whose result
 * replaces id and the shown name. On confirm, addSection reads type, companyFlag and the text
 * field, sends newDept or modifyDept through ServiceFactory, and closes the screen only when the
 * call succeeds.
 */
package com.telrovex.fixedassets.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the radio group listener itself, so the company/department choice arrives in
 * onCheckedChanged rather than through a separate object.
 */
public class AddCompanyActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.more_iv1)
    ImageView moreIv1;
    @BindView(R.id.tv_company)
    EditText tvCompany;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.activity_add_company)
    LinearLayout activityAddCompany;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_iv0)
    RelativeLayout llIv0;
    @BindView(R.id.ll_iv1)
    RelativeLayout llIv1;
    @BindView(R.id.rl_dept_section)
    RelativeLayout rl_dept_section;
    @BindView(R.id.add_company_rg)
    RadioGroup rg;
    @BindView(R.id.add_company_rb2)
    RadioButton rb2;
    @BindView(R.id.tv_dept_section)
    TextView tv_dept_section;

    /**
     * Mode taken from the "type" extra, default 0; initViews and addSection handle 0 to 3, and any
     * other value reaches the final edit branch of addSection with deptType "1".
     */
    public int type;
    public Interaction interaction;
    /**
     * Overwritten by the "company_type" extra; only 0 allows a company to be created, and for type
     * 2 it decides which edit layout is shown.
     */
    private int companyType=1;
    /**
     * False until rb2 is checked; when type is 0 it picks between a company create (deptType "0")
     * and a department create (deptType "1").
     */
    private boolean companyFlag=false;
    private final String TAG = "company";
    /**
     * Starts as the "id" extra (default 0) and is replaced by the section picked in
     * onActivityResult; it is sent as parentId on create and as deptId on edit.
     */
    public int id;
    /**
     * Keeps the id from the intent after a section pick has overwritten id.
     */
    private int oldId;
    public String name;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_company;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_add_company);
        fanhui.setVisibility(View.VISIBLE);
        type = getIntent().getIntExtra("type", 0);//0代表添加公司，1代表添加部门，2代表修改部门/公司
        companyType = getIntent().getIntExtra("company_type", 1);
        name = getIntent().getStringExtra("name");
        LogUtils.i(TAG,"name:"+name);
        // The incoming name shows only as a hint; onActivityResult later sets real text once a
        // section is picked.
        tv_dept_section.setHint(name);

        id = getIntent().getIntExtra("id", 0);
        oldId=id;
        LogUtils.i(TAG,"get type:"+type+"company type:"+companyType+":id:"+id);
        rg.setOnCheckedChangeListener(this);
        if (type == 0) {
            tvTitle.setText(getString(R.string.or_add_company));
            tvName.setText(getString(R.string.staff_department_name));
            // rb2 stays visible only when companyType is 0; for example, company_type 1 hides it,
            // so the user can only create departments.
            if(companyType!=0){
                rb2.setVisibility(View.GONE);
            }

        } else if (type ==1) {
            rb2.setVisibility(View.GONE);
            tvTitle.setText(getString(R.string.or_add_department));
            tvName.setText(getString(R.string.staff_department_name));
        } else if (type == 2&&companyType!=1){
            tvTitle.setText(getString(R.string.or_amend_department));
            tvName.setText(getString(R.string.staff_company_name));
            tvCompany.setText(name);
        } else if (type == 3||(type == 2&&companyType==1)) {
            rl_dept_section.setVisibility(View.GONE);
            llIv0.setVisibility(View.GONE);
            tvTitle.setText(getString(R.string.or_amend_section));
            tvName.setText(getString(R.string.staff_department_name));
            tvCompany.setText(name);
        }
    }

    @Override
    protected void initData() {
        interaction = new Interaction();
        interaction.etFocus(this, tvCompany, moreIv1, tvConfirm, 4);
        LogUtils.i("test", className);
    }

    @OnClick({R.id.iv_back, R.id.more_iv1,  R.id.tv_confirm,R.id.rl_dept_section
    ,R.id.loginOut,R.id.tv_title,R.id.fanhui,R.id.tv_company,R.id.activity_add_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                finish();
                break;
            case R.id.more_iv1:
                tvCompany.setText("");
                break;
            case R.id.tv_confirm:
                // Passes the mode read from the intent, so one confirm button serves both create
                // and edit.
                addSection(type);
                break;
            case R.id.rl_dept_section:
                // The request code must match the check in onActivityResult, or the picked
                // section is ignored.
                Intent intent = new Intent(this, SectionActivity.class);
                intent.putExtra("type", Function.DEPARTMENT);
                startActivityForResult(intent, Function.DEPARTMENT);
                break;
            // Clicks on the other bound views (title, loginOut, the text field, the root
            // layout) land here and do nothing.
            default:
                break;

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("test","AddCompanyActivity ...");
    }

    /**
     * Rejects a blank name with a toast, then sends one of four requests chosen by type and
     * companyFlag; e.g. type 0, rb2 checked, companyType 0, text "A" gives newDept {deptName "A",
     * deptType "0", parentId id}.
     */
    private void addSection(int type){
        if (type == 0&&companyFlag ) {//添加公司
            // Whitespace-only text counts as empty, but the untrimmed text is what gets sent as
            // deptName.
            if (tvCompany.getText().toString().trim().equals("")) {
                Toast.makeText(this, "公司名称不能为空", Toast.LENGTH_LONG).show();
            } else if(companyType!=0) {
                ToastUtils.show(this,getString(R.string.child_of_company_can_not_add_child));
            }else {
                Map<String,Object> map = new HashMap<>();
                map.put("deptName",tvCompany.getText().toString());
                map.put("deptType", "0");
                map.put("parentId", id);
                ServiceFactory.assetsApi().newDept(
                        map
                ).compose(new DefaultTransformer<>())
                        .subscribe(new CommonSubscriber<Object>(this) {
                            @Override
                            public void onNext(Object g) {
                                Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                                // The screen closes only on success; on failure it stays open with
                                // the entered text so the user can retry.
                                finish();
                            }

                            @Override
                            protected void onError(ApiException e) {
                                // Error reporting is left entirely to CommonSubscriber.
                                super.onError(e);
                            }
                        });
            }
        } else if (type == 1|| (type == 0&&!companyFlag )) {//添加部门
            if (tvCompany.getText().toString().trim().equals("")) {
                Toast.makeText(this, "部门名称不能为空", Toast.LENGTH_LONG).show();
            } else {
                Map<String,Object> map = new HashMap<>();
                map.put("deptName",tvCompany.getText().toString());
                map.put("deptType", "1");
                // When companyFlag is set in this branch, the method shows a toast and returns
                // before any request is made.
                if (companyFlag){

                    map.put("parentId", oldId);
                    ToastUtils.show(this,getString(R.string.cannot_add_company_under_department));
                    return;
                }else {
                    // id is the section chosen in SectionActivity if one was picked, otherwise the
                    // id from the intent.
                    map.put("parentId", id);
                }

                LogUtils.i(TAG,"params:"+map);
                ServiceFactory.assetsApi().newDept(
                        map
                ).compose(new DefaultTransformer<>())
                        .subscribe(new CommonSubscriber<Object>(this) {
                            @Override
                            public void onNext(Object g) {
                                Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }

                            @Override
                            protected void onError(ApiException e) {
                                super.onError(e);
                            }
                        });
            }
        } else if (type == 2) {//修改部门或公司
            if (tvCompany.getText().toString().trim().equals("")) {
                Toast.makeText(this, "公司名称不能为空", Toast.LENGTH_LONG).show();
            } else {
                Map<String,Object> map = new HashMap<>();
                map.put("deptId",id);
                map.put("deptType", "0");
                map.put("deptName", tvCompany.getText().toString()
                );
                LogUtils.i(TAG,"部门 params:"+map);

                ServiceFactory.assetsApi().modifyDept(
                        map
                ).compose(new DefaultTransformer<>())
                        .subscribe(new CommonSubscriber<Object>(this) {
                            @Override
                            public void onNext(Object g) {
                                Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }

                            @Override
                            protected void onError(ApiException e) {
                                super.onError(e);
                            }
                        });
            }
        }else {
            if (tvCompany.getText().toString().trim().equals("")) {
                Toast.makeText(this, "部门名称不能为空", Toast.LENGTH_LONG).show();
            } else {
                Map<String,Object> map = new HashMap<>();
                map.put("deptId",id);
                map.put("deptType", "1");
                map.put("deptName", tvCompany.getText().toString()
                );
                LogUtils.i(TAG,"部门 params:"+map);
                ServiceFactory.assetsApi().modifyDept(
                        map
                ).compose(new DefaultTransformer<>())
                        .subscribe(new CommonSubscriber<Object>(this) {
                            @Override
                            public void onNext(Object g) {
                                Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }

                            @Override
                            protected void onError(ApiException e) {
                                super.onError(e);
                            }
                        });
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Checked ids other than the two buttons, including a cleared group, change nothing.
        switch (checkedId) {
            case R.id.add_company_rb1:
                rl_dept_section.setVisibility(View.VISIBLE);
                tvName.setText(R.string.add_dept_name);
                companyFlag=false;
                break;
            case R.id.add_company_rb2:
                rl_dept_section.setVisibility(View.GONE);
                tvName.setText(R.string.add_company_name);
                companyFlag=true;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or another request code leaves id and name untouched; for example,
        // picking section 12 makes the next department create send parentId 12, while oldId keeps
        // the intent value.
        if (resultCode ==  RESULT_OK &&  requestCode == Function.DEPARTMENT) {
            id = data.getExtras().getInt("id");
            name = data.getExtras().getString("name");
            tv_dept_section.setText(name);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
