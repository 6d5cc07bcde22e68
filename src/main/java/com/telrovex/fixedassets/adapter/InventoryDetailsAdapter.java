/*
 * Binds InventoryOrderDetailsBean rows into deview_ll, with a status badge for assetStatus 0 to 5,
 * the asset name and number, and a thumbnail loaded from UrlUtils.server plus the picture path, or
 * the wutu placeholder when the path is empty. Tapping the image area passes the thumbnail view,
 * the constructor's context and rootView, and the item's picture path to
 * ImageUtils.zoomImageFromThumb. The constructor stores these two references for that call alone.
 */
package com.telrovex.fixedassets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.InventoryOrderDetailsBean;
import com.telrovex.fixedassets.utils.GlideUtils;
import com.telrovex.fixedassets.utils.ImageUtils;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.UrlUtils;

public class InventoryDetailsAdapter extends BaseQuickAdapter<InventoryOrderDetailsBean, BaseViewHolder> {
    /**
     * Passed through to the zoom call on every image tap; this adapter does not read it otherwise.
     */
    private View rootView;
    /**
     * Used only for the zoom call; the image loading uses the adapter's own mContext.
     */
    private Context context;

    public InventoryDetailsAdapter(Context context, View rootView) {
        super(R.layout.deview_ll);
        this.context=context;
        this.rootView=rootView;
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryOrderDetailsBean item) {
        LinearLayout ll_deview_img=helper.getView(R.id.ll_deview_img);
        // A status outside 0 to 5 falls through with no badge color or text set for this row.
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
        }

        helper.setText(R.id.tv_deview_name, item.getAssetName());
        helper.setText(R.id.tv_deview_coding, item.getAssetNo());

        // Null and empty paths both show the placeholder.
        if (TextUtils.isEmpty(item.getPictureUrl())) {
            helper.setImageResource(R.id.tv_deview_img, R.drawable.wutu);
        } else {
            ImageView ivImg = helper.getView(R.id.tv_deview_img);
            // Logs the full image address at info level on every bind of a row with a picture.
            LogUtils.i("icon","img url:"+UrlUtils.server + item.getPictureUrl());
            GlideUtils.show(mContext, UrlUtils.server + item.getPictureUrl(), ivImg);
        }

        // The listener is replaced on each bind and captures this row's item, so taps always use
        // the bound asset.
        ll_deview_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path passed here is the raw relative one, without UrlUtils.server, and the
                // call is made even when the path is empty.
                ImageUtils.zoomImageFromThumb(helper.getView(R.id.tv_deview_img), context,rootView,item.getPictureUrl());

            }
        });

    }
}
