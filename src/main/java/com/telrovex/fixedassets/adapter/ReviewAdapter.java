/*
 * Binds each approval record to an itme_review row: creation time, bill number, a caption built
 * from the type label, a colored status badge, creator name, asset count and approver name. The
 * library calls convert for each bound row. Every view is set on each call, so a recycled row does
 * not keep an earlier record's values.
 */
package com.telrovex.fixedassets.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.ReviewBean;
import com.telrovex.fixedassets.utils.LogUtils;

public class ReviewAdapter extends BaseQuickAdapter<ReviewBean.ApprovalsBean, BaseViewHolder> {

    public boolean type;

    public ReviewAdapter() {
        super(R.layout.itme_review);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewBean.ApprovalsBean item) {

        helper.setText(R.id.tv_data, item.getCreateTime());
        helper.setText(R.id.tv_name, item.getBillsNo());
        helper.setText(R.id.tv_status, "资产" + item.getTypeLabel() + "单");
        //待审核   1   未通过  2      3通过    审核结束
        if (item.getBillsStatus() == 1) {
            helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_blue);
            helper.setText(R.id.ll_deview_tv, R.string.review_wait);
        } else if (item.getBillsStatus() == 2) {
            helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_jacinth);
            helper.setText(R.id.ll_deview_tv, R.string.review_turn_down_yes);
        } else {
            helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_green);
            helper.setText(R.id.ll_deview_tv, R.string.review_agree_yes);
        }

        TextView tvTitle3 = helper.getView(R.id.tv_approval_username_title);

        LinearLayout llOne = helper.getView(R.id.tv_approval_username_ll);
        helper.setText(R.id.tv_tow, item.getCreateUserName());
        // The count is converted to a String so setText uses its text overload. The int overload,
        // used above with R.string values, treats its argument as a resource id.
        helper.setText(R.id.tv_three, String.valueOf(item.getAssetConut()));

        // A null or empty approver name hides the approver row with INVISIBLE rather than GONE, so
        // the row still takes its space in the layout.
        if (TextUtils.isEmpty(item.getApprovalUserName())) {

            llOne.setVisibility(View.INVISIBLE);

        } else {
            llOne.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_four, item.getApprovalUserName());

        LogUtils.i("ReviewActivity", "approvalUserName:" + item.getApprovalUserName() + ":item.getAssetConut():" + item.getAssetConut());
    }
}
