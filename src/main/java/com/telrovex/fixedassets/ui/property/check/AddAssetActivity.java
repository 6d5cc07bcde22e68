/*
 * Shows a paged asset list that the user can filter, search and tick, then confirms to return
 * RESULT_OK to the caller. Every reload goes through ssetsList, which rebuilds the query map on
 * each call from the status set, the side popup's chips, text fields and date range, and the
 * search text. A first-page request replaces the list, and later pages append to it. A sequence
 * number drops replies from superseded first-page queries. Ticked rows live in the adapter's
 * position-keyed assetsBeanMap, which any new query clears, and the title shows how many are
 * ticked.
 */
package com.telrovex.fixedassets.ui.property.check;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.AddAsstrtAdapter;
import com.telrovex.fixedassets.bean.AssetsDataBean;
import com.telrovex.fixedassets.bean.AssetsSectionBean;
import com.telrovex.fixedassets.bean.AssetsStaffBean;
import com.telrovex.fixedassets.bean.TypeBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.popupwids.RightPopupWindows;
import com.telrovex.fixedassets.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AddAssetActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loginOut)
    TextView loginOut;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.yanjing)
    ImageView yanjing;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_asset;
    }
    @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;
    public AddAsstrtAdapter addAsstrtAdapter;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.search_tv)
    EditText searchTv;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.activity_add_asset)
    LinearLayout activityAddAsset;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @Override
    protected void initViews() {
        setTranslucent(R.id.activity_add_asset);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.asset_asset_list);
        loginOut.setText(R.string.asset_check_all);
        initAdapter();
        searchTv.addTextChangedListener(new MyEditTextChangeListener());
        // assetsBeanMap is reached through the class, so it is shared static state rather than
        // owned by this activity; clearing it here stops ticks from an earlier screen showing
        // against this list's positions.
        AddAsstrtAdapter.assetsBeanMap.clear();
    }

    private void initAdapter() {
        addAsstrtAdapter = new AddAsstrtAdapter();
        addAsstrtAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        addAsstrtAdapter.isFirstOnly(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(addAsstrtAdapter);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Load-more advances the page before requesting it; if that request fails, onError steps
        // the page back so the next load-more asks for the same page again.
        addAsstrtAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                ssetsList(currentPage, count);
            }
        }, rvList);
        // 下拉刷新
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage=1;
                // loadMoreEnd in onNext can switch load-more off after a short page, so a
                // pull-to-refresh turns it back on before reloading page 1.
                addAsstrtAdapter.setEnableLoadMore(true);
                ssetsList(currentPage, count);
            }
        });
        addAsstrtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped row: a position already in the map is unticked, otherwise the
                // row's bean is stored under its position; the title then shows the map's size,
                // e.g. three ticks give then+"3"+strip.
                if(addAsstrtAdapter.assetsBeanMap.get(position)!=null){
                    addAsstrtAdapter.assetsBeanMap.remove(position);
                }else{
                    addAsstrtAdapter.assetsBeanMap.put(position,addAsstrtAdapter.getData().get(position));
                }
                addAsstrtAdapter.notifyDataSetChanged();
                tvTitle.setText(getString(R.string.asset_list_then)+ String.valueOf(addAsstrtAdapter.assetsBeanMap.size())+getString(R.string.asset_list_strip));
            }
        });
    }
    /**
     * Page number of the most recent request, starting at 1; onResume, refresh, search edits and
     * popup confirm reset it to 1, and load-more increments it.
     */
    int currentPage = 1;
    /**
     * Incremented only by page-1 requests; each request captures it, so only replies to the latest
     * page-1 query, and to pages loaded after it, are applied.
     */
    private int listRequestSeq = 0;
    /**
     * Page size sent to the server; a reply with fewer rows than this ends load-more.
     */
    int count = 6;
    @Override
    protected void initData() {
        // The popup owns the filter widgets, and every click inside it is routed to rightonclick
        // below.
        rightpopuwindows = new RightPopupWindows(this, -1, rightonclick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and reloads from page 1, which clears the list first.
        currentPage = 1;
        ssetsList(currentPage, count);
        LogUtils.i("test", className);
    }

    /**
     * Builds the filter map from the current status set and popup state on each call, so the popup
     * needs no separate apply step; any filter that ends up empty is simply left out of the map.
     */
    private void ssetsList(int currentPage, int count) {
        // Example: typing two characters quickly issues page-1 requests with seq 1 and 2; if reply
        // 1 arrives after reply 2, the check in onNext drops it. A later page reuses the current
        // seq, so it is dropped too if a new page-1 query has started meanwhile.
        final int seq = currentPage == 1 ? ++listRequestSeq : listRequestSeq;
        Map<String, Object> map = new HashMap<>();
        String status = "";
        // Joins the selected status codes with commas, e.g. {"1","3"} gives "1,3" (order follows
        // HashMap iteration). The map is non-empty here, so there is always a trailing comma to
        // cut.
        if(hashMap.size()!=0){
            Set set = hashMap.keySet();
            for (Object o : set) {
                status=status+hashMap.get(o)+",";
            }
            status=status.substring(0,status.length()-1);
        }
        if (!TextUtils.isEmpty(status)) {
            map.put("assetStatus", status);
        }
        String classifyId  = "";
        // Index 0 of each chip adapter is the "+" entry that tv_reset puts back, so ids are read
        // from index 1 on, and size>1 means at least one real chip. Example: [+, id 7, id 9] gives
        // "7,9".
        if (rightpopuwindows != null && rightpopuwindows.assetsTypeAdapter != null && rightpopuwindows.assetsTypeAdapter.getData().size()>1) {

            for (int i = 1; i < rightpopuwindows.assetsTypeAdapter.getData().size(); i++) {
                classifyId = classifyId+rightpopuwindows.assetsTypeAdapter.getData().get(i).getId()+",";
            }
           classifyId=classifyId.substring(0,classifyId.length()-1);
            Log.i("xxxxxxxxx",classifyId);
        }
        if (!TextUtils.isEmpty(classifyId)) {
            map.put("classifyId", classifyId);
        }
        String employDeptId  = "";
        if (rightpopuwindows != null && rightpopuwindows.assetsSectionAdapter != null && rightpopuwindows.assetsSectionAdapter.getData().size()>1) {

            for (int i = 1; i < rightpopuwindows.assetsSectionAdapter.getData().size(); i++) {
                employDeptId = employDeptId+rightpopuwindows.assetsSectionAdapter.getData().get(i).getId()+",";
            }
            employDeptId=employDeptId.substring(0,employDeptId.length()-1);
            Log.i("xxxxxxxxx",employDeptId);
        }
        if (!TextUtils.isEmpty(employDeptId)) {
            map.put("employDeptId", employDeptId);
        }
        String employUserId  = "";
        if (rightpopuwindows != null && rightpopuwindows.assetsStaffAdapter != null && rightpopuwindows.assetsStaffAdapter.getData().size()>1) {

            for (int i = 1; i < rightpopuwindows.assetsStaffAdapter.getData().size(); i++) {
                employUserId = employUserId+rightpopuwindows.assetsStaffAdapter.getData().get(i).getId()+",";
            }
            employUserId=employUserId.substring(0,employUserId.length()-1);
        }
        if (!TextUtils.isEmpty(employUserId)) {
            map.put("employUserId", employUserId);
        }
        String storeSite = "";
        if (rightpopuwindows != null && rightpopuwindows.tv_location != null && !TextUtils.isEmpty(rightpopuwindows.tv_location.getText().toString().trim())) {
            storeSite = rightpopuwindows.tv_location.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(storeSite)) {
            map.put("storeSite", storeSite);
        }
        String assetName = "";
        // The popup's name field wins; the search box text in name is used only when that field is
        // missing or blank.
        if (rightpopuwindows != null && rightpopuwindows.tv_asset_name != null && !TextUtils.isEmpty(rightpopuwindows.tv_asset_name.getText().toString().trim())) {
            assetName = rightpopuwindows.tv_asset_name.getText().toString().trim();
        }else if(!TextUtils.isEmpty(name)){
            assetName=name;
        }
        if (!TextUtils.isEmpty(assetName)) {
            map.put("assetName", assetName);
        }
        String startBuyDate = "";
        // Only text holding a dash is sent, as produced by getTime's yyyy-MM-dd; empty or other
        // text leaves the bound out of the query.
        if (rightpopuwindows != null && rightpopuwindows.tv_earliest != null && !TextUtils.isEmpty(rightpopuwindows.tv_earliest.getText()) && rightpopuwindows.tv_earliest.getText().toString().contains("-")) {
            startBuyDate = rightpopuwindows.tv_earliest.getText().toString();
        }
        if (!TextUtils.isEmpty(startBuyDate)) {
            map.put("startBuyDate", startBuyDate);
        }
        String endBuyDate = "";
        if (rightpopuwindows != null && rightpopuwindows.tv_latest != null && !TextUtils.isEmpty(rightpopuwindows.tv_latest.getText()) && rightpopuwindows.tv_latest.getText().toString().contains("-")) {
            endBuyDate = rightpopuwindows.tv_latest.getText().toString();
        }
        if (!TextUtils.isEmpty(endBuyDate)) {
            map.put("endBuyDate", endBuyDate);
        }
        ServiceFactory.assetsApi()
                .getAssetsList(currentPage, count, map)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<AssetsDataBean>(this) {
                    // The currentPage seen here is the method parameter, the page this request
                    // asked for, not the field.
                    @Override
                    public void onNext(AssetsDataBean assetsDataBean) {
                        if (seq != listRequestSeq) {
                            return;
                        }

                        swipeLayout.setRefreshing(false);
                        // Page 1 replaces the list, so old rows are cleared before the new ones
                        // are added.
                        if (currentPage == 1) {
                            addAsstrtAdapter.getData().clear();
                            addAsstrtAdapter.notifyDataSetChanged();
                        }
                        tvNum.setText(String.valueOf(assetsDataBean.getTotal()));
                        addAsstrtAdapter.addData(assetsDataBean.getList());
                        // Example with count 6: six rows keep load-more open, while four rows or a
                        // null list call loadMoreEnd.
                        if (assetsDataBean.getList() != null && assetsDataBean.getList().size() >= count) {
                            addAsstrtAdapter.loadMoreComplete();
                        } else {
                            addAsstrtAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // Steps back only if no newer request has moved the field on, e.g. a
                        // failed page 3 with the field still at 3 sets it to 2. A failed page 1
                        // leaves it alone.
                        if (currentPage > 1 && AddAssetActivity.this.currentPage == currentPage) {
                            AddAssetActivity.this.currentPage = currentPage - 1;
                        }
                        addAsstrtAdapter.loadMoreComplete();
                        swipeLayout.setRefreshing(false);
                    }
                });
    }
    private RightPopupWindows rightpopuwindows;

    /**
     * True while the select-all button offers "select all"; it flips on each press and is reset by
     * clearSelection.
     */
    private boolean isCancel=true;

    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title, R.id.loginOut, R.id.search_tv, R.id.re_1, R.id.rl_staff, R.id.tv_num, R.id.yanjing, R.id.ll_screen, R.id.ll_sx, R.id.rv_list, R.id.swipeLayout, R.id.tv_confirm, R.id.activity_add_asset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_screen:
                // The popup dims the activity while open, and the dismiss listener undoes the
                // dimming however the popup is closed. The name field is refilled from the search
                // text each time the popup opens.
                rightpopuwindows.showAtLocation(activityAddAsset, Gravity.RIGHT, 0, 0);
                rightpopuwindows.setWindowAlpa(true);
                rightpopuwindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        rightpopuwindows.setWindowAlpa(false);
                    }
                });
                if (rightpopuwindows != null && rightpopuwindows.tv_asset_name != null) {
                    rightpopuwindows.tv_asset_name.setText(name);
                }
                break;
            case R.id.loginOut:
                if(isCancel){
                    isCancel=false;
                    loginOut.setText(getString(R.string.asset_check_all_no));
                    // Select-all stores every loaded row under its position and shows the loaded
                    // row count; it covers only pages fetched so far.
                    for (int i = 0; i < addAsstrtAdapter.getData().size(); i++) {
                        addAsstrtAdapter.assetsBeanMap.put(i,addAsstrtAdapter.getData().get(i));
                    }
                    tvTitle.setText(getString(R.string.asset_list_then)+String.valueOf(addAsstrtAdapter.getData().size())+getString(R.string.asset_list_strip));
                }else{
                    isCancel=true;
                    loginOut.setText(R.string.asset_check_all);
                    // Unselect removes positions 0 to size-1, which covers every key that
                    // select-all or a row tap can have added for the loaded rows.
                    for (int i = 0; i < addAsstrtAdapter.getData().size(); i++) {
                        addAsstrtAdapter.assetsBeanMap.remove(i);
                    }
                    tvTitle.setText(getString(R.string.asset_list_then)+String.valueOf(0)+getString(R.string.asset_list_strip));
                }
                addAsstrtAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_confirm:
                // The Intent carries no data; the ticks stay in the adapter's shared map, and only
                // the cancel flag is changed here.
                addAsstrtAdapter.cancel = false;
                setResult(RESULT_OK,new Intent());
                finish();
                break;
        }

    }
    /**
     * Selected status codes, each stored as both key and value, so a code's presence can be tested
     * with get and the values joined for the query.
     */
    HashMap<String,String > hashMap=new HashMap<>();
    /**
     * Last status code tapped in the popup; it is reused as the key into hashMap.
     */
    public String status;
    public int statusId;

    /**
     * Handles clicks inside the filter popup. Status taps only change hashMap, and the list is
     * reloaded from the popup's reset or confirm buttons.
     */
    private View.OnClickListener rightonclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_earliest:
                    // type 1 writes the picked date to the earliest field and any other value to
                    // the latest field, so a new picker is built for each tap with the right
                    // target.
                    initTimePicker(1);
                    pvTime.show();
                    return;
                case R.id.tv_latest:
                    initTimePicker(0);
                    pvTime.show();
                    return;
                case R.id.asset_use:
                    status="1";
                    // Toggle: a code that is absent is added, and a code that is present is
                    // removed, so a second tap on the same checkbox clears it.
                    if(TextUtils.isEmpty(hashMap.get(status))){
                        hashMap.put(status,status);
                    }else{
                        hashMap.remove(status);
                    }
                    break;
                case R.id.asset_leave_unused:
                    status="0";
                    if(TextUtils.isEmpty(hashMap.get(status))){
                        hashMap.put(status,status);
                    }else{
                        hashMap.remove(status);
                    }
                    break;
                case R.id.asset_loan:
                    status="2";
                    if(TextUtils.isEmpty(hashMap.get(status))){
                        hashMap.put(status,status);
                    }else{
                        hashMap.remove(status);
                    }
                    break;
                case R.id.asset_allot:
                    status="10";
                    if(TextUtils.isEmpty(hashMap.get(status))){
                        hashMap.put(status,status);
                    }else{
                        hashMap.remove(status);
                    }
                    break;
                case R.id.asset_maintain:
                    status="3";
                    if(TextUtils.isEmpty(hashMap.get(status))){
                        hashMap.put(status,status);
                    }else{
                        hashMap.remove(status);
                    }
                    break;
                case R.id.asset_scrapped_audit:
                    status="4";
                    if(TextUtils.isEmpty(hashMap.get(status))){
                        hashMap.put(status,status);
                    }else{
                        hashMap.remove(status);
                    }
                    break;
                // Reset clears the status set, unticks the checkboxes, leaves each chip list with
                // only its "+" entry and blanks the text fields. It has no break, so it carries on
                // into the confirm steps and reloads the list without filters.
                case R.id.tv_reset:
                    hashMap.clear();
                    rightpopuwindows.asset_use.setChecked(false);
                    rightpopuwindows.asset_leave_unused.setChecked(false);
                    rightpopuwindows.asset_loan.setChecked(false);
                    rightpopuwindows.asset_allot.setChecked(false);
                    rightpopuwindows.asset_maintain.setChecked(false);
                    rightpopuwindows.asset_scrapped_audit.setChecked(false);

                    rightpopuwindows.assetsTypeAdapter.getData().clear();
                    rightpopuwindows.assetsTypeAdapter.addData(new TypeBean(-1,"+"));

                    rightpopuwindows.assetsSectionAdapter.getData().clear();
                    rightpopuwindows.assetsSectionAdapter.addData(new AssetsSectionBean(-1,"+"));
                    rightpopuwindows.assetsStaffAdapter.getData().clear();
                    rightpopuwindows.assetsStaffAdapter.addData(new AssetsStaffBean(-1,"+"));


                    rightpopuwindows.tv_location.setText("");
                    rightpopuwindows.tv_asset_name.setText("");
                    rightpopuwindows.tv_earliest.setText("");
                    rightpopuwindows.tv_latest.setText("");
                // A non-blank popup name is copied into the search box, whose text watcher itself
                // clears the selection and requests page 1; the call below requests page 1 again
                // with a newer seq, so only its reply is applied.
                case R.id.tv_confirm:
                    if (rightpopuwindows != null && rightpopuwindows.tv_asset_name != null&&!TextUtils.isEmpty(rightpopuwindows.tv_asset_name.getText().toString().trim())) {
                        searchTv.setText(rightpopuwindows.tv_asset_name.getText().toString().trim());
                    }
                    clearSelection();
                    currentPage = 1;
                    ssetsList(currentPage, count);
                    if (rightpopuwindows != null) {
                        rightpopuwindows.dismiss();
                    }
                    break;
            }

        }
    };
    /**
     * Trimmed search box text, used as the asset name when the popup's name field is blank.
     */
    String name="";
    private class MyEditTextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit, including one made by setText, copies the trimmed text into the popup
            // field, drops the selection and reloads from page 1.
            name = searchTv.getText().toString().trim();
            if (rightpopuwindows != null && rightpopuwindows.tv_asset_name != null) {
                rightpopuwindows.tv_asset_name.setText(name);
            }
            clearSelection();
            currentPage = 1;
            ssetsList(currentPage, count);
        }

    }

    /** A new query lists other assets, so the selection, kept by list position, is dropped. */
    private void clearSelection() {
        // Only touches the UI when something is ticked; resetting isCancel makes the next
        // select-all press select rather than unselect.
        if (addAsstrtAdapter.assetsBeanMap.size() != 0) {
            addAsstrtAdapter.assetsBeanMap.clear();
            isCancel = true;
            loginOut.setText(R.string.asset_check_all);
            tvTitle.setText(getString(R.string.asset_list_then)+String.valueOf(0)+getString(R.string.asset_list_strip));
        }
    }
    private TimePickerView pvTime;

    private void initTimePicker(int type) {//Dialog 模式下，在底部弹出

        // The picker shows year, month and day only; the selected date is written to the chosen
        // popup field as yyyy-MM-dd.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (type == 1) {
                    rightpopuwindows.tv_earliest.setText(getTime(date));
                } else {
                    rightpopuwindows.tv_latest.setText(getTime(date));
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setCancelColor(getResources().getColor(R.color.black6))
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Stretches the picker container to full width with no side margins and anchors it at
            // the bottom of the dialog.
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
                // Light dimming keeps the popup behind the picker visible.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter per call using the default locale and time zone; the dash in this
        // pattern is what ssetsList checks before sending a date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


}
