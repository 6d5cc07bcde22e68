/*
 * Reads an account and a password, rejects empty input with a toast, and posts both to the login
 * API while a progress dialog is shown. On success the returned token is stored through
 * SharePreUtil, and also in the "tokenDe" preferences together with the account, then MainActivity
 * replaces this screen. On failure the dialog is closed and the screen stays for another try. The
 * dialog has to be dismissed on both paths, because ProgressDialogUtil.show runs before the
 * request starts.
 */
package com.telrovex.fixedassets.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.telrovex.fixedassets.ui.home.MainActivity;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ProgressDialogUtil;
import com.telrovex.fixedassets.utils.SharePreUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录界面。登录成功后保存token并进入首页，服务器的错误信息由CommonSubscriber提示。
 */
public class LoginActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";

    @BindView(R.id.ed_account)
    EditText edAccount;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.activity_login)
    LinearLayout activityLogin;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_login);
    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);
    }

    /**
     * Only tv_login is bound, so the switch has a single case.
     */
    @OnClick({R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                login();
                break;
        }
    }

    /**
     * Validation checks the account first, then the password, and stops at the first toast, so the
     * dialog is never shown for rejected input.
     */
    private void login() {
        // Declared final because the subscriber below captures it. It is trimmed, so " a1 " is
        // both checked and sent as "a1".
        final String userAccount = edAccount.getText().toString().trim();
        // Left untrimmed, so spaces in the password are sent as typed. The check below uses a
        // trimmed copy, so a password made only of spaces is refused.
        String password = edPassword.getText().toString();
        // 账号、密码不能为空
        if (TextUtils.isEmpty(userAccount)) {
            Toast.makeText(this, getString(R.string.login_null_account), Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(password.trim())) {
            Toast.makeText(this, getString(R.string.login_null_password), Toast.LENGTH_LONG).show();
            return;
        }
        ProgressDialogUtil.show(this);
        // 参数名同JsonUtil.loginJSONObject
        Map<String, String> map = new HashMap<>();
        map.put("userAccount", userAccount);
        map.put("password", password);
        // only the parameter names are logged, never the password
        LogUtils.i(TAG, "params:" + map.keySet());
        // Nothing is sent until subscribe; after DefaultTransformer, onNext receives the token as
        // a String.
        ServiceFactory.loginApi().login(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<String>(this) {
                    @Override
                    public void onNext(String token) {
                        ProgressDialogUtil.dismiss();
                        // SplashActivity treats a non-empty stored token as logged in, so the next
                        // start skips this screen.
                        SharePreUtil.setToken(token);
                        SharePreUtil.setLoginState(true);
                        // MainActivity 从 "tokenDe" 读取 token 和 userAccount
                        SharedPreferences.Editor editor = getSharedPreferences("tokenDe", Context.MODE_PRIVATE).edit();
                        editor.putString("token", token);
                        editor.putString("userAccount", userAccount);
                        editor.apply();
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        // Finishing removes the login screen, so pressing back from MainActivity
                        // does not return here.
                        finish();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        // The dialog is dismissed here as well as in onNext, so it does not stay
                        // up after a failed request; the inputs keep their text for a retry.
                        ProgressDialogUtil.dismiss();
                        LogUtils.i(TAG, "ex:" + ex);
                    }
                });
    }
}
