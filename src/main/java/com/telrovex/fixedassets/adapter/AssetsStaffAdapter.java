/*
 * Renders AssetsStaffBean entries as chips in itme_screen. An id of zero or less turns the entry
 * into an add chip with the add icon and button_select background; a positive id shows the staff
 * name on the staff background.
 */
package com.telrovex.fixedassets.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.AssetsStaffBean;

/**
 * 员工
 */
public class AssetsStaffAdapter extends BaseQuickAdapter<AssetsStaffBean, BaseViewHolder> {


    public AssetsStaffAdapter() {

        super(R.layout.itme_screen);

    }

    @Override
    protected void convert(BaseViewHolder helper, AssetsStaffBean item) {
        LinearLayout llStaff = helper.getView(R.id.ll_staff);
        View ivAddImg = helper.getView(R.id.iv_add_img);
        TextView tvName = helper.getView(R.id.tv_name);
        // Every view's visibility and the background are set in both branches, so recycled holders
        // never keep the other chip style.
        if (item.id <= 0) {
            tvName.setVisibility(View.GONE);
            ivAddImg.setVisibility(View.VISIBLE);
            llStaff.setBackgroundResource(R.drawable.button_select);

        } else {
            tvName.setVisibility(View.VISIBLE);
            ivAddImg.setVisibility(View.GONE);
            llStaff.setBackgroundResource(R.mipmap.property_pop_ll_staff_bg);
        }
        // The name is assigned even when hidden, which is harmless for the add chip.
        tvName.setText(item.getName());
    }
}
