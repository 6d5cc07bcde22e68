/*
 * Binds inventory check entries into itme_inventory: a status badge, the check name, creation time
 * and creator's name. Status 0 gives the inventory_not text on blue, 2 gives nventory_already on
 * green, 1 gives review_wait on jacinth, and any other value gives inventory_abnormal, also on
 * jacinth. The check name is passed with a horizontal scroll view, two text views and 400 to
 * CommonUtils.TextAdaptation, and then written into both text views.
 */
package com.telrovex.fixedassets.adapter;

import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.InventoryBean;
import com.telrovex.fixedassets.utils.CommonUtils;

/**
 * 全部盘点
 */
public class InventoryAdapter extends BaseQuickAdapter<InventoryBean.ListBean, BaseViewHolder> {


    public InventoryAdapter() {
        super(R.layout.itme_inventory);

    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryBean.ListBean item) {
        TextView tv_status=helper.getView(R.id.tv_status);
        HorizontalScrollView tv_status1=helper.getView(R.id.tv_status1);
        TextView tv_status2=helper.getView(R.id.tv_status2);

        // Status 1 and unknown statuses share the jacinth color and differ only in the text shown.
        if (item.getStatus() == 0) {
            helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_blue);
            helper.setText(R.id.ll_deview_tv, R.string.inventory_not);
        } else if (item.getStatus() == 2) {
            helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_green);
            helper.setText(R.id.ll_deview_tv, R.string.nventory_already);
        } else if (item.getStatus() == 1) {
            helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_jacinth);
            helper.setText(R.id.ll_deview_tv, R.string.review_wait);
        } else {
            helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_jacinth);
            helper.setText(R.id.ll_deview_tv, R.string.inventory_abnormal);
        }
        // Called before the name is set on tv_status and tv_status2, so it runs while those views
        // still hold whatever they had before this bind.
        CommonUtils.TextAdaptation(item.getCheckName(),tv_status1,tv_status,tv_status2,400);
        // The same name goes into both text views; which one is visible is left to the layout and
        // TextAdaptation.
        helper.setText(R.id.tv_status, item.getCheckName());
        helper.setText(R.id.tv_status2, item.getCheckName());
        helper.setText(R.id.tv_data, item.getCreateTime());
        helper.setText(R.id.tv_tow, item.getCreateUserName());
    }
}
