/*
 * Shows a list screen whose title depends on the type extra. It closes with RESULT_OK when any row
 * is tapped, or without a result when a back control is pressed.
 */
package com.telrovex.fixedassets.ui.property.putaway;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.AllSectionAdapter;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.utils.LogUtils;

public class AllSectionActivity extends BaseActivity {
    public AllSectionAdapter allSectionAdapter;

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
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.activity_asset_type)
    LinearLayout activityAssetType;


    /**
     * Read from the launching Intent; 100 picks the select-user title, and any other value,
     * including the default 0, picks the repairs title.
     */
    private int type;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_all_section;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_asset_type);
        fanhui.setVisibility(View.VISIBLE);
        type = getIntent().getIntExtra("type", 0);
        if (type == 100) {
            tvTitle.setText(R.string.putaway_select_use_user);
        } else {
            tvTitle.setText(R.string.operation_repairs);
        }
        initAdapter();
        getInformation();
    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);
    }

    private void initAdapter() {
        allSectionAdapter = new AllSectionAdapter();
        // Limits the adapter's item animation to each item's first appearance.
        allSectionAdapter.isFirstOnly(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(allSectionAdapter);
        allSectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The returned Intent carries no extras, so the caller learns only that a row was
                // picked, not which one.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Seven views are wired, but only fanhui and iv_back react; clicks on the others fall to
     * default and do nothing.
     */
    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title, R.id.loginOut, R.id.rv_list, R.id.activity_asset_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void getInformation() {
    }
}
