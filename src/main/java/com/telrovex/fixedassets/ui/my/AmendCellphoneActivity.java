/*
 * Runs a two-step phone-number change: the first panel (llOne) takes the current number plus a
 * code sent to it, and the second panel (llTow) takes the new number plus its code. onViewClicked
 * routes both code buttons to verificationcodeYuan and the two confirm buttons to carryYuan and
 * changePw. The shared flag field tells verificationcodeYuan which step is active; it starts true
 * and turns false only when carryYuan's verifyCode call succeeds, which also swaps the panels. One
 * countTimer field serves both steps and is cancelled before it is replaced and again in
 * onDestroy.
 */
package com.telrovex.fixedassets.ui.my;

import android.view.View;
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
import com.telrovex.fixedassets.utils.ClickFilter;
import com.telrovex.fixedassets.utils.CountTimer;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.SharePreUtil;
import com.telrovex.fixedassets.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class AmendCellphoneActivity extends BaseActivity {
    private static final String TAG = "AmendCellphoneActivity";

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Gates the new-number code button in onViewClicked; this class never changes it, so within
     * this class that button is always allowed through.
     */
    public boolean isOnClickXin = true;
    //登录手机换绑
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    @BindView(R.id.te_delete)
    ImageView teDelete;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.tv_gain)
    TextView tvGain;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    //绑定新手机换绑
    @BindView(R.id.ed_tow_mobil)
    EditText edTowMobil;
    @BindView(R.id.te_tow_delete)
    ImageView teTowDelete;
    @BindView(R.id.et_tow_verify)
    EditText etTowVerify;
    @BindView(R.id.tv_tow_gain)
    TextView tvTowGain;
    @BindView(R.id.tv_tow_complete)
    TextView tvTowComplete;
    @BindView(R.id.ll_tow)
    LinearLayout llTow;
    @BindView(R.id.activity_amend_cellphone)
    LinearLayout activityAmendCellphone;
    /**
     * Starts out bound to tvGain; once the new-number code is sent it is replaced by one bound to
     * tvTowGain, so carryYuan and onDestroy cancel whichever one is current.
     */
    public CountTimer countTimer;
    public Interaction interaction;

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_amend_cellphone);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.new_phone_phone);
        // Built here so tvGain's countdown exists before the first send, since the first-step
        // success callback calls countTimer.start() without a null check; the arguments are 60 *
        // 1000 = 60000 and 1000.
        countTimer = new CountTimer(60 * 1000, 1000, tvGain, this);
    }

    @Override
    protected void initData() {
        interaction = new Interaction();
        // Each input is paired with its clear icon and the button it feeds; the phone fields pass
        // 1, and the code fields pass 2 with null because they have no clear icon.
        interaction.etFocus(this, edMobile, teDelete, tvGain, 1);
        interaction.etFocus(this, etVerify, null, tvComplete, 2);
        interaction.etFocus(this, edTowMobil, teTowDelete, tvTowGain, 1);
        interaction.etFocus(this, etTowVerify, null, tvTowComplete, 2);
        LogUtils.i("test",className);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_amend_cellphone;
    }

    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title, R.id.loginOut, R.id.ed_mobile, R.id.te_delete, R.id.et_verify, R.id.tv_gain, R.id.tv_complete, R.id.ll_one, R.id.ed_tow_mobil, R.id.te_tow_delete, R.id.et_tow_verify, R.id.tv_tow_gain, R.id.tv_tow_complete, R.id.ll_tow, R.id.activity_amend_cellphone})
    public void onViewClicked(View view) {
        // Only the cases below act; the other bound ids (the title, loginOut, the edit texts, both
        // panels and the root) reach this switch and do nothing.
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.te_delete:
                edMobile.setText("");
                break;

            case R.id.te_tow_delete:
                edTowMobil.setText("");
                break;

            case R.id.tv_gain:
                // ClickFilter returning true means the click is ignored, so the button is marked
                // and a send is attempted only when it returns false.
                if (!ClickFilter.ClickFilter()) {//防止快速点击
                    // The background changes before verificationcodeYuan validates, so if the
                    // number is rejected the button keeps button_on.
                    tvGain.setBackgroundResource(R.drawable.button_on);
                    verificationcodeYuan();
                }
                break;

            case R.id.tv_complete:
                carryYuan();
                break;
            case R.id.tv_tow_gain:
                // Both code buttons call the same method, which picks the number and endpoint from
                // flag rather than from the button that was pressed.
                if (isOnClickXin) {
                    tvTowGain.setBackgroundResource(R.drawable.button_on);
                    verificationcodeYuan();
                }
                break;

            case R.id.tv_tow_complete:
                changePw();
                break;
        }
    }

    /**
     * True while the first panel is shown; it is set false only in carryYuan's success callback,
     * keeping it in step with the panel swap that verificationcodeYuan depends on.
     */
    boolean flag = true;

    //确认按钮
    private void carryYuan() {
        // Checks run in order, and the first failure shows its toast and stops: empty number,
        // empty code, code shorter than 6 characters, then number format. For example, a filled
        // number with code "123" stops at the length check.
        if (edMobile.getText().toString().trim().equals("")) {
            Toast.makeText(this, getString(R.string.null_shouji), Toast.LENGTH_LONG).show();
            return;
        }
        if (etVerify.getText().toString().trim().equals("")) {
            Toast.makeText(this, getString(R.string.null_yzyw), Toast.LENGTH_LONG).show();
            return;
        }


        if (etVerify.getText().toString().trim().length() < 6) {
            Toast.makeText(this, getString(R.string.error_yzyw), Toast.LENGTH_LONG).show();
            return;
        }
        if (!StringUtils.telephoneValidate(edMobile.getText().toString().trim())) {
            Toast.makeText(this, getString(R.string.format_shouji), Toast.LENGTH_LONG).show();
            return;
        }
        // The first-step countdown is cancelled once input passes validation, before the server
        // answers, so it stays stopped even if verification then fails.
        if (countTimer != null) {
            countTimer.cancel();
        }
        if (etVerify.getText().toString().trim().length() < 6) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", edMobile.getText().toString().trim());
        map.put("code", etVerify.getText().toString().trim());
        // verifyCode and the new-number sendCode go through loginApi2, while sendCodeOld and
        // updatePhone use loginApi.
        ServiceFactory.loginApi2().verifyCode(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber(mContext) {
                    @Override
                    public void onNext(Object o) {
                        LogUtils.i(TAG, "on next:" + o);
                        // On success the second panel replaces the first and flag is cleared, so
                        // later code requests target edTowMobil.
                        llOne.setVisibility(View.GONE);
                        llTow.setVisibility(View.VISIBLE);
                        flag = false;
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // Only the base subscriber's error handling runs; the panels and flag stay
                        // unchanged so the first step can be retried.
                        super.onError(ex);
                        LogUtils.i(TAG, "on error:" + ex);
                    }
                });
    }

    /**
     * Validates the number belonging to the active step, then requests a code for it along with
     * the user id from SharePreUtil. flag is read twice, once to validate and once to choose the
     * request, and nothing between the two reads changes it.
     */
    private void verificationcodeYuan() {
        //哪个界面点击的获取验证码操作,true表示当前在输入原手机号界面,执行发送验证码到原手机号接口,else是在输入新手机号界面,执行发送验证码到新手机号接口
        if (flag) {
            //验证原手机号操作
            if (edMobile.getText().toString().trim().equals("")) {
                Toast.makeText(this, getString(R.string.null_shouji), Toast.LENGTH_LONG).show();
                return;
            }

            if (!StringUtils.telephoneValidate(edMobile.getText().toString().trim())) {
                Toast.makeText(this, getString(R.string.format_shouji), Toast.LENGTH_LONG).show();
                return;
            }

        } else {
            //验证新手机号操作
            if (edTowMobil.getText().toString().trim().equals("")) {
                Toast.makeText(this, getString(R.string.null_shouji2), Toast.LENGTH_LONG).show();
                return;
            }

            if (!StringUtils.telephoneValidate(edTowMobil.getText().toString().trim())) {
                Toast.makeText(this, getString(R.string.format_shouji2), Toast.LENGTH_LONG).show();
                return;
            }

        }

        Map map = new HashMap();
        if (flag) {
            //获取验证码操作,发送验证码到原手机上
            map.put("phoneNumber", edMobile.getText().toString().trim());
            map.put("userId", SharePreUtil.getUserId());
            LogUtils.i(TAG, "send verify params:" + map);
            ServiceFactory.loginApi().sendCodeOld(map)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new CommonSubscriber(mContext) {
                        @Override
                        public void onNext(Object o) {
                            LogUtils.i(TAG, "on next object:" + o);
                            // On success the button switches to button_yz_no and the countTimer
                            // built in initViews for tvGain starts.
                            tvGain.setBackgroundResource(R.drawable.button_yz_no);
                            countTimer.start();
                            Toast.makeText(mContext, "验证码已发送", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        protected void onError(ApiException ex) {
                            super.onError(ex);
                            // On failure the button returns to the button drawable.
                            tvGain.setBackgroundResource(R.drawable.button);
                            LogUtils.i(TAG, "ex:" + ex);
                        }
                    });
        } else {
            //获取验证码操作,发送验证码到新手机上
            map.put("phoneNumber", edTowMobil.getText().toString().trim());
            map.put("userId", SharePreUtil.getUserId());
            LogUtils.i(TAG, "send verify params:" + map);
            ServiceFactory.loginApi2().sendCode(map)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new CommonSubscriber(mContext) {
                        @Override
                        public void onNext(Object o) {
                            LogUtils.i(TAG, "on next object:" + o);
                            tvTowGain.setBackgroundResource(R.drawable.button_yz_no);
                            // The current countdown is cancelled before countTimer is reassigned,
                            // because onDestroy cancels only the instance the field holds at that
                            // moment.
                            if (countTimer != null) {
                                countTimer.cancel();
                            }
                            // Same 60000 and 1000 arguments as in initViews, but now bound to
                            // tvTowGain.
                            countTimer = new CountTimer(60 * 1000, 1000, tvTowGain, mContext);
                            countTimer.start();
                            Toast.makeText(mContext, "验证码已发送", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        protected void onError(ApiException ex) {
                            super.onError(ex);
                            tvTowGain.setBackgroundResource(R.drawable.button);
                            LogUtils.i(TAG, "ex:" + ex);
                        }
                    });
        }

    }


    //非空判断和手机号格式判断
    private void changePw() {
        // Validates the new number (empty, then format) and the code length; an empty code needs
        // no separate check because its length of 0 already fails the < 6 test.
        if (edTowMobil.getText().toString().trim().equals("")) {
            Toast.makeText(this, getString(R.string.null_shouji2), Toast.LENGTH_LONG).show();
            return;
        }
        if (!StringUtils.telephoneValidate(edTowMobil.getText().toString().trim())) {
            Toast.makeText(this, getString(R.string.format_shouji2), Toast.LENGTH_LONG).show();
            return;
        }
        if (etTowVerify.getText().toString().trim().length() < 6) {
            Toast.makeText(this, getString(R.string.error_yzyw), Toast.LENGTH_LONG).show();
            return;
        }

        //换绑操作
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNumber", edTowMobil.getText().toString().trim());
        map.put("code", etTowVerify.getText().toString().trim());
        // Success shows a toast and finishes the activity; failure leaves both fields as typed so
        // the user can retry.
        ServiceFactory.loginApi().updatePhone(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber(mContext) {
                    @Override
                    public void onNext(Object o) {
                        LogUtils.i(TAG, "change phone back obj:" + o);
                        Toast.makeText(AmendCellphoneActivity.this, getString(R.string.change_phone_susseed), Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countTimer may hold either button's countdown at this point, and only that one is
        // cancelled.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }
}
