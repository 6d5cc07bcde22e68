/*
 * Binds each operation record of a RecordingBean to an itme_process row. The same createTime is
 * formatted twice by StringUtils.StringToDate, once as MM-dd and once as yyyy, and shown beside
 * the type label, the approver name and the remarks.
 */
package com.telrovex.fixedassets.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.RecordingBean;
import com.telrovex.fixedassets.utils.StringUtils;

public class RecordingAdapter extends BaseQuickAdapter<RecordingBean.OperationsBean, BaseViewHolder> {

    public RecordingAdapter() {
        super(R.layout.itme_process);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordingBean.OperationsBean item) {
        helper.setText(R.id.tv_month, StringUtils.StringToDate(item.getCreateTime(),"MM-dd"));
        helper.setText(R.id.tv_year, StringUtils.StringToDate(item.getCreateTime(),"yyyy"));
        helper.setText(R.id.tv_tow, item.getTypeLabel());
        helper.setText(R.id.tv_three, item.getApprovalUserName());
        helper.setText(R.id.tv_four, item.getRemarks());
    }
}
