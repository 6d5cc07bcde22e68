/*
 * Binds each template type to one reusable row layout, showing its name in tv_default. The text
 * view is made visible on every bind, so a recycled row always shows it.
 */
package com.telrovex.fixedassets.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.TemplateTypeBean;

public class TemplateTypeAdapter extends BaseQuickAdapter<TemplateTypeBean.DataBean, BaseViewHolder> {
    public TemplateTypeAdapter() {
        super(R.layout.itme_section);
    }

    @Override
    protected void convert(BaseViewHolder holder, TemplateTypeBean.DataBean item) {
        holder.getView(R.id.tv_default).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_default,item.getName());

    }
}
