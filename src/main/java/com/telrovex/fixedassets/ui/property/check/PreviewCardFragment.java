/*
 * Shows one page of assets as a vertical list, where tapping a row opens the asset's details
 * screen. getInstance stores the title and a copy of the list in the arguments bundle. onCreate
 * reads them back, and onCreateView builds a new adapter over that list each time the view is
 * created.
 */
package com.telrovex.fixedassets.ui.property.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.PreviewAdapter;
import com.telrovex.fixedassets.bean.AssetsBean;
import com.telrovex.fixedassets.ui.property.DetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class PreviewCardFragment extends Fragment {


    private String mTitle;


    public List<AssetsBean> mDataList;


    public RecyclerView card_title_tv;
    public PreviewAdapter previewdapter;



    /**
     * 创建 CardFragment，并设置其标题与数据
     */
    public static PreviewCardFragment getInstance(String title, List<AssetsBean> list) {

        PreviewCardFragment fragment = new PreviewCardFragment();
        // Title and list go in the arguments bundle, so a page the system rebuilds keeps them.
        Bundle args = new Bundle();
        args.putString("title", title);
        // new ArrayList is Serializable, which putSerializable needs, and it copies the caller's
        // list; a null list throws here.
        args.putSerializable("list", new ArrayList<>(list));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment is built without getInstance, so that path fails
        // here.
        mTitle = getArguments().getString("title");
        mDataList = (List<AssetsBean>) getArguments().getSerializable("list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params from the XML are not applied
        // against a container.
        View rootView = inflater.inflate(R.layout.preview_simple, null);

        card_title_tv = rootView.findViewById(R.id.rv_list);
        previewdapter = new PreviewAdapter();
        previewdapter.isFirstOnly(true);

        card_title_tv.setLayoutManager(new LinearLayoutManager(getContext()));
        card_title_tv.setAdapter(previewdapter);
        previewdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), DetailsActivity.class);
            // The id comes from the adapter's own data at the clicked position, not from
            // mDataList.
            intent.putExtra("type", 0);
            intent.putExtra("id",previewdapter.getData().get(position).getAssetId() );
            startActivity(intent);
        });
        // addData appends to the fresh adapter, so a recreated view shows the list once rather
        // than twice.
        previewdapter.addData (mDataList);
        return rootView;
    }



}
