/*
 * Shows the signed-in user's profile page, filling role, company and user name from static fields
 * on MainFragment when the view is created. A single click handler drops taps that come within one
 * second of the last one, then routes by view id. It opens the phone, password, organisation,
 * staff and about screens, or a fixed web page in whatever app handles it. The logout row opens a
 * confirmation dialog; confirming it clears stored preferences, opens LoginActivity and finishes
 * the host activity.
 */
package com.telrovex.fixedassets.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.ui.login.LoginActivity;
import com.telrovex.fixedassets.ui.my.AboutUsActivity;
import com.telrovex.fixedassets.ui.my.AmendCellphoneActivity;
import com.telrovex.fixedassets.ui.my.AmendPwActivity;
import com.telrovex.fixedassets.ui.my.OrganizationActivity;
import com.telrovex.fixedassets.ui.my.StaffActivity;
import com.telrovex.fixedassets.utils.AppUtil;
import com.telrovex.fixedassets.utils.ClickFilter;
import com.telrovex.fixedassets.utils.CommonUtils;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.SharePreUtil;

public class MyFragment extends Fragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_gs)
    TextView tvGs;
    @BindView(R.id.tv_gsm)
    TextView tvGsm;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.more_iv2)
    ImageView moreIv2;
    @BindView(R.id.more_iv3)
    ImageView moreIv3;
    @BindView(R.id.tv_font)
    TextView tvFont;
    @BindView(R.id.rl_ghsj)
    RelativeLayout rlGhsj;
    @BindView(R.id.rl_pw)
    RelativeLayout rlPw;
    @BindView(R.id.rl_zzjg)
    RelativeLayout rlZzjg;
    @BindView(R.id.rl_lxwm)
    RelativeLayout rlLxwm;
    @BindView(R.id.rl_gywm)
    RelativeLayout rlGywm;
    @BindView(R.id.hv1)
    HorizontalScrollView hv1;
    @BindView(R.id.rl_tcdl)
    RelativeLayout rlTcdl;
    Unbinder unbinder;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.fragment_my)
    LinearLayout fragmentMy;
    @BindView(R.id.gly)
    TextView gly;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.gly1)
    TextView gly1;
    /**
     * Reassigned by every inTo call; it holds only the most recent navigation intent.
     */
    public Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        tvTitle.setText(getString(R.string.home_mine));
        // The same role name goes into two text views; gly is also passed to the layout adaptation
        // below.
        gly.setText(MainFragment.roleName);
        gly1.setText(MainFragment.roleName);
        // Width budget is 82% of the screen width, truncated to int; for example, 1080 px gives
        // 885.
        CommonUtils.TextAdaptation2(MainFragment.roleName, hv1, ll1, gly, (int) (AppUtil.getScreenWidth(getActivity()) * 0.82));
        tvGsm.setText(MainFragment.companyName);
        tvName.setText(MainFragment.userName);
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("test", "MyFragment ...");
    }

    private void finish(){
        // Finishes the host activity, not just this fragment; used after logout.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the fragment rebinds in the next onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.fanhui, R.id.iv_back, R.id.tv_title, R.id.loginOut, R.id.tv_gs, R.id.more_iv2, R.id.tv_font, R.id.more_iv3,
            R.id.rl_lxwm, R.id.rl_gywm, R.id.rl_zzjg, R.id.rl_pw, R.id.rl_ghsj, R.id.rl_tcdl, R.id.fragment_my, R.id.rl_puty})
    public void onViewClicked(View view) {
        if (ClickFilter.ClickFilter(1000)) {
            return;//1秒内不可重复点击
        }
        // Ids in the annotation with no case below, such as fanhui or tv_title, do nothing here.
        switch (view.getId()) {
            case R.id.rl_ghsj:
                inTo(AmendCellphoneActivity.class);
                break;

            case R.id.rl_pw:
                inTo(AmendPwActivity.class);
                break;

            case R.id.rl_zzjg:
                inTo(OrganizationActivity.class);
                break;

            case R.id.rl_lxwm:
                inTo(StaffActivity.class);
                break;

            case R.id.rl_gywm:
                inTo(AboutUsActivity.class);
                break;

            case R.id.rl_tcdl: {
                //退出对话框
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // Inflated with no parent because the dialog supplies the window that hosts it.
                View quit_show = (View) getLayoutInflater().inflate(R.layout.quit_show, null);
                builder.setView(quit_show);
                final AlertDialog dialog = builder.create();
                TextView tv_1 = (TextView) quit_show.findViewById(R.id.tv_1);
                tv_1.setText(getString(R.string.mine_reminder));
                TextView tv_2 = (TextView) quit_show.findViewById(R.id.tv_2);
                tv_2.setText(getString(R.string.mine_confirm_quit));
                TextView cancel = (TextView) quit_show.findViewById(R.id.cancel);
                // Listeners set after show() still take effect before any tap, because this all
                // runs in one main-thread pass.
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                TextView sure = (TextView) quit_show.findViewById(R.id.sure);
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Stored preferences are cleared before LoginActivity starts; finishing
                        // the host afterwards removes the profile screen from the back stack.
                        SharePreUtil.clear();
                        inTo(LoginActivity.class);
                        finish();
                    }
                });
            }
            break;
            case R.id.rl_puty:
                // This local intent shadows the field and is not stored.
                Intent intent = new Intent();
                intent.setData(Uri.parse("http://www.vendor.example/"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
        }
    }

    /**
     * Used by every navigation row; it starts the given activity from the host activity without
     * any extras.
     */
    private void inTo(Class activityClass) {
        intent = new Intent(getActivity(), activityClass);
        startActivity(intent);
    }

}
