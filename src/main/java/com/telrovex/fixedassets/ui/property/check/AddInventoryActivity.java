/*
 * Collects a counting task's name, remark, executor and asset list, then submits them to
 * addInventory. The executor and the assets come back through onActivityResult: the executor as
 * "id" and "name" extras, the assets through the static AddAsstrtAdapter.assetsBeanMap, which is
 * merged into this screen's adapter and then cleared. addInventory checks the inputs in a fixed
 * order, posts one parameter map, and finishes the screen on success.
 */
package com.telrovex.fixedassets.ui.property.check;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.AddAsstrtAdapter;
import com.telrovex.fixedassets.bean.AssetsBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.http.utils.StringUtil;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.view.Interaction;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ProgressDialogUtil;
import com.telrovex.fixedassets.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 新建盘点: task name, remark, executor (ExecutorActivity) and the assets to count
 * (AddAssetActivity), posted in one addInventory request.
 */
public class AddInventoryActivity extends BaseActivity {
    private final static String TAG = "AddInventoryActivity";
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.more_iv1)
    ImageView moreIv1;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.more_iv2)
    ImageView moreIv2;
    @BindView(R.id.tv_number)
    EditText tvNumber;
    @BindView(R.id.more_iv4)
    ImageView moreIv4;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.more_iv6)
    ImageView moreIv6;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.activity_add_inventory)
    LinearLayout activityAddInventory;
    @BindView(R.id.line_1)
    LinearLayout line1;
    @BindView(R.id.tv_one_data)
    TextView tvOnt;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.go_add)
    TextView goAdd;

    /**
     * Reused for whichever child screen is launched last; it is not read after launch.
     */
    public Intent intent;
    public Interaction interaction;
    /**
     * Lists the chosen assets, without the selection column.
     */
    public AddAsstrtAdapter addAsstrtAdapter;
    /**
     * 执行人id, 0 until ExecutorActivity returns one.
     */
    public int executorId;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_inventory;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_add_inventory);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.nventory_create);
        initAdapter();
    }

    @Override
    protected void initData() {
        interaction = new Interaction();
        // Attaches focus behaviour to the name and remark fields with their icons; the more_iv1
        // and more_iv2 cases below clear those same fields.
        interaction.etFocus(this, tvName, moreIv1, null, 5);
        interaction.etFocus(this, tvNumber, moreIv2, null, 5);
    }

    private void initAdapter() {
        // Starts empty; rows are added only by onActivityResult after AddAssetActivity returns.
        addAsstrtAdapter = new AddAsstrtAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(addAsstrtAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("test", className);
    }

    /**
     * Ids without a case here do nothing.
     */
    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title, R.id.loginOut, R.id.more_iv1, R.id.tv_name, R.id.more_iv2, R.id.tv_number, R.id.more_iv4, R.id.tv_four, R.id.more_iv6, R.id.tv_five, R.id.tv_confirm, R.id.activity_add_inventory, R.id.tv_one_data, R.id.go_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                finish();
                break;
            case R.id.more_iv1:
                tvName.setText("");
                break;
            case R.id.more_iv2:
                tvNumber.setText("");
                break;
            case R.id.more_iv4:
            case R.id.tv_four:
                //执行人, type 18 lists the company staff
                intent = new Intent(this, ExecutorActivity.class);
                // Function.EXECUTOR serves as both the "type" extra and the request code that
                // onActivityResult matches on.
                intent.putExtra("type", Function.EXECUTOR);
                startActivityForResult(intent, Function.EXECUTOR);
                break;
            case R.id.go_add:
                //添加资产; the chosen rows come back in the static assetsBeanMap
                AddAsstrtAdapter.cancel = true;
                intent = new Intent(this, AddAssetActivity.class);
                startActivityForResult(intent, Function.ADDASSET);
                break;
            case R.id.tv_confirm:
                addInventory();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An executor is taken only on RESULT_OK. A missing "id" extra gives 0, which addInventory
        // rejects.
        if (resultCode == RESULT_OK && requestCode == Function.EXECUTOR) {
            executorId = data.getIntExtra("id", 0);
            tvFour.setText(data.getStringExtra("name"));
        }
        // Handled for every result code, so the flag reset and redraw below also run after back.
        if (requestCode == Function.ADDASSET) {
            if (resultCode == RESULT_OK) {
                // The map is keyed by list position; rows already listed are not added twice.
                for (AssetsBean bean : new TreeMap<>(AddAsstrtAdapter.assetsBeanMap).values()) {
                    boolean listed = false;
                    for (AssetsBean old : addAsstrtAdapter.getData()) {
                        if (old.getAssetId() == bean.getAssetId()) {
                            listed = true;
                            break;
                        }
                    }
                    if (!listed) {
                        addAsstrtAdapter.addData(bean);
                    }
                }
                // Cleared only after a confirmed pick; on back the map is left as AddAssetActivity
                // left it.
                AddAsstrtAdapter.assetsBeanMap.clear();
            }
            // AddAssetActivity clears the flag only on confirm; back leaves it set.
            AddAsstrtAdapter.cancel = false;
            addAsstrtAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //创建盘点任务
    private void addInventory() {
        // The checks run in a fixed order (name, executor, assets), and each failure shows its own
        // toast and stops.
        String name = tvName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, getString(R.string.check_name_null));
            return;
        }
        if (executorId == 0) {
            ToastUtils.show(this, getString(R.string.check_executor_null));
            return;
        }
        if (addAsstrtAdapter.getData().size() == 0) {
            ToastUtils.show(this, getString(R.string.check_assets_null));
            return;
        }
        // Ids are sent in the order the rows are shown, duplicates already removed during the
        // merge.
        ArrayList<Integer> assetIDs = new ArrayList<>();
        for (AssetsBean bean : addAsstrtAdapter.getData()) {
            assetIDs.add(bean.getAssetId());
        }
        // Same fields as JsonUtil.addJSONObject.
        Map<String, Object> params = new HashMap<>();
        params.put("taskName", name);
        params.put("assignedUserID", executorId);
        // The remark is optional; an empty string is sent when it is left blank.
        params.put("mark", tvNumber.getText().toString().trim());
        params.put("assetIDs", assetIDs);
        LogUtils.i(TAG, "params:" + params);

        // The dialog is dismissed in onNext and in onError, so neither outcome leaves it showing.
        ProgressDialogUtil.show(this);
        ServiceFactory.assetsApi().addInventory(params)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object bean) {
                        ProgressDialogUtil.dismiss();
                        if (bean != null) {
                            LogUtils.i(TAG, "bean:" + StringUtil.beanToString(bean));
                        }
                        ToastUtils.show(AddInventoryActivity.this, getString(R.string.prompt_submit_succeed));
                        // InventoryActivity reloads its list in onResume.
                        finish();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // On failure the screen stays open with all inputs kept, so the user can
                        // submit again.
                        super.onError(e);
                        ProgressDialogUtil.dismiss();
                        LogUtils.e(TAG, "ex:" + e);
                    }
                });
    }
}
