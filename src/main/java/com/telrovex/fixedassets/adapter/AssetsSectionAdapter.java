/*
 * Renders AssetsSectionBean entries as chips in itme_screen. An id of zero or less gives an add
 * chip, with the add icon and button_select background and no visible name; a positive id shows
 * getName() on the staff background.
 */
package com.telrovex.fixedassets.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.AssetsSectionBean;

/**
 * 部门
 */
public class AssetsSectionAdapter extends BaseQuickAdapter<AssetsSectionBean, BaseViewHolder> {


    public AssetsSectionAdapter() {

        super(R.layout.itme_screen);

    }

    @Override
    protected void convert(BaseViewHolder helper, AssetsSectionBean item) {
        LinearLayout llStaff = helper.getView(R.id.ll_staff);
        View ivAddImg = helper.getView(R.id.iv_add_img);
        TextView tvName = helper.getView(R.id.tv_name);
        // The id is read as a field, not through a getter; 0 and negative ids both take the add
        // branch.
        if (item.id <= 0) {
            tvName.setVisibility(View.GONE);
            ivAddImg.setVisibility(View.VISIBLE);
            llStaff.setBackgroundResource(R.drawable.button_select);

        } else {
            tvName.setVisibility(View.VISIBLE);
            ivAddImg.setVisibility(View.GONE);
            llStaff.setBackgroundResource(R.mipmap.property_pop_ll_staff_bg);
        }
        // Runs in both branches, so the hidden name view of an add chip still carries text.
        tvName.setText(item.getName());
    }
}
