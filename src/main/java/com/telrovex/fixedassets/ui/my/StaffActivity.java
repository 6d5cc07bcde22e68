/*
 * Shows a searchable tree of staff in a RecyclerView in which every row spans the full width. On
 * each resume it asks GetAuthority for button permissions and reloads the whole tree, and each
 * edit in the search box reloads it using the trimmed text. getInformation stops with a toast when
 * GetAuthority.userList is false; otherwise it numbers the request, and only the reply that
 * carries the latest number replaces the adapter's data. The handler empties the list on message 0
 * when the list permission is missing. The back views close the screen, and tv_putaway opens
 * AddStaffActivity.
 */
package com.telrovex.fixedassets.ui.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.StaffAdapter;
import com.telrovex.fixedassets.bean.StaffBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.property.auth.GetAuthority;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ProgressDialogUtil;
import com.telrovex.fixedassets.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StaffActivity extends BaseActivity {

    private static final String TAG = "StaffActivity";

    public Intent intent;
    private boolean isShow = true;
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
    @BindView(R.id.search_tv)
    EditText searchTv;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_putaway)
    TextView tvPutaway;
    List<StaffBean> dataList;
    List<StaffBean> dataList2;
    @BindView(R.id.activity_user)
    LinearLayout activityUser;
    private StaffAdapter staffAdapter;
    /**
     * Raised by one on each request that gets past the permission check; a reply is applied only
     * when its captured number still equals this value.
     */
    private int listRequestSeq = 0;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_staff;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_user);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.staff_use_manage));
        initAdapter();
        searchTv.addTextChangedListener(new MyEditTextChangeListener());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        //fixme 获取按钮权限
        GetAuthority.GetButtonAuthority(this, handler, 2);
        //fixme 获取用户组织架构树信息
        getInformation(null, false);
        LogUtils.i("test", className);
    }

    /**
     * Backing list handed to the adapter at construction; later updates go through
     * staffAdapter.getData(), not this field directly.
     */
    List<MultiItemEntity> dataLists = new ArrayList<>();

    private void initAdapter() {
        staffAdapter = new StaffAdapter(dataLists);
        staffAdapter.isFirstOnly(false);
        // The layout has two columns, but getSpanSize always returns the full span count (2 here),
        // so each item fills a whole row and the grid behaves as a single column.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return manager.getSpanCount();
            }
        });
        rvList.setAdapter(staffAdapter);
        rvList.setLayoutManager(manager);
        // At this point the list is still empty; each loaded reply chooses its own expansion.
        staffAdapter.expandAll();//默认展开
    }

    /**
     * 获取责任人信息
     */
    private void getInformation(String in_ps, boolean isExpand) {
        // The flag is read from GetAuthority's static state, so the check reflects whatever the
        // most recent permission load set.
        if (!GetAuthority.userList) {
            ToastUtils.show(this, getString(R.string.no_userlist_auth));
            return;
        }
        // Example: typing "a" and then "ab" issues requests 1 and 2; if reply 1 arrives after
        // request 2 was sent, 1 != 2 and it is ignored, so an older search cannot overwrite a
        // newer one.
        final int seq = ++listRequestSeq;
        ProgressDialogUtil.show(this);
        ServiceFactory.assetsApi().deptStaffTreeList(in_ps)
                .compose(new DefaultTransformer<List<StaffBean>>())
                .subscribe(new CommonSubscriber<List<StaffBean>>(this) {
                    @Override
                    public void onNext(List<StaffBean> data) {
                        if (seq != listRequestSeq) {
                            // A stale reply also leaves the progress dialog open, and the newest
                            // reply dismisses it.
                            return;
                        }
                        ProgressDialogUtil.dismiss();
                        // A null result leaves the current list on screen.
                        if (null != data) {
                            // Any exception while rebuilding the list is only logged, which can
                            // leave the adapter partly updated.
                            try {
                                dataList = new ArrayList<>();
                                dataList2 = new ArrayList<>();
                                for (StaffBean bean : data) {
                                    // updateLevel(0) is called on each top-level bean before it is
                                    // added.
                                    bean.updateLevel(0);
                                }
                                dataList.addAll(data);
                                // The old rows are cleared and the new ones appended in place, so
                                // the adapter keeps the same backing list.
                                staffAdapter.getData().clear();
                                staffAdapter.addData(dataList);
                                staffAdapter.notifyDataSetChanged();
                                // A full reload expands only the first row, while a search
                                // (isExpand true) expands every node so the matches are visible.
                                if (!isExpand) {
                                    staffAdapter.expand(0);//展开第一条
                                } else {
                                    staffAdapter.expandAll();//默认展开
                                }

                            } catch (Exception e) {
                                LogUtils.e(TAG, "e:" + e);
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // Errors dismiss the dialog whatever the request number is.
                        super.onError(ex);
                        ProgressDialogUtil.dismiss();
                        LogUtils.i(TAG, "on error ex:" + ex);
                    }
                });

    }

    /**
     * The Handler is built when the activity is constructed and is tied to the looper of that
     * thread.
     */
    private Handler handler = new Handler() {//handle为处理器
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Only message 0 is acted on, and the list is emptied only if userList is
                    // false at that moment.
                    if (!GetAuthority.userList) {
                        staffAdapter.getData().clear();//无权限时清空列表
                        staffAdapter.notifyDataSetChanged();
                    }
                    break;

            }
            super.handleMessage(msg);
        }

    };

    /**
     * The ViewBinding routes clicks on these three ids here; the back image and the back layout
     * both close the screen.
     */
    @OnClick({R.id.fanhui, R.id.iv_back, R.id.tv_putaway})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_putaway:
                intent = new Intent(this, AddStaffActivity.class);
                startActivity(intent);
                break;
        }
    }

    private class MyEditTextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // The text is read from the field and trimmed, so input made only of spaces counts as
            // empty and reloads the full tree.
            String searchUser = searchTv.getText().toString().trim();
            if (searchUser.length() > 0) {
                getInformation(searchUser, true);
            } else {
                getInformation("", false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // This expands the rows already on screen; the new reply, which arrives later, expands
            // its own rows in onNext.
            if (editable.length() > 0) {
                staffAdapter.expandAll();
            }
        }
    }

}
