package com.telrovex.fixedassets.ui.home;

import android.content.Intent;
import android.text.TextUtils;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.login.LoginActivity;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.SharePreUtil;

/**
 * 启动页：已登录进入首页，否则进入登录页
 * <p>
 * A stored token counts as a stored login. Logout (SharePreUtil.clear) and a 403 in
 * CommonSubscriber both remove it, so the next start opens the login screen.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        Intent intent;
        if (TextUtils.isEmpty(SharePreUtil.getToken())) {
            intent = new Intent(this, LoginActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        // 关闭启动页，返回时不再回到这里
        finish();
    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);
    }
}
