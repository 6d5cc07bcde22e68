/*
 * Shows the organization's department tree and lets the user add, edit and delete departments.
 * Each onResume passes the handler to GetAuthority.GetButtonAuthority and then calls
 * getInformation. Only when GetAuthority.deptList is true does getInformation fetch the tree from
 * the server under a progress dialog and hand the top-level nodes to OrganizationAdapter. The
 * adapter's Operate callbacks send edit and add to AddCompanyActivity with type, id and name
 * extras. Delete goes to a confirmation dialog that calls deleteDept and reloads the tree on
 * success.
 */
package com.telrovex.fixedassets.ui.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.OrganizationAdapter;
import com.telrovex.fixedassets.bean.OrganizationBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.popupwids.OrganizationPopupWindows;
import com.telrovex.fixedassets.ui.property.auth.GetAuthority;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ProgressDialogUtil;
import com.telrovex.fixedassets.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class OrganizationActivity extends BaseActivity {

    private static final String TAG = "org";

    @BindView(R.id.actaivity_organization)
    LinearLayout actaivityOrganization;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private OrganizationAdapter mAnimationAdapter;

    private OrganizationPopupWindows organizationPopupWindows;
    private boolean isShow = true;

    List<OrganizationBean> dataList;
    List<OrganizationBean> dataList2;

    List<MultiItemEntity> dataLists = new ArrayList<>();

    /**
     * Static, so the value is shared by every instance. getInformation resets it to 0, and
     * sortList raises it by one per call.
     */
    private static int level = 0;

    public Intent intent;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A what 0 message empties the adapter's list only while deptList is false. Nothing is
            // cleared when deptList is true or for any other message code.
            if (msg.what == 0) {
                if(!GetAuthority.deptList){
                    mAnimationAdapter.getDatas().clear();
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_organization;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.actaivity_organization);
        tvTitle.setText(getString(R.string.mine_organization));
        fanhui.setVisibility(View.VISIBLE);
        initAdapter(1);
    }

    private void initAdapter(int i) {

        mAnimationAdapter = new OrganizationAdapter();
        mAnimationAdapter.setOperation(new OrganizationAdapter.Operate() {

            @Override
            public void myItemClick(int positon) {

            }

            @Override
            public void myDelete(String DeptName, int type, int id) {
                companyDelete(type, id);
            }

            @Override
            public void myEdit(String DeptName, int type, int deptType) {
                LogUtils.i(TAG, "edit name:" + DeptName + ":type:" + type + ":id:" + deptType);
                // myEdit's third argument becomes the "id" extra through inTo.
                inTo(DeptName, type, deptType);
            }

            @Override
            public void myAdd(String DeptName, int type, int deptType, int type2) {
                LogUtils.i(TAG, "add name:" + DeptName + ":type:" + type + ":id:" + deptType + ":type2:" + type2);
                addInTo(DeptName, type, deptType, type2);
            }

        });
        // Every position takes the full span count, so with 2 spans each item fills a row and the
        // grid lays out as a single column.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return manager.getSpanCount();
            }
        });
        rvList.setAdapter(mAnimationAdapter);
        rvList.setLayoutManager(manager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("test", className);

        GetAuthority.GetButtonAuthority(this, handler,2);

        getInformation();

    }

    @Override
    protected void initData() {

        //保证RecyclerView的高度不变
        rvList.setHasFixedSize(true);

    }


    /**
     * 获取组织信息
     */
    private void getInformation() {

        // Without the dept-list authority the user sees a toast, no request or progress dialog
        // starts, and the adapter keeps whatever it held.
        if(!GetAuthority.deptList){
            ToastUtils.show(OrganizationActivity.this,getString(R.string.no_deptlist_auth));
           return;
        }

        ProgressDialogUtil.show(this);

        ServiceFactory.assetsApi().deptTreeList()
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<List<OrganizationBean>>(this) {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onNext(List<OrganizationBean> data) {
                        // The dialog is dismissed before processing, so an exception in the loop,
                        // which is caught and logged, cannot leave it showing.
                        ProgressDialogUtil.dismiss();
                        try {
                            LogUtils.i(TAG, "------------------------------------>");
                            level = 0;
                            // A null result leaves the adapter's previous data untouched.
                            // Otherwise only the top-level beans are set to level 0 and opened
                            // before the whole list replaces the adapter's data.
                            if (data != null) {
                                for (OrganizationBean bean : data) {
                                    bean.updateLevel(0);
                                    bean.setOpen(true);
                                    LogUtils.i(TAG, "bean:" + bean.getDeptType());
                                }
                                mAnimationAdapter.setDatas(data);
                            }
                        } catch (Exception e) {
                            LogUtils.i(TAG, "e:" + e);
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        // On failure the common subscriber handles the error first, then the
                        // progress dialog is closed.
                        ProgressDialogUtil.dismiss();
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void sortList(List<OrganizationBean> dataList) {
        // level is never decremented on return, so it counts calls, not depth. Trace: the first
        // call (level 1) sorts the top list and recurses into the first item with children (level
        // 2), which sorts that child list. From then on every check sees level >= 2 and returns,
        // so only the top list and that one child list are sorted.
        level++;
        if (dataList.size() > 0) {
            try {
                // Highest deptType comes first: types 1, 3, 2 become 3, 2, 1. A failing sort is
                // only logged, and the recursion below still runs.
                dataList.sort(Comparator.comparingInt(OrganizationBean::getDeptType).reversed());
            } catch (Exception e) {
                LogUtils.e(TAG, "e:" + e);
            }

            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getChildren() != null) {
                    if (level >= 2) {
                        return;
                    } else {
                        sortList(dataList.get(i).getChildren());
                    }
                }
            }
        }
    }

    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title, R.id.rv_list, R.id.actaivity_organization})
    public void onViewClicked(View view) {
        // Six IDs are bound, but only fanhui and iv_back finish the activity; clicks on the other
        // four do nothing.
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 跳转详情页
     */
    private void inTo(String DeptName, int type, int id) {
        LogUtils.i("company", "set type:" + type + ":id:" + id);
        // The intent is kept in the public field intent as well as started.
        intent = new Intent(OrganizationActivity.this, AddCompanyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("name", DeptName);
        startActivity(intent);
    }

    /**
     * 添加组织
     */
    private void addInTo(String DeptName, int type, int id, int type2) {
        LogUtils.i("company", "set type:" + type + ":id:" + id);
        intent = new Intent(OrganizationActivity.this, AddCompanyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("name", DeptName);
        // Same extras as inTo plus company_type, which carries the adapter's fourth argument.
        intent.putExtra("company_type", type2);
        startActivity(intent);
    }

    /**
     * 删除组织
     */
    public void companyDelete(int type,int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View tiaozhuan = getLayoutInflater().inflate(R.layout.quit_show, null);
        builder.setView(tiaozhuan);
        AlertDialog creat = builder.create();
        TextView reminder = tiaozhuan.findViewById(R.id.tv_1);
        reminder.setText(getString(R.string.mine_reminder));
        TextView text_primary = tiaozhuan.findViewById(R.id.tv_2);
        // type 0 selects the mine_confirm_del message and any other type gets mine_bm_del. type
        // changes only the text; the request sends just id.
        if(type == 0)
            text_primary.setText(getString(R.string.mine_confirm_del));
        else
            text_primary.setText(getString(R.string.mine_bm_del));

        TextView cancel = tiaozhuan.findViewById(R.id.cancel);

        // The dialog is shown before its buttons get listeners, and both listeners close it first.
        creat.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creat.dismiss();
            }
        });

        TextView sure = tiaozhuan.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creat.dismiss();
                ServiceFactory.assetsApi()
                        .deleteDept(id)
                        .compose(new DefaultTransformer<>())
                        .subscribe(new CommonSubscriber<Object>(OrganizationActivity.this) {
                            @Override
                            public void onNext(Object o) {
                                // On success the tree is reloaded through getInformation, which
                                // checks deptList again and shows the progress dialog. An error
                                // gets only the common subscriber's handling.
                                getInformation();
                            }

                            @Override
                            protected void onError(ApiException ex) {
                                super.onError(ex);
                            }
                        });
            }
        });
    }

}
