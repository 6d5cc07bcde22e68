/*
 * Loads the asset category tree from the server, shows it in a list, and returns the picked
 * category's id and name to the caller. initViews starts the request and then sets up the adapter.
 * The response resets every top-level node to level 0 and hands the list to the adapter, whose
 * item listener finishes the activity with RESULT_OK. Back controls close the screen without a
 * result.
 */
package com.telrovex.fixedassets.ui.property.putaway;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.AsstrtTypeAdapter;
import com.telrovex.fixedassets.bean.AssetTypeBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.utils.LogUtils;

import java.util.List;

public class AssetTypeActivity extends BaseActivity {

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

    public AsstrtTypeAdapter asstrtTypeAdapter;
    public int type;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_asset_type;
    }

    private String url;


    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_asset_type);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.putaway_select_type));
        // The request is started before initAdapter, so onNext relies on the response arriving
        // after initAdapter has assigned asstrtTypeAdapter.
        getAssetType();
        initAdapter();

    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);
    }

    private void initAdapter() {
        asstrtTypeAdapter = new AsstrtTypeAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(asstrtTypeAdapter);
        // This listener is the adapter's own interface, which passes the chosen id and name
        // directly rather than a position.
        asstrtTypeAdapter.setOnItemClickListener(new AsstrtTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, String name) {
                Intent intent = new Intent();
                // The caller reads the choice back from the assetTypeId and assetTypeName extras.
                intent.putExtra("assetTypeId", id);
                intent.putExtra("assetTypeName", name);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * bindView
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and attaches onViewClicked to the listed ids.
        ButterKnife.bind(this);
    }

    int currentPage = 1;
    int count = 6;

    private void getAssetType() {
        ServiceFactory.assetsApi().classifyTreeList().compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<List<AssetTypeBean>>(this) {
                    @Override
                    public void onNext(List<AssetTypeBean> assetTypeBeen) {
                        // A null list skips the level reset but is still passed to setDatas.
                        if (assetTypeBeen != null) {
                            for (AssetTypeBean bean : assetTypeBeen) {
                                // Only the top-level beans are reset to level 0 here.
                                bean.updateLevel(0);
                            }
                        }
                        asstrtTypeAdapter.setDatas(assetTypeBeen);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Only the parent's error handling runs, and the list is left as it was.
                        super.onError(e);
                    }
                });
    }

    /**
     * Only fanhui and iv_back close the screen; the other ids fall to default and do nothing.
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
}
