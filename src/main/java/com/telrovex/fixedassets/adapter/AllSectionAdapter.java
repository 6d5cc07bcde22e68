/*
 * Binds OrganizationBean rows to the itme_section layout, but convert sets nothing, so rows show
 * only the layout's own content. The public type and departmentId fields are not read here.
 */
package com.telrovex.fixedassets.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.OrganizationBean;

/**
 * 全部部门
 */
public class AllSectionAdapter extends BaseQuickAdapter<OrganizationBean, BaseViewHolder> {


    public AllSectionAdapter() {
        super(R.layout.itme_section);

    }

    public int type;
    public int departmentId;

    @Override
    protected void convert(BaseViewHolder helper, OrganizationBean item) {

    }


}
