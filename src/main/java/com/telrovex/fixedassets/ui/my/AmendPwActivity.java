/*
 * Lets the signed-in user change their password. Three EditTexts hold the old password, the new
 * one and the new one repeated, and each has a clear icon and a show/hide toggle. ButterKnife
 * binds the views and routes every listed click into onViewClicked, which dispatches by view id.
 * The submit view runs local checks first: a failed check shows one long toast and sends nothing,
 * and a passing one posts the old and new password and closes the screen once the server accepts
 * it.
 */
package com.telrovex.fixedassets.ui.my;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.telrovex.fixedassets.ui.view.Interaction;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class AmendPwActivity extends BaseActivity {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.ed_jpw)
    EditText edJpw;
    @BindView(R.id.ed_xpw)
    EditText edXpw;
    @BindView(R.id.ed_zpw)
    EditText edZpw;
    @BindView(R.id.tv_pw_wc)
    TextView tvPwWc;
    @BindView(R.id.activity_anennd_pword)
    LinearLayout activityAnenndPword;
    @BindView(R.id.ps_delete1)
    ImageView psDelete1;
    @BindView(R.id.yanjing1)
    CheckBox yanjing1;
    @BindView(R.id.ps_delete2)
    ImageView psDelete2;
    @BindView(R.id.yanjing2)
    CheckBox yanjing2;
    @BindView(R.id.ps_delete3)
    ImageView psDelete3;
    @BindView(R.id.yanjing3)
    CheckBox yanjing3;
    
    /**
     * Created in initData, so it is null before that callback runs.
     */
    public Interaction interaction;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_amend_pw;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_anennd_pword);

        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.mine_change_password);
    }

    @Override
    protected void initData() {
        interaction = new Interaction();
        // All three fields share the same submit view and mode 1, but each gets its own clear
        // icon.
        interaction.etFocus(this, edJpw, psDelete1, tvPwWc,1);
        interaction.etFocus(this, edXpw, psDelete2, tvPwWc,1);
        interaction.etFocus(this, edZpw, psDelete3, tvPwWc,1);
        LogUtils.i("test", className);
    }

    private static final String TAG = "AmendPwActivity";
    /**
     * Each flag is true while its field masks its text, so the first tap on an eye toggle sets it
     * to false and reveals the text. The CheckBox's own checked state is never read.
     */
    boolean eyeOpen1=true;
    boolean eyeOpen2=true;
    boolean eyeOpen3=true;
    /**
     * Several bound ids have no case below (title, logout, root layout and the three EditTexts),
     * so clicking them does nothing.
     */
    @OnClick({R.id.fanhui, R.id.iv_back, R.id.ps_delete1,R.id.ps_delete2,R.id.ps_delete3,R.id.tv_pw_wc,
            R.id.yanjing1,R.id.yanjing2,R.id.yanjing3,R.id.loginOut,R.id.tv_title,R.id.activity_anennd_pword,
            R.id.ed_jpw,R.id.ed_xpw,R.id.ed_zpw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ps_delete1:
                edJpw.setText("");
                break;
            case R.id.yanjing1:
                // Flip first, then apply the new state: true masks with
                // PasswordTransformationMethod, and false shows plain characters with
                // HideReturnsTransformationMethod.
                eyeOpen1=!eyeOpen1;
                if(eyeOpen1){
                    edJpw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    edJpw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.ps_delete2:
                edXpw.setText("");
                break;
            case R.id.yanjing2:
                eyeOpen2=!eyeOpen2;
                if(eyeOpen2){
                    edXpw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    edXpw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.ps_delete3:
                edZpw.setText("");
                break;
            case R.id.yanjing3:
                eyeOpen3 =!eyeOpen3;
                if(eyeOpen3){
                    edZpw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    edZpw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_pw_wc:
                changePw();
                break;
        }
    }

    private void changePw() {
        // Checks run in a fixed order and stop at the first failure, so only one toast appears:
        // empty old, empty new, empty repeat, mismatch, then format. The emptiness checks trim
        // first, so a field holding only spaces counts as empty.
        if (edJpw.getText().toString().trim().length() <= 0) {
            Toast.makeText(this,getString(R.string.null_jpw),Toast.LENGTH_LONG).show();
        }else if (edXpw.getText().toString().trim().length() <= 0){
            Toast.makeText(this,getString(R.string.null_xpw),Toast.LENGTH_LONG).show();
        }else if (edZpw.getText().toString().trim().length() <= 0){
            Toast.makeText(this,getString(R.string.null_qpw),Toast.LENGTH_LONG).show();
        }else if (!edXpw.getText().toString().equals(edZpw.getText().toString())){
            Toast.makeText(this,getString(R.string.null_lpw),Toast.LENGTH_LONG).show();
        } else if (!StringUtils.pwdValidate(edXpw.getText().toString().trim()) || !StringUtils.pwdValidate(edZpw.getText().toString().trim())) {
            Toast.makeText(this,getString(R.string.format_pw),Toast.LENGTH_LONG).show();
        }else {
            // The request carries the raw old and new field text; the repeat field only serves the
            // local comparison.
            Map<String,String> map = new HashMap<>();
            map.put("oldPassword",edJpw.getText().toString());
            map.put("newPassword",edXpw.getText().toString());
            // only the parameter names are logged, never the passwords
            LogUtils.i(TAG,"params:"+map.keySet());
            ServiceFactory.loginApi().resetPassword(map)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new CommonSubscriber<Object>(mContext) {
                        @Override
                        public void onNext(Object o) {
                            // The screen closes as soon as the server accepts the change, and the
                            // toast uses the activity as its context.
                            finish();
                            Toast.makeText(AmendPwActivity.this,"密码修改成功",Toast.LENGTH_LONG).show();
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // super.onError keeps the shared subscriber's handling, the exception
                            // is then only logged, and the screen stays open with the entered
                            // values.
                            super.onError(e);
                            LogUtils.i(TAG,"ex:"+e);
                        }
                    });
        }
    }
}
