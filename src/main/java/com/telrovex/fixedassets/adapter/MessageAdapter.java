/*
 * Binds notification items into message rows through BaseQuickAdapter's convert callback. Status 0
 * items get a tag colored by type (green for type 2, blue for any other) and dark text. Any other
 * status gets a gray tag and gray text. The title goes through CommonUtils.TextAdaptation across
 * two text views and a horizontal scroll view. Content and creation time are shown as given.
 */
package com.telrovex.fixedassets.adapter;

import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.MessageBean;
import com.telrovex.fixedassets.utils.CommonUtils;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.NotificationsBean, BaseViewHolder> {


    public MessageAdapter() {
        // The layout given here must hold every view ID that convert looks up.
        super(R.layout.itme_message);
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageBean.NotificationsBean item) {
        TextView tv_company = helper.getView(R.id.message_name);
        HorizontalScrollView hv_name=helper.getView(R.id.message_name1);
        TextView tv_company2 = helper.getView(R.id.message_name2);
        TextView tvData = helper.getView(R.id.tv_deview_name);//内容
        TextView tvTime = helper.getView(R.id.tv_data);//时间

        // Both branches set the tag text, the tag background and all three text colors. Recycled
        // rows therefore never keep the colors of the item they showed before.
        if(item.getStatus()==0){
            if(item.getType()==2){
                helper.setText(R.id.ll_deview_tv,R.string.message_notice);
                helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_green);
            }else {
                helper.setText(R.id.ll_deview_tv,R.string.message_inform);
                helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_blue);
            }
            tv_company.setTextColor(mContext.getResources().getColor(R.color.black3));
            tvData.setTextColor(mContext.getResources().getColor(R.color.black3));
            tv_company2.setTextColor(mContext.getResources().getColor(R.color.black3));
        }else {
            if(item.getType()==2){
                helper.setText(R.id.ll_deview_tv,R.string.message_notice);
            }else {
                helper.setText(R.id.ll_deview_tv,R.string.message_inform);
            }
            // In this branch the background is gray whatever the type, and only the tag text still
            // depends on type.
            helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_gray);
            tv_company.setTextColor(mContext.getResources().getColor(R.color.color_gray));
            tvData.setTextColor(mContext.getResources().getColor(R.color.color_gray));
            tv_company2.setTextColor(mContext.getResources().getColor(R.color.color_gray));
        }
        // Runs after the colors are set, so the title views keep the color chosen above.
        CommonUtils.TextAdaptation(item.getTitle(), hv_name, tv_company, tv_company2,400);
        tvData.setText(item.getContent());
        tvTime.setText(item.getCreateTime());
    }
}
