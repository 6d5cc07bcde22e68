/*
 * Shows the signed-in user's notices as a paged list and routes a tapped notice to the screen for
 * its type. Load-more, pull-to-refresh, an EventBus event and a successful mark-as-read all call
 * getMessage, so they share currentPage: load-more raises it, the others reset it to 1, and a
 * failed page rolls it back. The fragment registers with EventBus in onCreateView and unregisters
 * in onDestroyView. Async replies check swipeLayout for null because unbinding clears the bound
 * views. An inventory notice first fetches the inventory group, then opens either the preview or
 * the details activity, depending on the first record's checkStatus.
 */
package com.telrovex.fixedassets.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.MessageAdapter;
import com.telrovex.fixedassets.bean.EventMessageWrap;
import com.telrovex.fixedassets.bean.InventoryOrderDetailsBean;
import com.telrovex.fixedassets.bean.MessageBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.property.check.InventoryDetailsActivity;
import com.telrovex.fixedassets.ui.property.check.InventoryPreviewActivity;
import com.telrovex.fixedassets.ui.property.review.ReviewDetailsActivity;
import com.telrovex.fixedassets.utils.ClickFilter;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.SharePreUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class MessageFragment extends Fragment {
    /**
     * Log tag used for every LogUtils call in this fragment.
     */
    private static final String TAG = "message";
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    Unbinder unbinder;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    public MessageAdapter messageAdapter;
    /**
     * Passed unchanged into every getMessage call; nothing in this class reassigns it.
     */
    boolean all = true;
    /**
     * Page number of the last requested page, starting at 1.
     */
    public int currentPage = 1;
    /**
     * Page size sent with every notice request.
     */
    public int count = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_fragment, container, false);
        // Binding must happen before tvTitle, rvList and swipeLayout are used below; the Unbinder
        // is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setText(R.string.home_nessage);
        initAdapter();
        // Registration lets onGetMessage receive events; onDestroyView undoes it, so each created
        // view registers exactly once.
        EventBus.getDefault().register(this);
        // Initial load of page 1 when the view is created.
        getMessage(all, currentPage, count);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Delivered on the main thread, so it may touch the adapter directly. Only a message of "1"
     * triggers a reload from page 1; any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessageWrap eventFrequency) {
        if (eventFrequency.message.equals("1")) {
            currentPage = 1;
            getMessage(all, currentPage, count);
        }
    }

    private void initAdapter() {
        messageAdapter = new MessageAdapter();
        messageAdapter.openLoadAnimation(2);
        // Adapter entry animation style 2 plays only the first time a row appears, not again when
        // it is scrolled back into view.
        messageAdapter.isFirstOnly(true);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(messageAdapter);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        messageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; if that request fails, onError in
                // getMessage steps it back so the next scroll retries the same page.
                currentPage++;
                getMessage(all, currentPage, count);
            }
        }, rvList);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                // Load-more is re-enabled because an earlier empty page may have ended it through
                // loadMoreEnd.
                messageAdapter.setEnableLoadMore(true);
                // Old rows are cleared at once so the list is empty until the page-1 reply
                // arrives.
                messageAdapter.getData().clear();
                messageAdapter.notifyDataSetChanged();
                getMessage(all, currentPage, count);
            }
        });
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that ClickFilter reports as repeats within 1000 ms are ignored entirely.
                if (!ClickFilter.ClickFilter(1000)) {
                    MessageBean.NotificationsBean bean = messageAdapter.getData().get(position);
                    // Status 0 is treated as unread: the read mark is sent in parallel with
                    // navigation, and on success update reloads page 1.
                    if (bean.getStatus() == 0) {
                        update(bean.getNoticeId());
                    }
                    //盘点通知
                    if (bean.getType() == 3) {
                        getInventoryDetails(bean.getCheckId(), bean.getGroupId());
                    } else if (bean.getType() == 2) {
                        Intent intent = new Intent(getContext(), MessageDetailsActivity.class);
                        intent.putExtra("title", bean.getTitle());
                        intent.putExtra("content", bean.getContent());
                        startActivity(intent);
                    } else { //审核通知
                        Intent intent = new Intent(getContext(), ReviewDetailsActivity.class);
                        intent.putExtra("id", bean.getBillsId());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound view fields are null, which is why the network callbacks check
        // swipeLayout before touching views.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_fanhui, R.id.fanhui, R.id.tv_title, R.id.loginOut, R.id.rv_list, R.id.swipeLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * @param all:     标志位
     * @param page     页号
     * @param pagesize 每页多少条数据
     */
    private void getMessage(boolean all, int page, int pagesize) {
        // If the stored user id is missing or not numeric, the error is logged and the request is
        // still sent with user id 0.
        int userId = 0;
        try {
            userId = Integer.parseInt(SharePreUtil.getUserId());
        } catch (Exception e) {
            LogUtils.e(TAG, "getMessage e:+e");
        }
        ServiceFactory.assetsApi().getNoticeList(page, pagesize, userId)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<MessageBean>(getContext()) {
                    @Override
                    public void onNext(MessageBean mMessageBean) {
                        // A null swipeLayout means the view has been destroyed, so the reply is
                        // dropped.
                        if (mMessageBean != null && swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                            // Page 1 replaces the list; later pages append. For example, a refresh
                            // clears any stale rows, while page 3 adds to pages 1 and 2.
                            if (page == 1) {
                                messageAdapter.getData().clear();
                            }
                            messageAdapter.addData(mMessageBean.getList());
                            messageAdapter.notifyDataSetChanged();
                            // A non-empty page lets the next scroll request the following page,
                            // and an empty page stops load-more. With 25 notices and size 10,
                            // pages 1 to 3 return 10, 10 and 5 rows, and page 4 returns none,
                            // which ends loading.
                            if (mMessageBean.getList().size() > 0) {
                                messageAdapter.loadMoreComplete();
                            } else {
                                messageAdapter.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        if (swipeLayout == null) {
                            return;
                        }
                        swipeLayout.setRefreshing(false);
                        // Rollback happens only if the failed page is still the current one. If
                        // page 3 fails while currentPage is 3, it becomes 2; if a refresh has
                        // already reset it to 1, it is left alone. A failed page 1 never rolls
                        // back.
                        if (page > 1 && currentPage == page) {
                            currentPage = page - 1;
                            messageAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * 更改已读消息
     *
     * @param id 消息的ID
     */
    private void update(int id) {
        ServiceFactory.assetsApi().setNoticeRead(id)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<Object>(getContext()) {
                    @Override
                    public void onNext(Object o) {
                        // Reloading from page 1 after a successful read mark replaces the list, so
                        // the tapped notice shows its new status.
                        currentPage = 1;
                        getMessage(all, currentPage, count);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                    }
                });
    }

    /**
     * 查询盘点信息
     *
     * @param id:      盘点单id
     * @param groupId: 分组id
     */
    private void getInventoryDetails(int id, int groupId) {
        // A group id of -1 sends no request and opens no screen.
        if (groupId == -1) {
            return;
        }
        // Fetches the first page of 10 records for this inventory order and group.
        ServiceFactory.assetsApi().inventoryDetails(id, groupId, 1, 10, 0)//分页查询
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<Object>(getActivity()) {
                    @Override
                    public void onNext(Object object) {
                        if (object != null) {
                            int realityNumber;
                            int checkStatus;
                            List<InventoryOrderDetailsBean> mList = null;
                            try {
                                Gson gson = new Gson();
                                // The reply is serialised back to JSON text so that org.json can
                                // walk the "list" array by index.
                                String t = gson.toJson(object);
                                JSONObject obj = new JSONObject(t);
                                LogUtils.i(TAG, "obj1:" + obj);
                                JSONArray jsonArray = obj.getJSONArray("list");
                                // Element 0 is handled separately: its checkStatus decides which
                                // screen opens.
                                JSONObject job = jsonArray.getJSONObject(0);
                                LogUtils.i(TAG, "item:" + job);
                                // Removing element 0's text and then applying the two replacements
                                // flattens a list shaped like [summary,[a,b]]. The removal leaves
                                // [,[a,b]], and the replacements turn that into [a,b], which Gson
                                // parses into beans.
                                String json = jsonArray.toString().replace("" + job, "");
                                mList = gson.fromJson(json.replace("[,[", "[").replace("]]", "]"), new TypeToken<List<InventoryOrderDetailsBean>>() {
                                }.getType());
                                // The number of parsed records is passed to the next screen as
                                // "reality".
                                realityNumber = mList.size();

                                if (mList != null && mList.size() > 0) {
                                    // checkStatus 1 or 2 opens the preview with operate 1; any
                                    // other value opens the details screen with status 1 and
                                    // typeShow false. An empty parsed list opens nothing.
                                    checkStatus = job.optInt("checkStatus");
                                    // 表示此记录已经盘点过了，进入盘点预览
                                    if (checkStatus == 1 || checkStatus == 2) {
                                        Intent intent = new Intent(getActivity(), InventoryPreviewActivity.class);
                                        intent.putExtra("id", id);
                                        intent.putExtra("groupId", groupId);
                                        intent.putExtra("reality", realityNumber);
                                        intent.putExtra("operate", 1);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getContext(), InventoryDetailsActivity.class);
                                        intent.putExtra("id", id);
                                        intent.putExtra("groupId", groupId);
                                        intent.putExtra("reality", realityNumber);
                                        intent.putExtra("status", 1);
                                        intent.putExtra("typeShow", false);
                                        startActivity(intent);
                                    }
                                }
                            } catch (Exception e) {
                                // Any parse failure, such as an empty "list" array, is only
                                // logged, and no screen opens.
                                LogUtils.e(TAG, "e:" + e);
                            }
                        }
                    }

                    @Override
                    protected void onError(final ApiException ex) {
                        super.onError(ex);
                        LogUtils.i(TAG, "onError ex:" + ex);
                    }
                });
    }

    private void preview() {
    }


}
