/*
 * Shows one inventory check order and lets the user work on it. On start it reads the check id,
 * group id and display flags from the launching intent and pages detail rows from the server into
 * the list. The first list element is read as the order header and the rest as asset rows, whose
 * asset numbers build a list that is handed to the QR and RFID scan screens. Asset ids stored
 * locally in inventory_table can be synced to the server, previewed or submitted through
 * CheckOperator. The DBOperator is opened in onResume and closed in onStop, so clicks and results
 * that use it rely on that order.
 */
package com.telrovex.fixedassets.ui.property.check;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.InventoryDetailsAdapter;
import com.telrovex.fixedassets.bean.InventoryOrderDetailsBean;
import com.telrovex.fixedassets.db.DBOperator;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.system.AppConst;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.home.ScanQrCodeActivity;
import com.telrovex.fixedassets.ui.property.DetailsActivity;
import com.telrovex.fixedassets.ui.property.check.operator.CheckOperator;
import com.telrovex.fixedassets.ui.property.check.rfid.RfidActivity;
import com.telrovex.fixedassets.utils.AssetsQueryUtils;
import com.telrovex.fixedassets.utils.CommonUtils;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ProgressDialogUtil;
import com.telrovex.fixedassets.utils.SharePreUtil;
import com.telrovex.fixedassets.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class InventoryDetailsActivity extends BaseActivity {
    private static final String TAG = "InventoryDetailsActivity";
    public Intent intent;
    /**
     * Holds the asset numbers of every row loaded so far. Loading page 1 clears it and later pages
     * append, and it is passed to both scan screens.
     */
    ArrayList<String> assetsNo = new ArrayList<>();
    /**
     * A value of -1 means the intent carried no group, and both getInventoryDetails and
     * synchronization then return without a request.
     */
    private int groupId = -1;
    public InventoryDetailsAdapter inventoryDetailsAdapter;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.tv_there)
    TextView tvThere;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_tow)
    TextView tvTow;
    @BindView(R.id.tv_foru)
    TextView tvForu;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_deta)
    TextView tvDeta;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.line_1)
    LinearLayout line1;
    @BindView(R.id.tv_orcode_scan)
    TextView tvOrcode;
    @BindView(R.id.tv_rfid_scan)
    TextView tvRfid;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.tv_sync_to_server)
    TextView tvSync;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.pv_container)
    RelativeLayout pv_container;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.activity_inventory_details)
    LinearLayout activityInventoryDetails;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_inventory_period)
    TextView tvInventoryPeriod;
    /**
     * Set from "total" in the latest response and passed to the preview screen and to
     * CheckOperator.submit.
     */
    public int reality = 0;
    /**
     * True while RFID results are being queried. It blocks both back buttons until the handler
     * receives message 0 or 1.
     */
    private boolean syncFlag = false;

    @Override
    protected void initData() {
    }

    /**
     * Starts at 1. Load-more raises it before the request, refresh resets it to 1, and a failed
     * later page lowers it again; page size is count, and status is always 0 here.
     */
    int currentPage = 1;
    int count = 6;
    int status = 0;
    public int id;
    public int type;
    public boolean typeShow;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_inventory_details;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_inventory_details);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.inventory_details);
        loginOut.setText(R.string.on_title_activity_property);

        // The id defaults to 0 and groupId to -1 when the extras are missing.
        id = getIntent().getIntExtra("id", 0);
        groupId = getIntent().getIntExtra("groupId", -1);
        typeShow = getIntent().getBooleanExtra("typeShow", false);
        type = getIntent().getIntExtra("status", 0);
        LogUtils.i(TAG, "id:" + id);
        LogUtils.i(TAG, "typeShow:" + typeShow);
        LogUtils.i(TAG, "type:" + type);
        // With typeShow set, the action bar and submit button are hidden, but status 1 makes the
        // action bar visible again. For example, typeShow true with status 1 shows llSelect while
        // loginOut stays hidden.
        if (typeShow) {
            llSelect.setVisibility(View.GONE);
            loginOut.setVisibility(View.GONE);
        } else {
            llSelect.setVisibility(View.VISIBLE);
        }
        if (type == 1) {
            llSelect.setVisibility(View.VISIBLE);
        }

        if (!AppConst.rfidFlag) {
            tvRfid.setVisibility(View.GONE);
        }

        initAdapter();
        // Passing true lets this first load show the progress dialog; refresh and load-more pass
        // false.
        getInventoryDetails(currentPage, count, status, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new DBOperator is made on every resume because onStop closes the previous one.
        op = new DBOperator(this);
        clearData();
        LogUtils.i("test", className);
    }

    /**
     * Compares the stored company and user with the last saved pair. On any difference it deletes
     * every row in inventory_table, so scans made under another account are not synced for this
     * one, and then records the current pair as the last.
     */
    public void clearData() {
        if (SharePreUtil.getCompanyId() != SharePreUtil.getLastCompanyId()
                || !SharePreUtil.getUserId().equals(SharePreUtil.getLastUserId())) {
            op.execute("delete from inventory_table");
            SharePreUtil.setLastData();
        }
    }

    private void initAdapter() {
        inventoryDetailsAdapter = new InventoryDetailsAdapter(this, pv_container);
        inventoryDetailsAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        inventoryDetailsAdapter.isFirstOnly(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(inventoryDetailsAdapter);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Pre-increments the page field, so the request asks for the next page; onNext or onError
        // lowers it again on failure.
        inventoryDetailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getInventoryDetails(++currentPage, count, status, false);
            }
        }, rvList);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is re-enabled because an earlier empty page may have called
                // loadMoreEnd.
                currentPage = 1;
                inventoryDetailsAdapter.setEnableLoadMore(true);
                getInventoryDetails(currentPage, count, status, false);
            }
        });

        inventoryDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(InventoryDetailsActivity.this, DetailsActivity.class);
                intent.putExtra("type", 0);
                // Opens the asset detail screen in mode 0 for the asset id of the tapped row.
                intent.putExtra("id", inventoryDetailsAdapter.getData().get(position).getAssetId());
                startActivity(intent);
            }
        });
    }

    private DBOperator op;

    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title, R.id.loginOut, R.id.tv_deta, R.id.tv_one, R.id.tv_name,
            R.id.tv_tow, R.id.tv_there, R.id.tv_foru, R.id.line_1, R.id.tv_num, R.id.rv_list, R.id.tv_orcode_scan, R.id.tv_rfid_scan, R.id.tv_sync_to_server,
            R.id.tv_preview, R.id.ll_select, R.id.activity_inventory_details})
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onViewClicked(View view) {
        // Only the cases below act; the other ids bound in the annotation fall through with no
        // effect.
        switch (view.getId()) {
            case R.id.tv_orcode_scan:
                // On SDK 19 and above the camera permission is requested first, and a denial
                // leaves the screen as it is. Request code 16 has no handling in onActivityResult.
                if (Build.VERSION.SDK_INT >= 19) {
                    requestPermission(Manifest.permission.CAMERA, new BaseActivity.OnRequestPermissionListener() {
                        @Override
                        public void onCompleted(boolean granted) {
                            if (!granted) {
                                return;
                            }
                            intent = new Intent(InventoryDetailsActivity.this, ScanQrCodeActivity.class);
                            intent.putExtra("operate", 1);
                            intent.putExtra("checkId", id);
                            intent.putStringArrayListExtra("assetsNo", assetsNo);
                            intent.putExtra("groupId", groupId);
                            startActivityForResult(intent, 16);
                        }
                    });
                } else {
                    intent = new Intent(this, ScanQrCodeActivity.class);
                    intent.putExtra("operate", 1);
                    intent.putExtra("checkId", id);
                    intent.putStringArrayListExtra("assetsNo", assetsNo);
                    intent.putExtra("groupId", groupId);
                    startActivityForResult(intent, 16);
                }
                break;
            case R.id.tv_preview:
                preview();
                break;
            case R.id.tv_rfid_scan:
                LogUtils.i("InventoryDetailsActivity", "str:" + CommonUtils.isSimCardReady(this));
                // The RFID screen opens only when no SIM card is ready; otherwise a prompt is
                // shown.
                if (!CommonUtils.isSimCardReady(this)) {
                    intent = new Intent(this, RfidActivity.class);
                    intent.putExtra("operate", 2);
                    intent.putExtra("checkId", id);
                    intent.putStringArrayListExtra("assetsNo", assetsNo);
                    intent.putExtra("groupId", groupId);
                    startActivityForResult(intent, Function.RFID_CHECK_BACK);
                } else {
                    ToastUtils.show(InventoryDetailsActivity.this, getResources().getString(R.string.inventory_rfid_prompt));
                }
                break;
            case R.id.tv_sync_to_server:
                synchronization();
                break;
            case R.id.fanhui:
                // Back is ignored while RFID results are still being processed.
                if (!syncFlag) {
                    finish();
                }
                break;
            case R.id.iv_back:
                if (!syncFlag) {
                    finish();
                }
                break;
            case R.id.loginOut:
                CheckOperator.submit(this, op, id, groupId, reality, 1);
                break;
        }
    }

    /**
     * Passed to AssetsQueryUtils.QueryRfidAssets. Message 0 clears syncFlag and starts a sync,
     * message 1 only clears syncFlag, and other codes change nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    syncFlag = false;
                    synchronization();
                    break;
                case 1:
                    syncFlag = false;
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are passed to super with no action here. Codes 16 and 21
        // are accepted but do nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 16:
                case 21:
                    break;
                case Function.INVENTORY_PERVIEW_BACK:
                    // A successful preview also closes this screen.
                    finish();
                    break;
                case Function.RFID_CHECK_BACK:
                    // Set before the query so back stays blocked until the handler answers.
                    syncFlag = true;
                    AssetsQueryUtils.QueryRfidAssets(data.getStringArrayListExtra("epcNosList"), op, handler, InventoryDetailsActivity.this, id, groupId);
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The currentPage parameter is the page this request asked for. The field of the same name may
     * have moved on by the time the response arrives, so the two are compared on failure.
     */
    private void getInventoryDetails(int currentPage, int pageSize, int status, boolean flag) {
        if (currentPage == 1 && flag) {
            ProgressDialogUtil.show(this);
        }
        if (groupId == -1) {
            ProgressDialogUtil.dismiss();
            return;
        }
        ServiceFactory.assetsApi().inventoryDetails(id, groupId, currentPage, pageSize, status)
                .compose(new DefaultTransformer<>()).subscribe(new CommonSubscriber<Object>(this) {
            @Override
            public void onNext(Object obj) {
                try {
                    ProgressDialogUtil.dismiss();
                    swipeLayout.setRefreshing(false);
                    if (obj != null) {
                        // Page 1 replaces the list, so old rows are dropped before the new ones
                        // are added.
                        if (currentPage == 1) {
                            inventoryDetailsAdapter.getData().clear();
                            inventoryDetailsAdapter.notifyDataSetChanged();
                        }
                        Gson gson = new Gson();
                        String json = gson.toJson(obj);
                        JSONObject objj = new JSONObject(json);
                        LogUtils.i(TAG, "obj1:" + objj);
                        // The first element of "list" is the order header; the rest is the nested array of detail rows
                        JSONArray array = objj.getJSONArray("list");
                        JSONObject mainheadobj = array.getJSONObject(0);
                        String mainhead = mainheadobj.toString();
                        // The header's JSON text is cut out of the array text and the leftover
                        // brackets are flattened. For example, [{h},[{a},{b}]] becomes
                        // [,[{a},{b}]] and then [{a},{b}], which Gson reads as a list of rows.
                        String repheadobj = array.toString().replace(mainhead, "");
                        String head = repheadobj.replace("[,[", "[").replace("]]", "]");
                        Type t = new TypeToken<List<InventoryOrderDetailsBean>>() {
                        }.getType();
                        List<InventoryOrderDetailsBean> userList = gson.fromJson(head, t);
                        tvOne.setText(mainheadobj.optString("createTime"));
                        tvTow.setText(mainheadobj.optString("checkName"));
                        tvThere.setText(mainheadobj.optString("createUserName"));
                        tvForu.setText(mainheadobj.optString("executeName"));
                        // When the executor text contains the current user's name, only that name
                        // is shown.
                        if (mainheadobj.optString("executeName").contains(SharePreUtil.getUserName())) {
                            tvForu.setText(SharePreUtil.getUserName());
                        }
                        // The server's total row count is both displayed and kept in reality.
                        tvNum.setText(String.valueOf(objj.optInt("total")));
                        reality = objj.optInt("total");
                        // The list is cleared on the first page, so it holds the asset numbers of
                        // all loaded pages. That list is what the scan screens
                        // receive.
                        if (currentPage == 1) {
                            assetsNo.clear();
                        }
                        // A non-empty page adds its rows and allows more loading. An empty or
                        // missing list calls loadMoreEnd, which stops load-more until the next
                        // refresh.
                        if (userList != null) {
                            if (userList.size() > 0) {
                                for (int i = 0; i < userList.size(); i++) {
                                    assetsNo.add(userList.get(i).getAssetNo());
                                    inventoryDetailsAdapter.addData(userList.get(i));
                                }
                                inventoryDetailsAdapter.loadMoreComplete();
                            } else {
                                inventoryDetailsAdapter.loadMoreEnd();
                            }
                        } else {
                            inventoryDetailsAdapter.loadMoreEnd();
                        }
                    } else {
                        inventoryDetailsAdapter.loadMoreEnd();
                    }
                } catch (Exception e) {
                    // Parse failures are logged; rows stay as they were and the page can be loaded again.
                    LogUtils.e(TAG, "e:" + e);
                    // The page field is lowered only for a later page and only if no newer request
                    // has moved it. For example, page 3 failing while the field is 3 sets it to 2,
                    // so the next load-more asks for page 3 again; page 1 is never lowered.
                    if (currentPage > 1 && InventoryDetailsActivity.this.currentPage == currentPage) {
                        InventoryDetailsActivity.this.currentPage--;
                    }
                    inventoryDetailsAdapter.loadMoreComplete();
                }
            }

            @Override
            protected void onError(ApiException ex) {
                super.onError(ex);
                // Clears both the dialog and the refresh spinner, and ends the load-more state so
                // the list can retry.
                ProgressDialogUtil.dismiss();
                swipeLayout.setRefreshing(false);
                inventoryDetailsAdapter.loadMoreComplete();
                // Applies the same rollback rule as a parse failure.
                if (currentPage > 1 && InventoryDetailsActivity.this.currentPage == currentPage) {
                    InventoryDetailsActivity.this.currentPage--;
                }
                LogUtils.i(TAG, "onError ex:" + ex);
            }
        });

    }

    private void synchronization() {
        // Reads the asset ids stored locally for this check id.
        List<Integer> assetsList = op.query("inventory_table", id);
        // Only a non-empty list is sent; null or empty shows the null_check message instead.
        if (assetsList != null && assetsList.size() != 0) {
            LogUtils.i("db", "op assetsList:" + assetsList);
            Map<String, Object> params = new HashMap<>();
            params.put("assetIds", assetsList);
            params.put("checkId", id);
            params.put("checkMethod", 1);
            // With no group the method returns silently, after the params are built and without
            // any toast.
            if (groupId == -1) {
                return;
            }
            params.put("groupId", groupId);
            LogUtils.i("sync", "sync params:" + params);
            ServiceFactory.assetsApi().inventorySyncData(params)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new CommonSubscriber<Object>(this) {
                        @Override
                        public void onNext(Object obj) {
                            if (obj != null) {
                                LogUtils.i("sync", "sync obj:" + obj);
                            }
                            // The success toast is shown whether or not the response body is null.
                            Toast.makeText(InventoryDetailsActivity.this, "盘点数据已同步", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        protected void onError(ApiException ex) {
                            super.onError(ex);
                            LogUtils.i("sync", "sycn ex:" + ex);
                        }
                    });
        } else {
            Toast.makeText(InventoryDetailsActivity.this, getString(R.string.null_check), Toast.LENGTH_LONG).show();
        }
    }

    private void preview() {
        intent = new Intent(this, InventoryPreviewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("groupId", groupId);
        intent.putExtra("reality", reality);
        // Opens the preview with code INVENTORY_PERVIEW_BACK; a RESULT_OK return finishes this
        // screen too.
        intent.putExtra("operate", 2);
        startActivityForResult(intent, Function.INVENTORY_PERVIEW_BACK);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The database is closed on every stop, and onResume opens a new one before the screen is
        // used again.
        if (op != null) {
            op.close();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
