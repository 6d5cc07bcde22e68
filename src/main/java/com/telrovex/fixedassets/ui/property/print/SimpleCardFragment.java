/*
 * getInstance puts the group and type into the arguments bundle, and onCreate reads them back.
 * onCreateView builds the list and requests the group's templates. A tap on a row sends that
 * template's id to the server; on success the hosting activity closes with RESULT_OK, and on
 * failure it stays open.
 */
package com.telrovex.fixedassets.ui.property.print;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.LabelAdapter;
import com.telrovex.fixedassets.bean.LabelTypeBean;
import com.telrovex.fixedassets.bean.LableBean;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.utils.ClickFilter;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One LabelActivity page: the templates of one label group. Tapping a template makes it the
 * default, which is the one PrintActivity loads (isDefault=1) when this screen returns RESULT_OK.
 */
public class SimpleCardFragment extends Fragment {
    private static final String TAG = "SimpleCardFragment";

    /**
     * 标签分类
     */
    private LabelTypeBean.DataBean mGroup;
    /**
     * 标签类型, 1:普通标签, 2:rfid标签, 0 when none is chosen yet. Kept as passed in; the list
     * shows every template of the group, each with its own type.
     */
    private int mLabelTypeId;

    /**
     * Public and assigned in onCreateView, so both are null until the view exists.
     */
    public RecyclerView rvList;
    public LabelAdapter labelAdapter;

    /**
     * 创建 CardFragment，并设置其标签分类与标签类型
     */
    public static SimpleCardFragment getInstance(LabelTypeBean.DataBean group, int labelTypeId) {
        SimpleCardFragment fragment = new SimpleCardFragment();
        // Like PreviewCardFragment, the values go in the arguments bundle, so a page the system
        // rebuilds keeps them.
        Bundle args = new Bundle();
        // putSerializable requires LabelTypeBean.DataBean to be Serializable; onCreate restores
        // the bean from these arguments.
        args.putSerializable("group", group);
        args.putInt("labelTypeId", labelTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only getInstance fills the arguments, so a fragment created any other way throws here.
        mGroup = (LabelTypeBean.DataBean) getArguments().getSerializable("group");
        // getInt yields 0 when the key is missing, the same value as no type chosen.
        mLabelTypeId = getArguments().getInt("labelTypeId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_simple_card, null);

        rvList = rootView.findViewById(R.id.rv_list);
        labelAdapter = new LabelAdapter(getActivity());
        // With isFirstOnly(true), the adapter's item animation plays only the first time each row
        // appears.
        labelAdapter.isFirstOnly(true);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(labelAdapter);
        // position indexes the adapter's current data, which getTemplateList replaces as a whole
        // on every load.
        labelAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickFilter.ClickFilter(1000)) {
                setDefault(labelAdapter.getData().get(position));
            }
        });
        // Runs on every onCreateView, so a page whose view is rebuilt fetches its templates again.
        getTemplateList();
        return rootView;
    }

    //获取该分类下的标签模板
    private void getTemplateList() {
        // Without a group no request is made and the list stays empty.
        if (mGroup == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("classificationId", mGroup.getId());
        // Only page 1 with a size of 100 is requested, so a group shows at most its first 100
        // templates.
        map.put("pageNum", 1);
        map.put("pageSize", 100);
        ServiceFactory.assetsApi().getTemplateList(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<LableBean>(getActivity()) {
                    @Override
                    public void onNext(LableBean bean) {
                        // A null bean or a null list becomes an empty list, which still clears the
                        // old rows below.
                        List<LableBean.LableDataBean> list = new ArrayList<>();
                        if (bean != null && bean.getList() != null) {
                            list.addAll(bean.getList());
                        }
                        // The old rows are removed and the change is announced before the new ones
                        // are added, so the list never mixes two loads.
                        labelAdapter.getData().clear();
                        labelAdapter.notifyDataSetChanged();
                        labelAdapter.addData(list);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // On failure the rows from the last successful load stay on screen.
                        super.onError(e);
                        LogUtils.i(TAG, "onError ex:" + e);
                    }
                });
    }

    //设置模板为默认
    private void setDefault(LableBean.LableDataBean item) {
        // Taken once so both callbacks use the same activity; if the fragment is detached, nothing
        // is sent and no dialog shows.
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The dialog opened here is dismissed in both onNext and onError.
        ProgressDialogUtil.show(activity);
        ServiceFactory.assetsApi().setDefaultLabel(item.getId())
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<Object>(activity) {
                    @Override
                    public void onNext(Object obj) {
                        ProgressDialogUtil.dismiss();
                        LogUtils.i(TAG, "default template:" + item.getName());
                        // PrintActivity reloads the default template on RESULT_OK (request 16).
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // On failure the activity stays open, so another template can be chosen.
                        ProgressDialogUtil.dismiss();
                    }
                });
    }
}
