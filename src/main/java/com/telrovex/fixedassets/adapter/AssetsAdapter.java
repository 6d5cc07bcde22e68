/*
 * Each item is a string resource ID rather than text; convert resolves it through the context and
 * shows the result in tv_company.
 */
package com.telrovex.fixedassets.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.utils.LogUtils;

public class AssetsAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    public AssetsAdapter() {
        super(R.layout.itme_assets);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        try {
            helper.setText(R.id.tv_company, mContext.getString(item));
        } catch (Exception e) {
            LogUtils.e(TAG, "AssetsAdapter e:" + e);
        }

    }
}
