/*
 * Renders operation-record assets in deview_ll rows, showing status, name, number and thumbnail in
 * the same way as the other record adapter. Tapping the thumbnail area passes the thumbnail view,
 * the stored context, the root view and the raw relative picture path to
 * ImageUtils.zoomImageFromThumb.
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
import com.telrovex.fixedassets.bean.RecordingBean;
import com.telrovex.fixedassets.utils.GlideUtils;
import com.telrovex.fixedassets.utils.ImageUtils;
import com.telrovex.fixedassets.utils.UrlUtils;

public class RecordingDetailsAdapter extends BaseQuickAdapter<RecordingBean.OperationsBean, BaseViewHolder> {

    /**
     * Held only so the click handler can pass them to the zoom call.
     */
    private Context context;
    private View rootView;

    public RecordingDetailsAdapter(Context context,View rootView) {
        super(R.layout.deview_ll);
        this.context = context;
        this.rootView = rootView;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordingBean.OperationsBean item) {
        LinearLayout LL = helper.getView(R.id.ll_deview_img);
        // Each handled code from 0 to 5 sets a background drawable and a label string. For
        // example, 4 gives the gray drawable with the home_scrapped label.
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
        // A null or empty path shows the bundled wutu drawable instead of loading from the server.
        if (TextUtils.isEmpty(item.getPictureUrl())) {
            helper.setImageResource(R.id.tv_deview_img, R.drawable.wutu);
        } else {
            ImageView view = helper.getView(R.id.tv_deview_img);
            // For example, a path of files/1.jpg is loaded from UrlUtils.server immediately
            // followed by files/1.jpg.
            String imgUrl = UrlUtils.server + item.getPictureUrl();
            GlideUtils.show(mContext, imgUrl, view);
        }

        // Rebinding on each call keeps the handler tied to the row's current item after recycling.
        LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The zoom call receives the relative path rather than the full URL built above.
                ImageUtils.zoomImageFromThumb(helper.getView(R.id.tv_deview_img),context,rootView,item.getPictureUrl());

            }
        });
    }
}
