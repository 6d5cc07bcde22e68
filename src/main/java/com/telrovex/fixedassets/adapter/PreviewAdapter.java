/*
 * Binds each AssetsBean to one deview_ll row: a coloured status badge with its label, the asset
 * name and number, and a thumbnail loaded from the server. Tapping the image area does not open
 * anything here. Instead it posts an EventMessageBean on the default EventBus, so a subscriber
 * registered elsewhere must handle the preview. Unlike the other asset adapters, it takes no
 * Context or root view and loads images with the adapter's own mContext.
 */
package com.telrovex.fixedassets.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.AssetsBean;
import com.telrovex.fixedassets.bean.EventMessageBean;
import com.telrovex.fixedassets.utils.GlideUtils;
import com.telrovex.fixedassets.utils.UrlUtils;

import org.greenrobot.eventbus.EventBus;

public class PreviewAdapter extends BaseQuickAdapter<AssetsBean, BaseViewHolder> {

    /**
     * Shares its row layout with the other asset adapters, so every view id read in convert must
     * exist in deview_ll.
     */
    public PreviewAdapter() {
        super(R.layout.deview_ll);

    }

    @Override
    protected void convert(BaseViewHolder helper, AssetsBean item) {
        LinearLayout LL = helper.getView(R.id.ll_deview_img);
        // The status code picks both the badge background and its label. Codes 0 to 5 and 30 are
        // handled, and 30 uses the same gray drawable as 4 but its own label.
        switch (item.getAssetStatus()) {
            case 0:
                helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_orange);
                helper.setText(R.id.ll_deview_tv, R.string.asset_leave_unused);
                break;
            case 1:
                helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_green);
                helper.setText(R.id.ll_deview_tv, R.string.asset_use);
                break;
            case 2:
                helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_violet);
                helper.setText(R.id.ll_deview_tv, R.string.asset_loan);
                break;
            case 3:
                helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_jacinth);
                helper.setText(R.id.ll_deview_tv, R.string.home_service);
                break;
            case 4:
                helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_gray);
                helper.setText(R.id.ll_deview_tv, R.string.home_scrapped);
                break;
            case 5:
                helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_blue);
                helper.setText(R.id.ll_deview_tv, R.string.home_transfer);
                break;
            case 30:
                helper.getView(R.id.ll_deview_ba).setBackgroundResource(R.drawable.color_gray);
                helper.setText(R.id.ll_deview_tv, R.string.inventory_lnvalid);
                break;
        }
        helper.setText(R.id.tv_deview_name, item.getAssetName());
        helper.setText(R.id.tv_deview_coding, item.getAssetNo());
        // A null or empty picture path shows the bundled wutu drawable and makes no network
        // request.
        if (TextUtils.isEmpty(item.getPictureUrl())) {
            helper.setImageResource(R.id.tv_deview_img, R.drawable.wutu);
        } else {
            ImageView view = helper.getView(R.id.tv_deview_img);
            // The stored path is relative and is joined directly to UrlUtils.server with no
            // separator added. For example, img/a.png becomes the server prefix immediately
            // followed by img/a.png.
            String imgurl = UrlUtils.server + item.getPictureUrl();
            GlideUtils.show(mContext, imgurl, view);
        }

        // Each bind sets a new listener that replaces the old one, so a recycled row always acts
        // on its current item and holder.
        LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items without a picture ignore the tap. Otherwise the event carries the
                // thumbnail view, the relative path and the code 17 for the subscriber to match
                // on.
                if (!TextUtils.isEmpty(item.getPictureUrl())) {
                    EventMessageBean eventMessageBean = new EventMessageBean();
                    eventMessageBean.setView(helper.getView(R.id.tv_deview_img));
                    eventMessageBean.setMessage(item.getPictureUrl());
                    eventMessageBean.setWhat(17);
                    EventBus.getDefault().post(eventMessageBean);
                }

            }
        });
    }
}
