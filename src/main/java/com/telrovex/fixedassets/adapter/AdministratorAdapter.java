/*
 * Shows each LevelBean's label in the shared itme_section row and hides that layout's tv_default
 * view on every row.
 */
package com.telrovex.fixedassets.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.LevelBean;

/**
 * 行政部
 */
public class AdministratorAdapter extends BaseQuickAdapter<LevelBean, BaseViewHolder> {


    public AdministratorAdapter() {
        super(R.layout.itme_section);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelBean item) {

        helper.setText(R.id.tv_default_name, item.getLabel());
        // Hidden on every bind, so a recycled holder never shows it.
        helper.getView(R.id.tv_default).setVisibility(View.GONE);
    }
}
