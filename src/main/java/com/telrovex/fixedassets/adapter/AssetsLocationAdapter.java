/*
 * Renders AssetsLocationBean entries as chips in the itme_screen layout. An id of zero or less
 * marks an "add" chip, which hides the name, shows the add icon and uses the button_select
 * background; a positive id shows the label on the staff background.
 */
package com.telrovex.fixedassets.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.AssetsLocationBean;

/**
 * 资产存放地点
 */
public class AssetsLocationAdapter extends BaseQuickAdapter<AssetsLocationBean, BaseViewHolder> {


    public AssetsLocationAdapter() {

        super(R.layout.itme_screen);

    }

    @Override
    protected void convert(BaseViewHolder helper, AssetsLocationBean item) {
        LinearLayout llStaff = helper.getView(R.id.ll_staff);
        View ivAddImg = helper.getView(R.id.iv_add_img);
        TextView tvName = helper.getView(R.id.tv_name);
        // Both branches set every view, so a recycled holder switching between an add chip and a
        // named chip comes out right.
        if (item.getId() <= 0) {
            tvName.setVisibility(View.GONE);
            ivAddImg.setVisibility(View.VISIBLE);
            llStaff.setBackgroundResource(R.drawable.button_select);

        } else {
            tvName.setVisibility(View.VISIBLE);
            ivAddImg.setVisibility(View.GONE);
            llStaff.setBackgroundResource(R.mipmap.property_pop_ll_staff_bg);
        }
        // The label is set even on the add chip, where the view stays hidden.
        tvName.setText(item.getLabel());
    }
}
