/*
 * Lists RecordingBen key-value pairs in itme_text rows, with the key as the title and the value as
 * the text. A key containing the marker text checked below turns the row into an image row. In
 * that case the value is treated as a relative picture path, the text is hidden, and the image is
 * shown and can be tapped to zoom.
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

public class RecordingDetailsnAtureAdapter extends BaseQuickAdapter<RecordingBen, BaseViewHolder> {

    private Context context;
    private View rootView;

    public RecordingDetailsnAtureAdapter(Context context,View rootView) {
        super(R.layout.itme_text);
        this.context = context;
        this.rootView = rootView;
    }

    @Override
    protected void convert(BaseViewHolder helper,RecordingBen item) {
        helper.setText(R.id.tv_title, item.getKey());
        helper.setText(R.id.tv_three, item.getValue());
        TextView nv = helper.getView(R.id.tv_three);
        ImageView im = helper.getView(R.id.tv_deview_img2);
        // Null keys go to the text branch. Visibility is set in both branches, so a recycled row
        // never keeps the other mode.
        if (item.getKey() != null && item.getKey().contains("图片")) {
            nv.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getValue())) {
                im.setImageResource(R.drawable.wutu);
            } else {
                LogUtils.i("ii","item.getPictureUrl():"+item.getValue());
                GlideUtils.show(mContext, UrlUtils.server + item.getValue(), im);

            }
            im.setVisibility(View.VISIBLE);
        } else {
            nv.setVisibility(View.VISIBLE);
            im.setVisibility(View.GONE);
        }
        // Attached on every row but reachable only while the image is visible. Empty values are
        // ignored.
        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getValue())){
                    ImageUtils.zoomImageFromThumb(im,context,rootView,item.getValue());
                }
            }
        });
    }
}
