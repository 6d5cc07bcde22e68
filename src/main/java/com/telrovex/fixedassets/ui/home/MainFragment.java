/*
 * Runs the home screen of the fixed-asset app. On every resume it fetches the asset status counts
 * and the current user's profile, fills the count labels, sizes six horizontal bars in proportion
 * to those counts, and stores the user data in public static fields and SharePreUtil. Most taps on
 * the bound tiles go through inTo, which passes a status code to PropertyActivity as the "status"
 * extra; the others open their screens directly. On API 19 and up, scanning first checks the
 * camera permission and, when it is missing, makes a request with code 1, which
 * onRequestPermissionsResult handles by opening the scanner or showing the settings dialog. Bound
 * views exist only between onCreateView and onDestroyView, so the network callbacks must cope with
 * them being null.
 */
package com.telrovex.fixedassets.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.AssetNumber;
import com.telrovex.fixedassets.bean.UserBean;
import com.telrovex.fixedassets.dintDialog.DwoningDialog;
import com.telrovex.fixedassets.dintDialog.HintDialog;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.http.utils.StringUtil;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.property.PropertyActivity;
import com.telrovex.fixedassets.ui.property.check.InventoryActivity;
import com.telrovex.fixedassets.ui.property.putaway.PutawayActivity;
import com.telrovex.fixedassets.ui.property.record.RecordingActivity;
import com.telrovex.fixedassets.ui.property.review.ReviewActivity;
import com.telrovex.fixedassets.utils.ClickFilter;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.SharePreUtil;

public class MainFragment extends Fragment {
    private final String TAG = "MainFragment";
    /**
     * Holds the permission dialog while it is showing, so showPermissionDialog does not stack a
     * second copy; both dialog buttons set it back to null.
     */
    private HintDialog mHintPermissionDialog;
    /**
     * Set by requestPermission and given the outcome: true when the permission is already granted,
     * false when the user declines in the permission dialog.
     */
    private BaseActivity.OnRequestPermissionListener onPermissionListener;

    @BindView(R.id.loginOut)
    TextView loginOut;
    /**
     * The static user fields below are written by getUserInfo on each resume. Until the first
     * reply they hold null or 0, and afterwards they keep their last values for any code that
     * reads them through the class.
     */
    public static String userName; // 用户名称
    public static int role; // 用户角色
    public static String roleName;// 角色名称
    public static String companyName;// 公司名称
    public static int companyId;// 公司ID
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; after that
     * release the bound view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.ed_total)
    TextView edTotal;
    @BindView(R.id.ed_employ)
    TextView edEmploy;
    @BindView(R.id.ed_unused)
    TextView edUnused;
    @BindView(R.id.ed_loan)
    TextView edLoan;
    @BindView(R.id.ed_allot)
    TextView edAllot;

    @BindView(R.id.ed_maintain)
    TextView edMaintain;
    @BindView(R.id.ed_scrap)
    TextView edScrap;
    @BindView(R.id.ll_inuse_weight)
    LinearLayout llInuseWeight;
    @BindView(R.id.ll_xianzhi_weight)
    LinearLayout llXianzhiWeight;
    @BindView(R.id.ll_jiechu_weight)
    LinearLayout llJiechuWeight;
    @BindView(R.id.ll_diaobo_weight)
    LinearLayout llDiaoboWeight;
    @BindView(R.id.ll_weixiu_weight)
    LinearLayout llWeixiuWeight;
    @BindView(R.id.ll_baofei_weight)
    LinearLayout llBaofeiWeight;
    @BindView(R.id.ll_assets_examine)
    LinearLayout llAssetsExamine;
    @BindView(R.id.ll_assets_manage)
    LinearLayout llAssetsManage;
    @BindView(R.id.ll_assets_record)
    LinearLayout llAssetsRecord;
    @BindView(R.id.ll_assets_enter)
    LinearLayout llAssetsEnter;
    @BindView(R.id.ll_shiyong)
    LinearLayout llShiyong;
    @BindView(R.id.ll_zzc)
    RelativeLayout llZzc;
    @BindView(R.id.ll_xianzhi)
    LinearLayout llXianzhi;
    @BindView(R.id.ll_jieyong)
    LinearLayout llJieyong;
    @BindView(R.id.ll_weixiu)
    LinearLayout llWeixiu;
    @BindView(R.id.ll_baofei)
    LinearLayout llBaofei;
    @BindView(R.id.ll_sys)
    LinearLayout llSys;
    @BindView(R.id.ll_assets_guanli)
    LinearLayout llAssetsGuanli;
    @BindView(R.id.ll_diaobo)
    LinearLayout llDiaobo;
    /**
     * Shared by every launch: each tap replaces it with the Intent for the screen being opened.
     */
    public Intent intent;
    @BindView(R.id.ll_zclr)
    LinearLayout llZclr;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment, container, false);
        // Binding has to come before initView and before any network reply can reach the views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "on resume ...");
        // Both requests run on every resume, so coming back from another screen refreshes the
        // counts and the profile. They update separate views and fields, so the order of their
        // replies does not matter.
        accessToAssets();
        getUserInfo();
    }

    /**
     * Fetches the logged-in user's profile and copies it into the static fields and into
     * SharePreUtil (user id, company id, department id, user name and the "companyName" string),
     * so those values outlive this fragment.
     */
    void getUserInfo() {
        ServiceFactory.loginApi().getUserInfo()
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<UserBean>(getActivity()) {
                    @Override
                    public void onNext(UserBean bean) {
                        // The whole update sits inside the try, so a null bean, or a null tvTitle
                        // after unbinding, stops it at that step; any fields already assigned keep
                        // their new values.
                        try {
                            role = bean.getRoleId();
                            roleName = bean.getRoleName();
                            userName = bean.getNickName();
                            companyName = bean.getCompanyName();
                            // The company name is kept in two places: the static field and the
                            // "companyName" preference key.
                            SharePreUtil.setString("companyName", companyName);
                            companyId = bean.getCompanyId();
                            LogUtils.i(TAG, "companyId:" + companyId + ":companyName:" + companyName + ":userName:" + userName
                                    + ":role:" + role + ":UserId:" + bean.getUserId()+":DeptId:"+bean.getDeptId());
                            SharePreUtil.setUserId(bean.getUserId());
                            SharePreUtil.setCompanyId(bean.getCompanyId());
                            SharePreUtil.setDeptId(bean.getDeptId());
                            SharePreUtil.setUserName(userName);
                            // The title is set only after a successful profile reply, and it
                            // always shows the app name rather than any user data.
                            tvTitle.setText(getString(R.string.app_name));
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // On failure only the base handling runs; the static fields and
                        // preferences keep whatever they held before.
                        super.onError(ex);

                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the @BindView fields are null, which is why accessToAssets checks
        // edTotal before touching any view.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_assets_record,  R.id.ll_shiyong,
            R.id.ll_jieyong, R.id.ed_total,R.id.ll_assets_guanli,R.id.ll_assets_enter,R.id.ll_xianzhi,
            R.id.ll_weixiu,R.id.ll_baofei, R.id.ll_diaobo, R.id.ll_zclr,R.id.ll_assets_examine,R.id.ll_sys})
    public void onViewClicked(View view) {
        // When ClickFilter.ClickFilter(1000) returns true the tap is dropped before any screen is
        // opened.
        if (ClickFilter.ClickFilter(1000)) return;
        switch (view.getId()) {
            case R.id.ll_sys:// 扫一扫
                // On API 19 and up the camera permission is checked first; below that the scanner
                // opens directly.
                if (Build.VERSION.SDK_INT >= 19) {// 动态权限
                    int c = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                    LogUtils.i("c", "c:"+c);
                    if (c == PackageManager.PERMISSION_GRANTED) {
                        this.intent = new Intent(getActivity(), ScanQrCodeActivity.class);
                        // The scanner is started with "operate" 0 here, in the pre-19 branch and
                        // in onRequestPermissionsResult, so all three launch paths open the same
                        // mode.
                        this.intent.putExtra("operate", 0);
                        startActivity(this.intent);
                    } else {
                        // Request code 1 matches the only case handled in
                        // onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                    }
                } else {
                    this.intent = new Intent(getActivity(), ScanQrCodeActivity.class);
                    this.intent.putExtra("operate", 0);
                    startActivity(this.intent);
                }
                break;
            case R.id.ll_assets_record:// 资产盘点
                intent = new Intent(getActivity(), InventoryActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_assets_guanli:// 已录入
            // Both tiles open PropertyActivity with status 100, a value outside the 0 to 5 range
            // the single-status tiles below use.
            case R.id.ed_total:// 固定资产记录
                inTo(PropertyActivity.class, 100);
                break;
            case R.id.ll_assets_enter:// 固定资产上架
                intent = new Intent(getActivity(), PutawayActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_assets_examine:// 资产审核
                intent = new Intent(getActivity(), ReviewActivity.class);
                startActivity(intent);
                break;
            // The codes 0 to 5 passed below line up with the AssetNumber getters used in
            // accessToAssets: 1 for getOneCount, 0 for getZeroCount, 2 for getTwoCount, 3 for
            // getThreeCount, 4 for getFourCount and 5 for getFiveCount.
            case R.id.ll_shiyong:// 固定资产管理-在用
                inTo(PropertyActivity.class, 1);
                break;
            case R.id.ll_xianzhi:// 固定资产管理-闲置
                inTo(PropertyActivity.class, 0);
                break;
            case R.id.ll_jieyong:// 固定资产管理-借用
                inTo(PropertyActivity.class, 2);
                break;
            case R.id.ll_weixiu:// 固定资产管理-维修
                inTo(PropertyActivity.class, 3);
                break;
            case R.id.ll_baofei:// 固定资产管理-报废
                inTo(PropertyActivity.class, 4);
                break;
            case R.id.ll_diaobo:// 固定资产管理-调拨
                inTo(PropertyActivity.class, 5);
                break;
            case R.id.ll_zclr: // 资产录入
                intent = new Intent(getActivity(), RecordingActivity.class);
                // RecordingActivity is started with "manage_type" 2 and no "status" extra.
                intent.putExtra("manage_type", 2);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                LogUtils.i("c", " permissions:" + permissions+ "grantResults:" + grantResults);
                // An empty grantResults array counts as a refusal, so it also leads to the
                // settings dialog.
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    intent = new Intent(getActivity(), ScanQrCodeActivity.class);
                    intent.putExtra("operate", 0);
                    startActivity(intent);
                } else {
                    showPermissionDialog();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 886 is acted on. When DwoningDialog.APK_FILE_STRING holds a path, that
        // path and the activity are handed to DwoningDialog.installProcess.
        if (requestCode == 886) {
            if (!TextUtils.isEmpty(DwoningDialog.APK_FILE_STRING)) {
                DwoningDialog.installProcess(DwoningDialog.APK_FILE_STRING, getActivity());
            }
        }
        // The base handler is called after the 886 check, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks one permission and reports back through the listener stored here. It uses code 1, the
     * same code that onRequestPermissionsResult handles for the camera.
     */
    private void requestPermission(String permissionName, BaseActivity.OnRequestPermissionListener listener) {
        this.onPermissionListener = listener;
        int permissionCheck = 0;
        try {
            permissionCheck = ActivityCompat.checkSelfPermission(getActivity(), permissionName);
        } catch (RuntimeException e) {
            Toast.makeText(getActivity(), "请开启权限", Toast.LENGTH_SHORT).show();
            return;
        }
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // When the platform says a rationale should be shown, the settings dialog appears
            // instead of the system prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissionName)) {
                showPermissionDialog();
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{permissionName}, 1);
            }
        } else {
            if (null != onPermissionListener) {
                onPermissionListener.onCompleted(true);
            }
        }
    }

    /**
     * The dialog is built only when none is held. The field is cleared when the dialog is
     * dismissed, so a later call shows it again.
     */
    private void showPermissionDialog() {
        if (null == mHintPermissionDialog) {
            mHintPermissionDialog = new HintDialog();
            mHintPermissionDialog.setHintContent(getString(R.string.need_authority));
            mHintPermissionDialog.setCancelable(false);
            mHintPermissionDialog.setConfirmText(getString(R.string.go_set));
            mHintPermissionDialog.setOnHintDialogListener(new HintDialog.OnHintDialogListener() {
                @Override
                public void confirm(boolean confirm) {
                    // Confirming dismisses the dialog, clears the field and opens this app's
                    // system details page, where the permission can be granted by hand; the
                    // listener is not called on this path.
                    if (confirm) {
                        mHintPermissionDialog.dismiss();
                        mHintPermissionDialog = null;
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package" scheme URI built from this app's package name makes the
                        // settings screen open on this app rather than a general list.
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    } else {
                        // Declining dismisses the dialog, clears the field and tells any stored
                        // listener that the permission was refused.
                        mHintPermissionDialog.dismiss();
                        mHintPermissionDialog = null;
                        if (null != onPermissionListener) {
                            onPermissionListener.onCompleted(false);
                        }
                    }
                }
            });

            // The dialog is shown through getActivity().getFragmentManager() with the tag
            // "HintDialog".
            mHintPermissionDialog.show(getActivity().getFragmentManager(), "HintDialog");
        }
    }

    /*
     * @desc 顶部结果统计
     * */
    private void accessToAssets() {
        // Loads the per-status asset counts, writes them into the labels and sets each bar's
        // layout weight, so the bars share the row's width in proportion to the counts.
        ServiceFactory.assetsApi().getAssetNumberInfo()
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<AssetNumber>(getContext()) {

                    @Override
                    public void onNext(AssetNumber assetNumber) {
                        LogUtils.i(TAG, "assetNumber:" + StringUtil.beanToString(assetNumber));
                        // The total comes from getAssetCount and is shown as given; it is not
                        // computed from the six status counts.
                        int assetCount = assetNumber.getAssetCount();// 总数量
                        int oneCount = assetNumber.getOneCount();// 在用
                        int zeroCount = assetNumber.getZeroCount();// 闲置
                        int twoCount = assetNumber.getTwoCount();// 借用
                        int fiveCount = assetNumber.getFiveCount();// 调拨
                        int threeCount = assetNumber.getThreeCount();// 维修
                        int fourCount = assetNumber.getFourCount();// 报废
                        // The response can arrive after unbinding, which leaves the bound views null.
                        if (edTotal == null) {
                            return;
                        }
                        edTotal.setText(String.valueOf(assetCount));
                        // When all six status counts are zero, each bar gets weight 1 so the row
                        // splits into six equal parts instead of collapsing. The count labels are
                        // set to zero in this branch as well.
                        if (oneCount == 0 && zeroCount == 0 && twoCount == 0
                                && fiveCount == 0 && threeCount == 0 && fourCount == 0) {
                            edEmploy.setText(String.valueOf(oneCount));
                            edUnused.setText(String.valueOf(zeroCount));
                            edLoan.setText(String.valueOf(twoCount));
                            edAllot.setText(String.valueOf(fiveCount));
                            edMaintain.setText(String.valueOf(threeCount));
                            edScrap.setText(String.valueOf(fourCount));
                            llInuseWeight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));// 在用
                            llXianzhiWeight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));// 闲置
                            llJiechuWeight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));// 借用
                            llDiaoboWeight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));// 调拨
                            llWeixiuWeight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));// 维修
                            llBaofeiWeight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));// 报废
                        } else {
                            // Each bar gets width 0 and its count as layout weight, so the row is
                            // divided by the counts. For example, counts 6, 3, 0, 1, 0, 0 (in use,
                            // idle, borrowed, transfer, repair, scrap) give weights summing to 10,
                            // so the in-use bar takes 60%, idle 30%, transfer 10%, and the
                            // zero-count bars take no width.
                            edEmploy.setText(String.valueOf(oneCount));
                            llInuseWeight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, oneCount));// 在用
                            edUnused.setText(String.valueOf(zeroCount));
                            llXianzhiWeight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, zeroCount));// 闲置
                            edLoan.setText(String.valueOf(twoCount));
                            llJiechuWeight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, twoCount));// 借用
                            edAllot.setText(String.valueOf(fiveCount));
                            llDiaoboWeight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, fiveCount));// 调拨
                            edMaintain.setText(String.valueOf(threeCount));
                            llWeixiuWeight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, threeCount));// 维修
                            edScrap.setText(String.valueOf(fourCount));
                            llBaofeiWeight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, fourCount));// 报废
                        }

                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        // On failure the labels and bars keep their previous values.
                        LogUtils.e(TAG, "ex:" + ex);
                    }
                });
    }

    /**
     * Opens the given screen with the status code as the "status" extra, reusing the shared intent
     * field.
     */
    private void inTo(Class<?> cla, int status) {
        intent = new Intent(getActivity(), cla);
        intent.putExtra("status", status);
        startActivity(intent);
    }

    /**
     * Runs once per view creation, right after ButterKnife binding, so any setup added here can
     * use the bound views.
     */
    private void initView() {
    }

}
