/*
 * Shows a paged, filterable list of fixed assets and lets the user select several of them and
 * start a bulk operation or print on them. Each list load goes through ssetsList, which builds
 * request parameters from the status keys in hashMap, the chips in the RightPopupWindows filter
 * panel and the search text, then fills PropertyAdapter page by page. Selection lives in three
 * parallel lists that the item click, the select-all toggle and the refresh all keep in step.
 * setOperationType turns the selected assets' statuses into the shared GetAuthority.AA flags, and
 * those flags both colour the operation buttons and decide whether a click on one opens its
 * screen. Results from the filter panel's picker screens come back through onActivityResult and
 * are added to the panel's chip adapters.
 */
package com.telrovex.fixedassets.ui.property;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.PropertyAdapter;
import com.telrovex.fixedassets.bean.AssetsBean;
import com.telrovex.fixedassets.bean.AssetsDataBean;
import com.telrovex.fixedassets.bean.AssetsLocationBean;
import com.telrovex.fixedassets.bean.AssetsSectionBean;
import com.telrovex.fixedassets.bean.AssetsStaffBean;
import com.telrovex.fixedassets.bean.MultiBackResultBean;
import com.telrovex.fixedassets.bean.TypeBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.popupwids.RightPopupWindows;
import com.telrovex.fixedassets.ui.property.auth.GetAuthority;
import com.telrovex.fixedassets.ui.property.print.PrintActivity;
import com.telrovex.fixedassets.ui.view.Interaction;
import com.telrovex.fixedassets.utils.ClickFilter;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ProgressDialogUtil;
import com.telrovex.fixedassets.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
资产管理界面
 */
public class PropertyActivity extends BaseActivity {
    private static final String TAG = "PropertyActivity";
    /**
     * True outside manage mode. The top-left back control only closes the screen while this is
     * true, so leaving manage mode has to go through the cancel text first.
     */
    public boolean isBack = true;

    public Interaction interaction;
    /**
     * Read from the "status" extra and added to the status filter by the first load. The value 9
     * switches to a mode without filtering or management whose detail screen is opened for a
     * result.
     */
    public int statusId; //状态类别 0/1/2/3/4/5/9
    /**
     * Holds the status key that the filter panel toggled most recently. The toggle logic itself
     * works only through hashMap.
     */
    public String status; //状态类别
    @BindView(R.id.iv_back)
    LinearLayout ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;

    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.property_assets_is_null)
    TextView assets_is_null;

    /**
     * Only matters in manage mode: true after select-all, so the next press of the same button
     * deselects everything instead.
     */
    private boolean isCancel = false;


    //搜索
    @BindView(R.id.search_tv)
    EditText searchTv;
    //筛选
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    //刷新
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    //清除搜索内容
    @BindView(R.id.more_iv16)
    ImageView moreIv16;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.ll_screen)
    LinearLayout llScreen;

    public Intent intent;
    //更新
    @BindView(R.id.tv_gx)
    TextView tvGx;
    //领用
    @BindView(R.id.tv_ly)
    TextView tvLy;
    //退还
    @BindView(R.id.tv_th)
    TextView tvTh;
    //调拨
    @BindView(R.id.tv_db)
    TextView tvDb;
    //外借
    @BindView(R.id.tv_dy)
    TextView tvDy;
    //归还
    @BindView(R.id.tv_gh)
    TextView tvGh;
    //维修
    @BindView(R.id.tv_wx)
    TextView tvWx;
    //报废
    @BindView(R.id.tv_bf)
    TextView tvBf;

    @BindView(R.id.pv_container)
    RelativeLayout pv_container;

    /**
     * 打印
     */
    @BindView(R.id.rl_print)
    TextView rlPrint;

    /**
     * 返回
     */
    @BindView(R.id.fanhui)
    ImageView fanhui;

    @BindView(R.id.re_1)
    RelativeLayout re1;

    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;

    @BindView(R.id.rl_select)
    LinearLayout rlSelect;
    //根布局
    @BindView(R.id.actaivity_property)
    LinearLayout actaivityProperty;

    /**
     * 资产数量
     */
    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.yanjing)
    ImageView yanjing;


    private PropertyAdapter mAdapter;
    private TimePickerView pvTime;
    //综合搜索界面
    private RightPopupWindows rightpopuwindows;

    private String chargedAfter;
    /**
     * The page number of the last page requested. Load-more raises it, and a failed load-more
     * lowers it again so that the same page is asked for next time.
     */
    int currentPage = 1;
    /**
     * Raised by every page-1 request. Responses that carry an older value are ignored, so only the
     * newest search or refresh fills the list.
     */
    private int listRequestSeq = 0;
    /**
     * Page size sent to the server. A response with fewer rows than this ends load-more.
     */
    int count = 8;
    /**
     * Trimmed search-box text, kept so that the filter panel and addName can reuse it.
     */
    String name = "";
    /**
     * True while the screen is in manage (multi-select) mode. It blocks pull-to-refresh and allows
     * the print button to be shown.
     */
    private boolean gFlag = false;
    /**
     * Both are only forwarded to the detail screen when statusId is 9.
     */
    private int checkId = 0;
    private int groupId = -1;

    /**
     * Handles message code 0, the same code that this class passes to
     * GetAuthority.GetButtonAuthority, and then re-applies the permission state to the list and
     * the buttons.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {

                // Without list permission the loaded rows are dropped from the adapter data. No
                // notify is sent here, so the view updates on its next refresh.
                if (!GetAuthority.assetList) //无查看权限
                {
                    mAdapter.getData().clear();
                }

                // The row for status 0 is the starting point. setOperationType may replace it with
                // the row of a selected asset's status through refreshBtnType.
                GetAuthority.AMC = GetAuthority.AM[0];
                LogUtils.i("PropertyActivity", "amc 0:" + GetAuthority.AMC[0]);
                setOperationType(); //更新操作按钮状态
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Selected asset-status filters. Keys and values are the same status code string, so the keys
     * make toggling easy and the values are joined into the request.
     */
    HashMap<String, String> hashMap = new HashMap<>();//筛选条件

    /**
     * Reads the launch extras, builds the adapter and the filter panel, runs the first page-1 load
     * with a progress dialog, and only then attaches the search-box watcher. Any exception is only
     * logged.
     */
    @Override
    protected void initViews() {
        super.setTranslucent(R.id.actaivity_property);
        try {
            tvTitle.setText(getString(R.string.asset_list));
            loginOut.setVisibility(View.VISIBLE);
            loginOut.setText(getString(R.string.asset_check_manage));
            fanhui.setVisibility(View.VISIBLE);

            Intent intent = getIntent();
            // Missing extras give status 0, check id 0 and group id -1.
            statusId = intent.getIntExtra("status",0);
            LogUtils.i("status","get status id:"+statusId);

            checkId = intent.getIntExtra("check_id",0);
            groupId = intent.getIntExtra("group_id",-1);

            // The order matters: ssetsList uses mAdapter even in its no-permission branch, and it
            // reads the panel's chip adapters when they exist.
            initAdapter();
            initPopupWindows();
            ssetsList(statusId,currentPage, count,true);
            searchTv.addTextChangedListener(new MyEditTextChangeListener());

        } catch (Exception e) {
            LogUtils.i(TAG, "initViews e:" + e);
        }
    }


    /**
     * Clicks inside the filter panel are routed to rightonclick. The panel also receives statusId.
     */
    private void initPopupWindows(){
        rightpopuwindows = new RightPopupWindows(this, statusId,rightonclick);
    }

    //创建监听对象
    private View.OnClickListener rightonclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each status checkbox toggles its code in hashMap: when absent it is put, when
            // present it is removed. Tapping "in use" twice adds "1" and then removes it again.
            // The list is not reloaded until confirm is pressed.
            switch (v.getId()) {
                case R.id.asset_use:
                    status = "1";
                    if (TextUtils.isEmpty(hashMap.get(status))) {
                        hashMap.put(status, status);
                    } else {
                        hashMap.remove(status);
                    }
                    break;
                case R.id.asset_leave_unused:
                    status = "0";
                    if (TextUtils.isEmpty(hashMap.get(status))) {
                        hashMap.put(status, status);
                    } else {
                        hashMap.remove(status);
                    }
                    break;
                case R.id.asset_loan:
                    status = "2";
                    if (TextUtils.isEmpty(hashMap.get(status))) {
                        hashMap.put(status, status);
                    } else {
                        hashMap.remove(status);
                    }
                    break;
                case R.id.asset_allot:
                    status = "5";
                    if (TextUtils.isEmpty(hashMap.get(status))) {
                        hashMap.put(status, status);
                    } else {
                        hashMap.remove(status);
                    }
                    break;
                case R.id.asset_maintain:
                    status = "3";
                    if (TextUtils.isEmpty(hashMap.get(status))) {
                        hashMap.put(status, status);
                    } else {
                        hashMap.remove(status);
                    }
                    break;
                case R.id.asset_scrapped_audit:
                    status = "4";
                    if (TextUtils.isEmpty(hashMap.get(status))) {
                        hashMap.put(status, status);
                    } else {
                        hashMap.remove(status);
                    }
                    break;
                // Clears every filter. Each chip adapter is rebuilt with only the "+" placeholder
                // of id -1, which ssetsList always skips as index 0.
                case R.id.tv_reset:
                    hashMap.clear();

                    rightpopuwindows.asset_use.setChecked(false);
                    rightpopuwindows.asset_leave_unused.setChecked(false);
                    rightpopuwindows.asset_loan.setChecked(false);
                    rightpopuwindows.asset_allot.setChecked(false);
                    rightpopuwindows.asset_maintain.setChecked(false);
                    rightpopuwindows.asset_scrapped_audit.setChecked(false);

                    rightpopuwindows.assetsTypeAdapter.getData().clear();
                    rightpopuwindows.assetsTypeAdapter.addData(new TypeBean(-1, "+"));

                    rightpopuwindows.assetsSectionAdapter.getData().clear();
                    rightpopuwindows.assetsSectionAdapter.addData(new AssetsSectionBean(-1, "+"));

                    rightpopuwindows.assetsStaffAdapter.getData().clear();
                    rightpopuwindows.assetsStaffAdapter.addData(new AssetsStaffBean(-1, "+"));

                    rightpopuwindows.assetsLocationAdapter.getData().clear();
                    rightpopuwindows.assetsLocationAdapter.addData(new AssetsLocationBean(-1, "+"));

                    // Clearing the name field here means addName falls back to the search-box name
                    // on the reload below.
                    rightpopuwindows.tv_asset_name.setText("");
                    rightpopuwindows.tv_earliest.setText("");
                    rightpopuwindows.tv_latest.setText("");

                // The reset case has no break, so pressing reset also runs confirm and reloads the
                // list with the cleared filters.
                case R.id.tv_confirm:
                    // The count shows 0 until the new response sets the total.
                    tvNum.setText("0");
                    if (rightpopuwindows != null && rightpopuwindows.tv_asset_name != null) {
                        if (!TextUtils.isEmpty(rightpopuwindows.tv_asset_name.getText().toString().trim())) {
                            // Setting the text runs MyEditTextChangeListener, which sends its own
                            // page-1 request. The call below takes a newer sequence number, so its
                            // response is the one applied.
                            searchTv.setText(rightpopuwindows.tv_asset_name.getText().toString().trim());
                        }
                    }
                    currentPage = 1;
                    // Status 100 adds no status of its own, so the request uses exactly the codes
                    // left in hashMap.
                    ssetsList(100, currentPage, count,true);

                    if (rightpopuwindows != null) {
                        rightpopuwindows.dismiss();
                    }
                    break;
                //结束时间选择
                case R.id.tv_latest:
                    // Type 0 writes the picked day into the latest-date field and type 1 into the
                    // earliest-date field. A new picker is built on each open.
                    initTimePicker(0);
                    pvTime.show();
                    break;
                //开始时间选择
                case R.id.tv_earliest:
                    initTimePicker(1);
                    pvTime.show();
                    break;
            }

        }
    };

    /**
     * Permissions are fetched again on every resume. The result arrives in the handler, which
     * recolours the buttons.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GetAuthority.GetButtonAuthority(PropertyActivity.this, handler,0);
        // The status-9 mode hides both the manage toggle and the filter entry.
        if (statusId == 9) {
            loginOut.setVisibility(View.GONE);
            llSx.setVisibility(View.GONE);
        }
        LogUtils.i("test", className);
    }

    @Override
    protected void initData() {
        interaction = new Interaction();
        //点击文本框后，弹出光标
        interaction.etFocus(this, searchTv, moreIv16, null, 5);
    }


    /**
     * selectNum is a running count. selectNumList holds adapter positions as strings and is shared
     * with PropertyAdapter. selectIdList holds asset ids as strings and is passed to the operation
     * screens.
     */
    int selectNum = 0;
    ArrayList<String> selectNumList = new ArrayList<>();
    ArrayList<String> selectIdList = new ArrayList<>();

    /**
     * Asset numbers of the selected rows, kept in step with the other two lists.
     */
    ArrayList<String> assetUniqueLabelList = new ArrayList<>();

    /**
     * Central click handler for the bound views. Many ids are bound but fall through the switch
     * without any action.
     */
    @OnClick({R.id.fanhui, R.id.iv_back, R.id.tv_fanhui, R.id.tv_title, R.id.loginOut, R.id.search_tv, R.id.re_1, R.id.rl_staff,
            R.id.tv_num, R.id.yanjing, R.id.ll_screen, R.id.ll_sx, R.id.rv_list, R.id.tv_gx, R.id.tv_ly, R.id.tv_th, R.id.tv_db,
            R.id.tv_dy, R.id.tv_gh, R.id.tv_wx, R.id.tv_bf, R.id.rl_select, R.id.rl_print, R.id.actaivity_property, R.id.more_iv16})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_screen:
                // The panel slides in from the right and dims the screen. The dismiss listener
                // restores the brightness however the panel is closed.
                rightpopuwindows.showAtLocation(actaivityProperty, Gravity.RIGHT, 0, 0);
                //黑色半透明
                rightpopuwindows.setWindowAlpa(true);
                //监听窗口的消失
                rightpopuwindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //窗口关闭时还原屏幕的透明度
                        rightpopuwindows.setWindowAlpa(false);
                    }
                });
                // Copies the current search text into the panel so both name inputs show the same
                // value.
                if (rightpopuwindows != null && rightpopuwindows.tv_asset_name != null) {
                    rightpopuwindows.tv_asset_name.setText(name);
                }

                break;

            case R.id.fanhui:
                finish();
                break;

            //搜索框
            case R.id.more_iv16:
                searchTv.setText("");
                break;

            // One button with three roles, chosen by its current text and isCancel: enter manage
            // mode, deselect all, or select all. Every branch ends by switching the adapter to
            // selection display and recomputing the buttons.
            case R.id.loginOut:
                GetAuthority.GetButtonAuthority(PropertyActivity.this,handler,0);

                // Entering manage mode hides the staff area, the filter entry and the back arrow,
                // shows the print and selection bars plus a cancel text, and relabels this button
                // as select-all.
                if (getString(R.string.asset_check_manage).equals(loginOut.getText().toString())) {
                    gFlag=true;
                    mAdapter.managerFlag=true;
                    rlStaff.setVisibility(View.GONE);
                    llSx.setVisibility(View.GONE);
                    fanhui.setVisibility(View.GONE);
                    rlPrint.setVisibility(View.VISIBLE);
                    rlSelect.setVisibility(View.VISIBLE);
                    tvFanhui.setVisibility(View.VISIBLE);
                    tvTitle.setText(getString(R.string.asset_list_then) + String.valueOf(0) + getString(R.string.asset_list_strip));
                    tvFanhui.setText(R.string.registered_cancel);
                    loginOut.setText(getString(R.string.asset_check_all));
                    isBack = false;
                } else if (isCancel) {//全不选
                    isCancel = false;
                    loginOut.setText(getString(R.string.asset_check_all));
                    //置空数量
                    selectNum = 0;
                    selectNumList.clear();

                    assetUniqueLabelList.clear();

                    selectIdList.clear();

                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setSelect(false);
                    }
                    tvTitle.setText(getString(R.string.asset_list_then) + String.valueOf(0) + getString(R.string.asset_list_strip));
                } else {
                    // Select all marks only the rows loaded so far. Positions 0 to n-1 are stored,
                    // so with 8 rows loaded the title shows 8 and the ids of those 8 rows go to
                    // selectIdList.
                    selectNumList.clear();
                    selectIdList.clear();
                    assetUniqueLabelList.clear();
                    isCancel = true;
                    loginOut.setText(getString(R.string.asset_check_all_no));
                    selectNum = mAdapter.getData().size();
                    for (int i = 0; i < selectNum; i++) {
                        selectNumList.add(String.valueOf(i));
                        selectIdList.add(String.valueOf(mAdapter.getData().get(i).getAssetId()));
                        assetUniqueLabelList.add(mAdapter.getData().get(i).getAssetNo());
                        mAdapter.getData().get(i).setSelect(true);
                    }
                    tvTitle.setText(getString(R.string.asset_list_then) + String.valueOf(selectNumList.size()) + getString(R.string.asset_list_strip));
                }
                // Keeps the adapter in selection mode. The item click handler checks this flag to
                // decide between toggling a row and opening its details.
                mAdapter.cancel = true;
                mAdapter.notifyDataSetChanged();

                GetAuthority.AA = new boolean[]{true, true, true, true, true, true, true, true, true};
                setOperationType();
                break;

            // Leaves manage mode: restores the normal header and footer, empties every selection
            // list, clears the row flags, and allows the back control again.
            case R.id.tv_fanhui:
                gFlag=false;
                mAdapter.managerFlag=false;
                mAdapter.cancel = false;
                mAdapter.notifyDataSetChanged();
                rlStaff.setVisibility(View.VISIBLE);
                llSx.setVisibility(View.VISIBLE);
                fanhui.setVisibility(View.VISIBLE);
                rlPrint.setVisibility(View.GONE);
                rlSelect.setVisibility(View.GONE);
                tvFanhui.setVisibility(View.GONE);
                loginOut.setText(getString(R.string.asset_check_manage));
                isCancel = false;
                //置空数量
                selectNum = 0;
                selectNumList.clear();
                selectIdList.clear();
                assetUniqueLabelList.clear();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSelect(false);
                }
                isBack = true;
                tvTitle.setText(getString(R.string.asset_list));
                break;
            //返回
            case R.id.iv_back:
                // Does nothing in manage mode, where isBack is false.
                if (isBack) {//返回
                    finish();
                }
                break;

        }
    }


    /**
     * Builds the request map and loads one page. With status 9 only the name is sent. With 100 the
     * accumulated filters are sent. Any other status is added to hashMap first. pageNum 1 replaces
     * the list and a higher page appends to it.
     */
    private void ssetsList(final int statusIds, final int pageNum, final int pageSize, boolean showDilog) {   //资产列表

        // With no list permission, nothing is requested and load-more is ended so that the adapter
        // stops asking for more pages.
        if (!GetAuthority.assetList) {  //无查看权限
            ToastUtils.show(this, getString(R.string.no_assetlist_auth));
            swipeLayout.setRefreshing(false);
            mAdapter.loadMoreEnd();
            return;
        }

        // Only page-1 requests start a new generation. Load-more pages reuse the current one, so a
        // search typed mid-scroll makes pending page responses stale too.
        final int seq = pageNum == 1 ? ++listRequestSeq : listRequestSeq;
        Map<String, Object> map = new HashMap<>();

        if (statusIds!=9) {
            // A real status is put into hashMap and stays there, so later loads with 100 keep
            // filtering by it until reset or a toggle removes it.
            if (statusIds != 100) {
                hashMap.put("" + statusIds, "" + statusIds);
            }
            String assetStatus = "";
            // Joins the values with commas and cuts the trailing comma. {"1","3"} gives "1,3", in
            // HashMap iteration order.
            if (hashMap.size() != 0) {
                StringBuilder assetStatusBuilder = new StringBuilder();
                for (String value : hashMap.values()) {
                    assetStatusBuilder.append(value).append(",");
                }
                assetStatus = assetStatusBuilder.substring(0, assetStatusBuilder.length() - 1);
            }

            if (!TextUtils.isEmpty(assetStatus)) {
                map.put("assetStatus", assetStatus);
            }

            String classifyId = "";
            if (rightpopuwindows != null && rightpopuwindows.assetsTypeAdapter != null) {
                // Index 0 of each chip adapter is the "+" placeholder, so a size above 1 means at
                // least one real choice. For the chips [+, 12, 15] classifyId becomes "12,15".
                if (rightpopuwindows.assetsTypeAdapter.getData().size() > 1) {
                    StringBuilder assetTypeBuilder = new StringBuilder();
                    for (int i = 1; i < rightpopuwindows.assetsTypeAdapter.getData().size(); i++) {
                        assetTypeBuilder.append(rightpopuwindows.assetsTypeAdapter.getData().get(i).getId()).append(",");
                    }
                    classifyId = assetTypeBuilder.substring(0, assetTypeBuilder.length() - 1);
                    Log.i("xxxxxxxxx", classifyId);
                }
            }
            if (!TextUtils.isEmpty(classifyId)) {
                map.put("classifyId", classifyId);
            }

            String employDeptId = "";
            if (rightpopuwindows != null && rightpopuwindows.assetsSectionAdapter != null) {
                if (rightpopuwindows.assetsSectionAdapter.getData().size() > 1) {
                    StringBuilder assetSectionBuilder = new StringBuilder();
                    for (int i = 1; i < rightpopuwindows.assetsSectionAdapter.getData().size(); i++) {
                        assetSectionBuilder.append(rightpopuwindows.assetsSectionAdapter.getData().get(i).getId()).append(",");
                    }
                    employDeptId = assetSectionBuilder.substring(0, assetSectionBuilder.length() - 1);
                    Log.i("xxxxxxxxx", employDeptId);
                }
            }
            if (!TextUtils.isEmpty(employDeptId)) {
                map.put("employDeptId", employDeptId);
            }
            //联系人
            String employUserId = "";
            if (rightpopuwindows != null && rightpopuwindows.assetsStaffAdapter != null) {
                if (rightpopuwindows.assetsStaffAdapter.getData().size() > 1) {
                    StringBuilder assetStaffBuilder = new StringBuilder();
                    for (int i = 1; i < rightpopuwindows.assetsStaffAdapter.getData().size(); i++) {
                        assetStaffBuilder.append(rightpopuwindows.assetsStaffAdapter.getData().get(i).getId()).append(",");
                    }
                    employUserId = assetStaffBuilder.substring(0, assetStaffBuilder.length() - 1);
                }
            }
            if (!TextUtils.isEmpty(employUserId)) {
                map.put("employUserId", employUserId);
            }

            String areaName = "";
            // The location chips are sent under the areaName key as a comma-joined list of their
            // ids.
            if (rightpopuwindows != null && rightpopuwindows.assetsLocationAdapter != null) {
                if (rightpopuwindows.assetsLocationAdapter.getData().size() > 1) {
                    StringBuilder assetLocationBuilder = new StringBuilder();
                    for (int i = 1; i < rightpopuwindows.assetsLocationAdapter.getData().size(); i++) {
                        assetLocationBuilder.append(rightpopuwindows.assetsLocationAdapter.getData().get(i).getId()).append(",");
                    }
                    areaName = assetLocationBuilder.substring(0, assetLocationBuilder.length() - 1);
                }
            }
            if (!TextUtils.isEmpty(areaName)) {
                map.put("areaName", areaName);
            }

            map = addName(map);

            //购置时间
            String startTime = "";
            // Dates are sent only if the text contains "-", as the yyyy-MM-dd output of getTime
            // does, so an empty field adds nothing.
            if (rightpopuwindows != null && rightpopuwindows.tv_earliest != null && !TextUtils.isEmpty(rightpopuwindows.tv_earliest.getText()) && rightpopuwindows.tv_earliest.getText().toString().contains("-")) {
                startTime = rightpopuwindows.tv_earliest.getText().toString();
            }

            if (!TextUtils.isEmpty(startTime)) {
                map.put("startBuyDate", startTime);
            }

            String endTime = "";
            if (rightpopuwindows != null && rightpopuwindows.tv_latest != null && !TextUtils.isEmpty(rightpopuwindows.tv_latest.getText()) && rightpopuwindows.tv_latest.getText().toString().contains("-")) {
                endTime = rightpopuwindows.tv_latest.getText().toString();
            }
            if (!TextUtils.isEmpty(endTime)) {
                map.put("endBuyDate", endTime);
            }
        }else{
            // In status-9 mode the panel's status, chip and date filters are ignored, and only the
            // name is applied.
            map = addName(map);
        }

        // Load-more, refresh and typing pass false, so only the first load and the confirm button
        // show the blocking dialog.
        if (showDilog) {
            ProgressDialogUtil.show(this);
        }
        LogUtils.i(TAG, "param:" + map);
        ServiceFactory.assetsApi().getAssetsList(pageNum, pageSize, map)
                .compose(new DefaultTransformer<AssetsDataBean>())
                .subscribe(new CommonSubscriber<AssetsDataBean>(PropertyActivity.this) {
                    @Override
                    public void onNext(AssetsDataBean assetsBeanList) {
                        // A response whose generation is older than listRequestSeq is ignored, so
                        // fast typing cannot leave an older result on screen.
                        if (seq != listRequestSeq) {
                            return;
                        }
                        ProgressDialogUtil.dismiss();
                        //结束下拉刷新动画
                        swipeLayout.setRefreshing(false);
                        // Page 1 replaces the list and shows the empty hint when no rows came
                        // back.
                        if (pageNum == 1) {
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                            if (assetsBeanList != null && assetsBeanList.getList().size() > 0) {
                                assets_is_null.setVisibility(View.GONE);
                            } else {
                                assets_is_null.setVisibility(View.VISIBLE);
                            }
                        }
                        // The count shows the server's total, not the number of rows loaded.
                        tvNum.setText(String.valueOf(assetsBeanList.getTotal()));
                        mAdapter.addData(assetsBeanList.getList());
                        LogUtils.i("as", "assetsBeanList.getList() size:" + assetsBeanList.getList().size());
                        LogUtils.i("as", "mAdapter.getData.size(:" + mAdapter.getData().size());
                        // A full page means more may follow. With count 8, a reply of 8 rows keeps
                        // load-more open and a reply of 5 ends it.
                        if (assetsBeanList.getList() != null && assetsBeanList.getList().size() >= pageSize) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        LogUtils.i(TAG, "get ssetsList ex:" + ex);
                        // Moves the page counter back only if it still points at the failed page.
                        // When page 3 fails, currentPage goes from 3 to 2, and the next load-more
                        // asks for page 3 again.
                        if (pageNum > 1 && currentPage == pageNum) {
                            currentPage = pageNum - 1;
                        }
                        ProgressDialogUtil.dismiss();
                        mAdapter.loadMoreComplete();
                        //结束下拉刷新动画
                        swipeLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * The panel's name field wins over the search-box name. If both are blank, no assetName key is
     * added. The same map is returned.
     */
    private Map<String, Object> addName(Map<String, Object> map) {
        String str = "";
        if (rightpopuwindows != null && rightpopuwindows.tv_asset_name != null && !TextUtils.isEmpty(rightpopuwindows.tv_asset_name.getText().toString().trim())) {
            str = rightpopuwindows.tv_asset_name.getText().toString().trim();
        } else if (!TextUtils.isEmpty(name)) {
            str = name;
        }
        if (!TextUtils.isEmpty(str)) {
            map.put("assetName", str);
        }
        return map;
    }

    /**
     * Sets up the list, paging, pull-to-refresh, row clicks and the nine operation buttons. The
     * adapter receives selectNumList, so it sees the same selection positions as this activity.
     */
    private void initAdapter() {
        //适配器
        mAdapter = new PropertyAdapter(this, selectNumList,pv_container);
        //第一次加载动画
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        //就是指Item的加载只在第一次有动画效果，界面滑动时不会重复加载动画。
        mAdapter.isFirstOnly(true);

        rvList.setLayoutManager(new LinearLayoutManager(this));

        rvList.setAdapter(mAdapter);
        //加载动画
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        // Load-more advances currentPage and keeps the current filters.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Goes to the next page with the current filters. Status 9 is kept, and any other
                // status becomes 100 because hashMap already holds the launch status from the
                // first load.
                currentPage = currentPage + 1;
                ssetsList(statusId == 9 ? 9 : 100,currentPage, count,false);
            }
        }, rvList);


        // Pull-to-refresh reloads page 1 and clears the selection lists, but only outside manage
        // mode, so the selection is not lost while managing.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetAuthority.GetButtonAuthority(PropertyActivity.this,handler,0);

                if (!gFlag) {
                    if (getString(R.string.asset_check_manage).equals(loginOut.getText().toString())) {
                        tvTitle.setText(getString(R.string.asset_list));
                        loginOut.setText(getString(R.string.asset_check_manage));
                    } else {
                        tvTitle.setText(getString(R.string.asset_list_then) + String.valueOf(0) + getString(R.string.asset_list_strip));
                        loginOut.setText(getString(R.string.asset_check_all));
                    }
                    if (getString(R.string.asset_check_manage).equals(loginOut.getText().toString())) {
                        tvTitle.setText(getString(R.string.asset_list));
                        loginOut.setText(getString(R.string.asset_check_manage));
                    } else {
                        tvTitle.setText(getString(R.string.asset_list_then) + String.valueOf(0) + getString(R.string.asset_list_strip));
                        loginOut.setText(getString(R.string.asset_check_all));
                    }
                    // Only the lists are cleared here. setOperationType then sees an empty
                    // selection and turns every operation off.
                    selectNumList.clear();
                    selectIdList.clear();
                    assetUniqueLabelList.clear();
                    currentPage = 1;
                    setOperationType();
                    mAdapter.setEnableLoadMore(true);
                    ssetsList(statusId == 9 ? 9 : 100,currentPage, count,false);

                }else{
                    // In manage mode the spinner is stopped at once and no request is sent.
                    swipeLayout.setRefreshing(false);
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // In manage mode a tap toggles the row. Its position, asset id and asset number
                // are added to or removed from the three lists together, and the buttons are
                // recomputed from the new selection.
                if (mAdapter.cancel&&statusId!=9) { //多选
                    mAdapter.getData().get(position).setSelect(!mAdapter.getData().get(position).isSelect());
                    // The lists hold strings, so remove(String) removes the matching value and not
                    // an index.
                    if (selectNumList.contains(String.valueOf(position))) {
                        selectNum--;
                        selectNumList.remove(String.valueOf(position));
                        selectIdList.remove(String.valueOf(mAdapter.getData().get(position).getAssetId()));
                        assetUniqueLabelList.remove(mAdapter.getData().get(position).getAssetNo());
                    } else {
                        selectNum++;
                        selectNumList.add(String.valueOf(position));
                        selectIdList.add(String.valueOf(mAdapter.getData().get(position).getAssetId()));
                        assetUniqueLabelList.add(mAdapter.getData().get(position).getAssetNo());
                        LogUtils.i(TAG,"mAdapter.getAssetId:"+mAdapter.getData().get(position).getAssetId());
                    }
                    mAdapter.notifyDataSetChanged();
                    setOperationType();
                } else if (!ClickFilter.ClickFilter(1000)) { //单选，过滤快速点击事件
                    //跳转资产详情
                    intent = new Intent(PropertyActivity.this, DetailsActivity.class);
                    // Outside manage mode a tap opens the detail screen, with repeat taps within
                    // 1000 ms filtered out. In status-9 mode the check and group ids go along as
                    // well.
                    if(statusId==9){
                        intent.putExtra("type", 9);
                        intent.putExtra("check_id",checkId);
                        intent.putExtra("group_id",groupId);
                    }else {
                        intent.putExtra("type", 0);
                    }
                    intent.putExtra("id", mAdapter.getData().get(position).getAssetId());
                    // Request code 30 is answered in onActivityResult: a RESULT_OK from the detail
                    // screen also closes this list.
                    if(statusId==9) {
                        startActivityForResult(intent, 30);
                    }else{
                        startActivity(intent);
                    }
                }

                //标题显示选中数量
                if (getString(R.string.asset_check_manage).equals(loginOut.getText().toString())) {
                    tvTitle.setText(getString(R.string.asset_list));
                } else {
                    tvTitle.setText(getString(R.string.asset_list_then) + String.valueOf(selectNumList.size()) + getString(R.string.asset_list_strip));
                }
            }
        });
        //更新操作
        tvGx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index into AA fixes which operation a button performs: 0 update, 1 use, 2
                // return, 3 transfer, 4 lend, 5 give back, 6 repair, 7 scrap, 8 print.
                if (GetAuthority.AA[0]) {//更新操作权限
                    // Unlike the other operations, update keeps this screen open after starting.
                    intent = new Intent(PropertyActivity.this, UpdateActivity.class);
                    intent.putExtra("type", 1);
                    intent.putStringArrayListExtra("selectIdList", selectIdList);
                    startActivity(intent);
                }
            }
        });
        //领用操作
        tvLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each operation screen gets the selected asset ids plus a string resource id
                // naming the action, and this screen then closes.
                if (GetAuthority.AA[1]) {// 领用操作权限
                    intent = new Intent(PropertyActivity.this, OperationActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("asset_type", R.string.asset_use_use);
                    intent.putStringArrayListExtra("selectIdList", selectIdList);
                    startActivity(intent);
                    finish();
                }
            }
        });
        //退还操作
        tvTh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetAuthority.AA[2]) {//退还操作权限
                    intent = new Intent(PropertyActivity.this, OperationActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("asset_type", R.string.asset_return);
                    intent.putStringArrayListExtra("selectIdList", selectIdList);
                    startActivity(intent);
                    finish();
                }
            }
        });
        //调拨操作
        tvDb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetAuthority.AA[3]) {//调拨操作权限
                    intent = new Intent(PropertyActivity.this, OperationActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("asset_type", R.string.asset_transfer);
                    intent.putStringArrayListExtra("selectIdList", selectIdList);
                    startActivity(intent);
                    finish();
                }
            }
        });
        //外借操作
        tvDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetAuthority.AA[4]) {//外借操作权限
                    intent = new Intent(PropertyActivity.this, OperationActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("asset_type", R.string.asset_borrow);
                    intent.putStringArrayListExtra("selectIdList", selectIdList);
                    startActivity(intent);
                    finish();
                }
            }
        });
        //归还操作
        tvGh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetAuthority.AA[5]) {//归还操作权限
                    intent = new Intent(PropertyActivity.this, OperationActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("asset_type", R.string.asset_rt);
                    intent.putStringArrayListExtra("selectIdList", selectIdList);
                    startActivity(intent);
                    finish();
                }
            }
        });
        //维修操作
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetAuthority.AA[6]) {//维修操作权限
                    // Repair goes to its own activity. The other status changes share
                    // OperationActivity.
                    intent = new Intent(PropertyActivity.this, ServiceActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("asset_type", R.string.home_service);
                    intent.putStringArrayListExtra("selectIdList", selectIdList);
                    startActivity(intent);
                    finish();
                }
            }
        });
        //报废操作
        tvBf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetAuthority.AA[7]) {//报废操作权限
                    intent = new Intent(PropertyActivity.this, OperationActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("asset_type", R.string.asset_scrapped);
                    intent.putStringArrayListExtra("selectIdList", selectIdList);
                    startActivity(intent);
                    finish();
                }
            }
        });


        //打印功能
        rlPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Print sends the full asset objects rather than ids, serialised to JSON with Gson
                // under "assetList".
                if (GetAuthority.AA[8]) {//打印操作权限
                    intent = new Intent(PropertyActivity.this, PrintActivity.class);

                    List<AssetsBean> dataList=new ArrayList<>();
                    for(AssetsBean assetsBean:mAdapter.getData()){
                        LogUtils.i(TAG,"assetsBean.getAssetId:"+assetsBean.getAssetId());
                        // An asset is sent only if its id is in selectIdList and its own select
                        // flag is set, so only loaded rows can be printed.
                        if(selectIdList.contains(""+assetsBean.getAssetId())){
                            if(assetsBean.isSelect()){
                                dataList.add(assetsBean);
                            }
                        }
                    }

                    LogUtils.i(TAG,"set intent list:"+dataList);
                    intent.putExtra("assetList",new Gson().toJson(dataList));

                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Rebuilds GetAuthority.AA from the selection and paints each operation button in its enabled
     * or disabled style. An empty selection turns all nine flags off.
     */
    private void setOperationType() {//设置操作按钮

        if (selectNumList.size() == 0) {  //全不选
            GetAuthority.AA = new boolean[9];  //false

        } else {
            // Starts from all-allowed so that the AND merging in refreshBtnType can only remove
            // permissions.
            GetAuthority.AA = new boolean[]{true, true, true, true, true, true, true, true, true};
            for (int i = 0; i < selectNumList.size(); i++) {
                refreshBtnType(selectNumList, i);
            }
        }

        // status_n marks an allowed action and status a blocked one. The click handlers read the
        // same flags.
        tvGx.setBackgroundResource(GetAuthority.AA[0] ? R.drawable.status_n : R.drawable.status);
        tvLy.setBackgroundResource(GetAuthority.AA[1] ? R.drawable.status_n : R.drawable.status);
        tvTh.setBackgroundResource(GetAuthority.AA[2] ? R.drawable.status_n : R.drawable.status);
        tvDb.setBackgroundResource(GetAuthority.AA[3] ? R.drawable.status_n : R.drawable.status);
        tvDy.setBackgroundResource(GetAuthority.AA[4] ? R.drawable.status_n : R.drawable.status);
        tvGh.setBackgroundResource(GetAuthority.AA[5] ? R.drawable.status_n : R.drawable.status);
        tvWx.setBackgroundResource(GetAuthority.AA[6] ? R.drawable.status_n : R.drawable.status);
        tvBf.setBackgroundResource(GetAuthority.AA[7] ? R.drawable.status_n : R.drawable.status);
        rlPrint.setBackgroundResource(GetAuthority.AA[8] ? R.drawable.button_print_yes : R.drawable.button_print_no);
        setButtonStatus();  //设置按钮状态
    }

    /**
     * Hides each operation whose entry in the current AMC row is 3. Hidden buttons keep their
     * space because INVISIBLE is used.
     */
    private void setButtonStatus() {  //设置操作按钮状态
        tvGx.setVisibility(GetAuthority.AMC[0] == 3 ? View.INVISIBLE : View.VISIBLE);
        tvLy.setVisibility(GetAuthority.AMC[1] == 3 ? View.INVISIBLE : View.VISIBLE);
        tvTh.setVisibility(GetAuthority.AMC[2] == 3 ? View.INVISIBLE : View.VISIBLE);
        tvDb.setVisibility(GetAuthority.AMC[3] == 3 ? View.INVISIBLE : View.VISIBLE);
        tvDy.setVisibility(GetAuthority.AMC[4] == 3 ? View.INVISIBLE : View.VISIBLE);
        tvGh.setVisibility(GetAuthority.AMC[5] == 3 ? View.INVISIBLE : View.VISIBLE);
        tvWx.setVisibility(GetAuthority.AMC[6] == 3 ? View.INVISIBLE : View.VISIBLE);
        tvBf.setVisibility(GetAuthority.AMC[7] == 3 ? View.INVISIBLE : View.VISIBLE);

        if(gFlag){
            // Print is shown only in manage mode. Its AMC value 3 hides it while keeping its
            // space, 0 removes it from the layout, and any other value shows it.
            rlPrint.setVisibility(GetAuthority.AMC[8] == 3 ? View.INVISIBLE : (GetAuthority.AMC[8] == 0 ? View.GONE : View.VISIBLE));
        }else{
            rlPrint.setVisibility(View.GONE);
        }
    }


    /**
     * Applies the permission row for the status of the i-th selected asset to AA. With a single
     * selection the row is copied. With several, each row is ANDed in, so an action stays on only
     * if every selected status allows it.
     */
    private void refreshBtnType(ArrayList<String> selectNumList, int i) {

        try {
            // Two selected assets with statuses 0 and 1 give AA = AA0 AND AA1 across all nine
            // slots. A status outside 0 to 5, such as 9, leaves AA unchanged.
            if (selectNumList.size() == 1) {
                int assetStatus = mAdapter.getData().get(Integer.valueOf(selectNumList.get(i))).getAssetStatus();
                switch (assetStatus) {
                    case 0:
                        copyArr(GetAuthority.AA, GetAuthority.AA0);   //闲置资产操作
                        // AMC follows the last processed asset, so with several selected the
                        // button visibility reflects only that asset's status.
                        GetAuthority.AMC = GetAuthority.AM[0];

                        break;
                    case 1:
                        copyArr(GetAuthority.AA, GetAuthority.AA1);  //领用资产操作
                        GetAuthority.AMC = GetAuthority.AM[1];

                        break;
                    case 2:
                        copyArr(GetAuthority.AA, GetAuthority.AA2);  //借用资产操作
                        GetAuthority.AMC = GetAuthority.AM[2];

                        break;
                    case 3:
                        copyArr(GetAuthority.AA, GetAuthority.AA3); //维修资产操作
                        GetAuthority.AMC = GetAuthority.AM[3];

                        break;
                    case 4:
                        copyArr(GetAuthority.AA, GetAuthority.AA4);  //报废资产操作
                        GetAuthority.AMC = GetAuthority.AM[4];

                        break;
                    case 5:
                        copyArr(GetAuthority.AA, GetAuthority.AA5);  //调拨资产操作
                        GetAuthority.AMC = GetAuthority.AM[5];

                        break;
                }
            } else {
                int assetStatus = mAdapter.getData().get(Integer.valueOf(selectNumList.get(i))).getAssetStatus();
                switch (assetStatus) {
                    case 0:
                        mergeArr(GetAuthority.AA, GetAuthority.AA0);
                        GetAuthority.AMC = GetAuthority.AM[0];

                        break;
                    case 1:
                        mergeArr(GetAuthority.AA, GetAuthority.AA1);
                        GetAuthority.AMC = GetAuthority.AM[1];

                        break;
                    case 2:
                        mergeArr(GetAuthority.AA, GetAuthority.AA2);
                        GetAuthority.AMC = GetAuthority.AM[2];

                        break;
                    case 3:
                        mergeArr(GetAuthority.AA, GetAuthority.AA3);
                        GetAuthority.AMC = GetAuthority.AM[3];

                        break;
                    case 4:
                        mergeArr(GetAuthority.AA, GetAuthority.AA4);
                        GetAuthority.AMC = GetAuthority.AM[4];

                        break;
                    case 5:
                        mergeArr(GetAuthority.AA, GetAuthority.AA5);
                        GetAuthority.AMC = GetAuthority.AM[5];

                        break;
                }
            }
        } catch (Exception e) {
            // A stale position, for example after the list was replaced, ends up here and is only
            // logged, leaving AA as it was.
            LogUtils.i(TAG, "refreshBtnType e:" + e);
        }
    }

    /**
     * In-place element-wise AND over the length of b, so b2 must be at least as long as b.
     */
    private void mergeArr(boolean[] b, boolean[] b2) {

        for (int i = 0; i < b.length; i++) {
            b[i] = b[i] && b2[i];
        }
    }

    /**
     * Copies element by element instead of assigning the reference. Later mergeArr calls write
     * into AA, and a shared reference would change the source permission row too.
     */
    private void copyArr(boolean[] b, boolean[] b2) {
        for (int i = 0; i < b.length; i++) {
            b[i] = b2[i];
        }
    }

    /**
     * Only RESULT_OK is handled. Each filter picker returns a MultiBackResultBean map of id to
     * name under "rmap", which becomes chips in the filter panel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //综合搜索返回选择类别数据
                case Function.ASSET_TYPES:
                    // Assumes data is present with RESULT_OK. A missing intent would throw here.
                    MultiBackResultBean resultBean10 = (MultiBackResultBean) data.getSerializableExtra("rmap");
                    if (resultBean10 != null) {
                        Map<Integer, String> rmap = resultBean10.getMap();
                        for (Map.Entry<Integer, String> map : rmap.entrySet()) {
                            int key = map.getKey();
                            String value = map.getValue();

                            //删除添加时重复的数据
                            if (rightpopuwindows.assetsTypeAdapter != null) {
                                // Adds only type ids that are not chips already. Choosing the same
                                // type twice leaves one chip.
                                boolean isThere = false;
                                for (int i = 0; i < rightpopuwindows.assetsTypeAdapter.getData().size(); i++) {
                                    if (key == rightpopuwindows.assetsTypeAdapter.getData().get(i).getId()) {
                                        isThere = true;
                                    }
                                }
                                if (!isThere) {
                                    rightpopuwindows.assetsTypeAdapter.addData(new TypeBean(key, value));
                                }
                            }
                        }
                    }
                    break;
                //综合搜索-》部门-》搜索 返回选择部门数据
                case Function.USE_DEPARTMENT:

                    MultiBackResultBean resultBean13 = (MultiBackResultBean) data.getSerializableExtra("rmap");

                    if (resultBean13 != null) {
                        Map<Integer, String> rmap = resultBean13.getMap();
                        for (Map.Entry<Integer, String> map : rmap.entrySet()) {
                            int key = map.getKey();
                            String value = map.getValue();
                            // A returned department id of -1 is not added as a chip and shows a
                            // message instead.
                            if (key != -1) {

                                //删除添加时重复的数据
                                if (rightpopuwindows.assetsSectionAdapter != null) {
                                    boolean isThere = false;
                                    for (int i = 0; i < rightpopuwindows.assetsSectionAdapter.getData().size(); i++) {
                                        if (key == rightpopuwindows.assetsSectionAdapter.getData().get(i).getId()) {
                                            isThere = true;
                                        }
                                    }
                                    if (!isThere) {
                                        rightpopuwindows.assetsSectionAdapter.addData(new AssetsSectionBean(key, value));
                                    }
                                }
                            } else {
                                Toast.makeText(this, R.string.mine_new,
                                        Toast.LENGTH_LONG).show();
                            }

                        }
                    }

                    break;
                //综合搜索-》联系人-》选择 返回联系人数据
                case Function.USE_USERNAME:
                    MultiBackResultBean resultBean14 = (MultiBackResultBean) data.getSerializableExtra("rmap");
                    if (resultBean14 != null) {
                        Map<Integer, String> rmap = resultBean14.getMap();
                        //当条件变化时，需要重新查
                        if (rightpopuwindows.assetsStaffAdapter != null) {
                            // Contacts replace the whole chip list instead of merging. The "+"
                            // placeholder is put back first so it stays at index 0, where
                            // ssetsList skips it.
                            rightpopuwindows.assetsStaffAdapter.getData().clear();
                            rightpopuwindows.assetsStaffAdapter.addData(new AssetsStaffBean(-1, "+"));
                            for (Map.Entry<Integer, String> map : rmap.entrySet()) {
                                int key = map.getKey();
                                String value = map.getValue();
                                rightpopuwindows.assetsStaffAdapter.addData(new AssetsStaffBean(key, value));
                            }
                        }
                    }
                    break;
                case Function.AREAlOCATION:
                    MultiBackResultBean resultBean29 = (MultiBackResultBean) data.getSerializableExtra("rmap");
                    if (resultBean29 != null) {
                        Map<Integer, String> rmap = resultBean29.getMap();
                        //删除添加时重复的数据
                        if (rightpopuwindows.assetsLocationAdapter != null) {
                            // Locations are merged like types, skipping ids that are already
                            // chips.
                            for (Map.Entry<Integer, String> map : rmap.entrySet()) {
                                int key = map.getKey();
                                String value = map.getValue();
                                boolean isThere = false;
                                for (int i = 0; i < rightpopuwindows.assetsLocationAdapter.getData().size(); i++) {
                                    if (key == rightpopuwindows.assetsLocationAdapter.getData().get(i).getId()) {
                                        isThere = true;
                                    }
                                }
                                if (!isThere) {
                                    rightpopuwindows.assetsLocationAdapter.addData(new AssetsLocationBean(key, value));
                                }
                            }
                        }
                    }
                    break;
                // Result of the detail screen opened in status-9 mode. A successful return closes
                // this list too.
                case 30:
                    finish();
                    break;
            }
        }
        // Called for every request code, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }


    //初始化时间选择器
    private void initTimePicker(int type) {
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            //选中事件回调

            @Override
            public void onTimeSelect(Date date, View v) {
                // Type 1 fills the earliest purchase date and any other value the latest. Both are
                // read back by ssetsList on the next confirm.
                if (type == 1) {
                    rightpopuwindows.tv_earliest.setText(getTime(date));
                } else {
                    rightpopuwindows.tv_latest.setText(getTime(date));
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//是否显示为对话框样式
                .setCancelColor(getResources().getColor(R.color.black6))
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // The builder's dialog mode is restyled: the content spans the full width at the bottom,
        // with a slide animation and a light dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Zero side margins let the picker fill the screen width.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Formats the picked day as a four-digit year, two-digit month and two-digit day joined by
     * hyphens. The "-" check in ssetsList depends on this.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Reloads page 1 on every change of the search box, without a dialog. The sequence check in
     * ssetsList keeps only the last response.
     */
    private class MyEditTextChangeListener implements TextWatcher {
        /**
         * 编辑框的内容发生改变之前的回调方法
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * 编辑框的内容正在发生改变时的回调方法 >>用户正在输入
         * 我们可以在这里实时地 通过搜索匹配用户的输入
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int befor, int count) {
            // Keeps name and the panel's name field equal, so that addName sends the same text
            // whichever one is set.
            name = searchTv.getText().toString().trim();
            if (rightpopuwindows != null && rightpopuwindows.tv_asset_name != null) {
                rightpopuwindows.tv_asset_name.setText(name);
            }
            currentPage = 1;
            // The method's count parameter hides the field of the same name, so the page size is
            // read through PropertyActivity.this.
            ssetsList(statusId == 9 ? 9 : 100,currentPage, PropertyActivity.this.count,false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_property;
    }

}
