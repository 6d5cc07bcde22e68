/*
 * Lists asset templates page by page and returns the one the user taps to the calling screen. Each
 * request fetches one page of count rows from URL_TEMPLATES_C, sending the bearer token from
 * MainActivity. Load-more advances currentPage and pull-to-refresh resets it to 1. onResponse
 * replaces the rows for page 1 and appends them for later pages. A response with no data and code
 * 1 closes other tracked screens and opens login. Picking a row ends the screen with RESULT_OK
 * carrying templateTypeId and templateTypeName.
 */
package com.telrovex.fixedassets.ui.property.putaway;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.TemplateTypeAdapter;
import com.telrovex.fixedassets.bean.TemplateTypeBean;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.home.MainActivity;
import com.telrovex.fixedassets.ui.login.LoginActivity;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.UrlUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class TemplateTypeActivity extends BaseActivity {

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
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.activity_asset_type)
    LinearLayout activityAssetType;

    public TemplateTypeAdapter templateTypeAdapter;
    /**
     * Page number of the most recent request, shared by the load-more, refresh and error paths.
     */
    int currentPage = 1;
    /**
     * Page size sent with every request.
     */
    int count = 6;
    private String url;
    @BindView(R.id.Re_default)
    RelativeLayout ReDefault;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_asset_type;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_asset_type);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.putaway_select_user));
        tvCompanyName.setText(getString(R.string.putaway_belongs_to_the_user));
        initAdapter();
        // Only the first page is fetched at start. Later pages arrive through load-more, and
        // refresh fetches page 1 again.
        getTemplateType(currentPage, count);
    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);
    }

    private void initAdapter() {
        templateTypeAdapter = new TemplateTypeAdapter();
        templateTypeAdapter.openLoadAnimation(2);
        templateTypeAdapter.isFirstOnly(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(templateTypeAdapter);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The listener is tied to rvList so the adapter can trigger it when the list scrolls to
        // its end.
        templateTypeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the request is sent. A failed request puts
                // it back.
                currentPage = currentPage + 1;
                getTemplateType(currentPage, count);

            }
        }, rvList);
        swipeLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        currentPage = 1;
                        // Turns paging back on in case an earlier empty page had ended load-more,
                        // then asks for page 1, whose response clears the old rows.
                        templateTypeAdapter.setEnableLoadMore(true);
                        getTemplateType(currentPage, count);
                    }
                }
        );

        templateTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Reads the row at the tapped position from the adapter's current data, so the
                // extras match what is on screen.
                intent.putExtra("templateTypeId", templateTypeAdapter.getData().get(position).getId());
                intent.putExtra("templateTypeName", templateTypeAdapter.getData().get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    private void getTemplateType(int currentPage, int count) {
        // For page 2 this gives URL_TEMPLATES_C followed by "?currentPage=2&count=6".
        url = UrlUtils.URL_TEMPLATES_C + "?currentPage=" + currentPage + "&count=" + count;
        OkHttpUtils.get().addHeader("Authorization", "Bearer " + MainActivity.token).url(url).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Here currentPage is the parameter, which hides the field. A failed page
                        // 3 request steps the field back to 2 only if it still holds 3. If a
                        // refresh has reset it to 1 in the meantime, it is left alone. A failed
                        // page 1 is never rolled back.
                        if (currentPage > 1 && TemplateTypeActivity.this.currentPage == currentPage) {
                            TemplateTypeActivity.this.currentPage = currentPage - 1;
                        }
                        // Resets both the load-more footer and the refresh spinner, whichever one
                        // started the request.
                        templateTypeAdapter.loadMoreComplete();
                        swipeLayout.setRefreshing(false);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.w("TAG", "TTTTTTTTTTTTTTTTTTTT" + response);
                        swipeLayout.setRefreshing(false);
                        if (!TextUtils.isEmpty(response)) {
                            TemplateTypeBean TemplateTypeList = new Gson().fromJson(response, TemplateTypeBean.class);
                            if (TemplateTypeList != null  && TemplateTypeList.getData() != null) {
                                int code = TemplateTypeList.getCode();
                                // Uses the page this request was made for, so a page 1 answer
                                // wipes the old rows before the new ones are added.
                                if (currentPage == 1) {
                                    templateTypeAdapter.getData().clear();
                                }
                                templateTypeAdapter.addData(TemplateTypeList.getData());
                                // An empty page marks the end of the list and stops further
                                // load-more calls until a refresh turns paging back on.
                                if (TemplateTypeList.getData().size() > 0) {
                                    templateTypeAdapter.loadMoreComplete();
                                } else {
                                    templateTypeAdapter.loadMoreEnd();
                                }
                            }else {
                                // code 1: session expired, close other screens and go back to login
                                if (TemplateTypeList != null && TemplateTypeList.getCode() == 1) {
                                    // Instances of this class are skipped in the loop. This one
                                    // finishes itself after starting the login screen.
                                    for (int i = 0; i < Function.activitys.size(); i++) {
                                        if (!(Function.activitys.get(i) instanceof TemplateTypeActivity)) {
                                            Function.activitys.get(i).finish();
                                        }
                                    }
                                    Intent intent = new Intent(TemplateTypeActivity.this, LoginActivity.class);
                                    Toast.makeText(TemplateTypeActivity.this, R.string.log_in_again, Toast.LENGTH_LONG).show();
                                    startActivity(intent);
                                    finish();
                                }
                                // Reached for any response without data, whether or not it led to
                                // login, so the list stops paging.
                                templateTypeAdapter.loadMoreEnd();
                            }
                        } else {
                            // An empty body is treated like the end of the list.
                            templateTypeAdapter.loadMoreEnd();
                        }
                    }
                }

        );
    }

    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.loginOut, R.id.rv_list, R.id.swipeLayout, R.id.Re_default, R.id.tv_company_name, R.id.activity_asset_type})
    public void onViewClicked(View view) {
        // Only fanhui and iv_back act, and both finish without a result. The other bound ids fall
        // through with no effect.
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fanhui:
                break;
            case R.id.loginOut:
                break;
            case R.id.rv_list:
                break;
            case R.id.swipeLayout:
                break;
            case R.id.Re_default:
                break;
            case R.id.tv_company_name:
                break;
        }
    }
}
