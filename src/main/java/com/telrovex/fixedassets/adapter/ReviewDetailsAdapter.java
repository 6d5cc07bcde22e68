/*
 * Shows one key/value row per record. When the key contains the word for picture, the text is
 * swapped for an image loaded from the server. Tapping a filled image opens a zoomed view over
 * rootView. The context and rootView from the constructor are kept only for that zoom call.
 */
package com.telrovex.fixedassets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.RecordingBen;
import com.telrovex.fixedassets.utils.GlideUtils;
import com.telrovex.fixedassets.utils.ImageUtils;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.UrlUtils;

public class ReviewDetailsAdapter extends BaseQuickAdapter<RecordingBen, BaseViewHolder> {


    private Context context;
    private View rootView;

    public ReviewDetailsAdapter(Context context, View rootView) {
        super(R.layout.itme_text);
        this.context = context;
        this.rootView = rootView;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecordingBen item) {

        helper.setText(R.id.tv_title, item.getKey());
        helper.setText(R.id.tv_three, item.getValue());
        final TextView tv3 = helper.getView(R.id.tv_three);
        final ImageView imageView = helper.getView(R.id.tv_deview_img2);
        // A null key is treated as a text row. For picture rows the value is a path appended to
        // UrlUtils.server. An empty value shows the wutu placeholder and no image is requested.
        if (item.getKey() != null && item.getKey().contains("图片")) {
            tv3.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getValue())) {
                imageView.setImageResource(R.drawable.wutu);
            } else {
                LogUtils.i("ii", "item.getPictureUrl():" + item.getValue());
                GlideUtils.show(mContext, UrlUtils.server + item.getValue(), imageView);
            }
            imageView.setVisibility(View.VISIBLE);
        } else {
            tv3.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on every bind, so a recycled row zooms its current
        // item. On text rows the image is GONE and cannot be tapped.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getValue())) {
                    ImageUtils.zoomImageFromThumb(imageView, context, rootView, item.getValue());
                }

            }
        });


    }


}
