/*
 * Shows the app name and a version line, and closes on either back control. The version comes from
 * Utility.appVersion when that is non-empty, otherwise from the installed package's versionName.
 */
package com.telrovex.fixedassets.ui.my;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.view.tool.Utility;
import com.telrovex.fixedassets.utils.LogUtils;

/**
 * 关于我们：应用名称和版本号
 */
public class AboutUsActivity extends BaseActivity {
    private static final String TAG = "AboutUsActivity";

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.activity_about_us)
    LinearLayout activityAboutUs;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_about_us);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.mine_about_us);
        tvAppName.setText(R.string.app_name);
        // Utility.appVersion is filled by AppUtil.CheckVersion; read the package when it is empty
        String version = Utility.appVersion;
        if (TextUtils.isEmpty(version)) {
            try {
                // Flag 0 asks for no extra package data; only versionName is read.
                version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // On failure, version keeps its earlier value; if that was null, the concatenation
                // below prints "null".
                LogUtils.e(TAG, "e:" + e);
            }
        }
        // The label string is joined directly to the version with no separator, so any spacing has
        // to be inside mine_version.
        tvVersion.setText(getString(R.string.mine_version) + version);
    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);
    }

    @OnClick({R.id.fanhui, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both ids finish the activity; any other id falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
