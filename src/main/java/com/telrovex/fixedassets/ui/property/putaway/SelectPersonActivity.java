/*
 * Lets the user pick one person from a list and returns that person's name and id to the caller.
 * initViews reads the extras, sets a title by type, wires the adapter and swipe-to-refresh, and
 * loads the list once. A pull to refresh repeats the same load. getData fetches the approver list,
 * turns each SelectPersonBean into a map keyed user_id, nick_name and user_name, and fills
 * dataList, the list the adapter was built on. Tapping a row reads that row's map and finishes
 * with RESULT_OK.
 */
package com.telrovex.fixedassets.ui.property.putaway;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.SelectPersonAdapter;
import com.telrovex.fixedassets.bean.SelectPersonBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.SharePreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPersonActivity extends BaseActivity {
    private static final String TAG = "SelectPersonActivity";
    @BindView(R.id.fanhui)
    ImageView imgBack;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.select_person_rv)
    RecyclerView rv;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private int type;
    private int departmentId;
    private String departmentIds;

    private static boolean flag;

    private SelectPersonAdapter adapter;

    /**
     * Created in initAdapter and shared with the adapter. getData clears and refills this same
     * instance, so replacing it with a new list would leave the adapter showing stale rows.
     */
    List<Map<String, Object>> dataList = null;
    /**
     * Holds the last parsed response, and only getData reads it.
     */
    List<SelectPersonBean> jsonData = null;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_select_person;
    }

    @Override
    protected void initViews() {
        imgBack.setVisibility(View.VISIBLE);
        // When absent, the int extras default to 0 and departmentIds to null.
        type = getIntent().getIntExtra("type", 0);
        departmentId = getIntent().getIntExtra("departmentId", 0);
        departmentIds = getIntent().getStringExtra("departmentIds");
        // Every branch calls initAdapter and then getData. Only the title differs, and the default
        // branch leaves the title unchanged.
        switch (type) {
            case Function.ASSET_TYPES:
                tvTitle.setText(getString(R.string.putaway_select_type));
                initAdapter();
                getData();
                break;
            case Function.DEPARTMENT:
                tvTitle.setText(getString(R.string.putaway_select_section));
                initAdapter();
                getData();
                break;
            case Function.USERNAME:
                tvTitle.setText(getString(R.string.putaway_select_user));
                initAdapter();
                getData();
                break;
            case Function.USE_DEPARTMENT:
                tvTitle.setText(getString(R.string.putaway_select_use_section));
                initAdapter();
                getData();
                break;
            case Function.USE_USERNAME:
                tvTitle.setText(getString(R.string.putaway_select_use_user));
                initAdapter();
                getData();
                break;
            case Function.AREA:
                tvTitle.setText(getString(R.string.putaway_select_area));
                initAdapter();
                getData();
                break;
            case Function.APPROVAL:
                tvTitle.setText(getString(R.string.putaway_select_approval));
                initAdapter();
                getData();
                break;
            case Function.TRANSFER_DEPARTMENT:
                tvTitle.setText(getString(R.string.putaway_select_transfer_dept));
                initAdapter();
                getData();
                break;
            case Function.REPAIRER:
                tvTitle.setText(getString(R.string.putaway_select_repairer));
                initAdapter();
                getData();
                break;
            default:
                initAdapter();
                getData();
                break;
        }
    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new SelectPersonAdapter(dataList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The spinner colour is an RGB triple. onRefresh runs a full getData, and both of its
        // callbacks stop the spinner.
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectPersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClik(View v, int pos) {
                ((TextView) v.findViewById(R.id.select_person_rv_item_name)).getText().toString().trim();
                Intent i = new Intent();
                // Both values come from the map getData built for this row. user_id goes through
                // its string form into parseInt, so a null id becomes the text "null" and parseInt
                // throws NumberFormatException.
                i.putExtra("name", "" + dataList.get(pos).get("nick_name"));
                i.putExtra("id", Integer.parseInt("" + dataList.get(pos).get("user_id")));
                // The caller receives the "name" and "id" extras with RESULT_OK. No dept type is
                // sent, unlike SectionActivity's result.
                setResult(RESULT_OK, i);
                finish();
            }

            @Override
            public void onItemLongClik(View v, int pos) {
            }
        });
    }

    @OnClick({R.id.fanhui, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both back controls finish without calling setResult, so the caller gets RESULT_CANCELED.
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void getData() {
        String requestId = "";
        if (type == Function.REPAIRER) {
            requestId = SharePreUtil.getCompanyId() + "";
        } else if (type == Function.USE_USERNAME) {
            requestId = departmentIds;
        } else {
            requestId = departmentId + "";
        }
        LogUtils.i(TAG, " requestId:" + requestId);
        // The response is typed as Object. onNext serializes it back to JSON and parses that with
        // a TypeToken to get typed SelectPersonBean objects.
        ServiceFactory.assetsApi().getApproverList().compose(new DefaultTransformer<Object>()).subscribe(new CommonSubscriber<Object>(this) {
            @Override
            public void onNext(Object obj) {
                // The spinner stops before anything else, including when obj is null, in which
                // case the rows stay as they were.
                swipeLayout.setRefreshing(false);
                if (obj != null) {
                    // Clearing first makes a refresh replace the rows instead of appending to
                    // them. For example, two loads of three people leave three rows, not six.
                    dataList.clear();
                    flag = false;
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(obj);
                    if (!TextUtils.isEmpty(jsonStr)) {
                        jsonData = gson.fromJson(jsonStr, new TypeToken<List<SelectPersonBean>>() {
                        }.getType());
                        for (int k = 0; k < jsonData.size(); k++) {
                            // One map per bean. The click handler later reads its user_id and
                            // nick_name keys.
                            Map<String, Object> map = new HashMap<String, Object>();
                            LogUtils.i(TAG, "user_id:" + jsonData.get(k).getUserId() );
                            map.put("user_id", jsonData.get(k).getUserId());
                            map.put("nick_name", jsonData.get(k).getNickName() );
                            map.put("user_name", jsonData.get(k).getUserName() );
                            dataList.add(map);
                        }
                        // Called once after all rows are added. The adapter reads dataList
                        // directly, so it sees the new rows only after this notification.
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            protected void onError(ApiException ex) {
                super.onError(ex);
                // Stops the spinner so that a failed refresh does not leave it running. The rows
                // from the last successful load remain.
                swipeLayout.setRefreshing(false);
                LogUtils.e(TAG, "ex:" + ex);
            }
        });
    }
}
