/*
 * Shows label templates in itme_lable_img: an image loaded from UrlUtils.server plus the item's
 * url, or the wutu placeholder when that url is empty, and the template name followed by its type
 * in parentheses.
 */
package com.telrovex.fixedassets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.LableBean;
import com.telrovex.fixedassets.utils.GlideUtils;
import com.telrovex.fixedassets.utils.UrlUtils;

public class LabelAdapter extends BaseQuickAdapter<LableBean.LableDataBean, BaseViewHolder> {

    /**
     * Used only to resolve the type strings.
     */
    private Context context;

    public LabelAdapter(Context context) {
        super(R.layout.itme_lable_img);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LableBean.LableDataBean item) {
        if (TextUtils.isEmpty(item.getUrl())) {
            helper.setImageResource(R.id.iv_img, R.drawable.wutu);
        } else {
            ImageView ivImg = helper.getView(R.id.iv_img);
            GlideUtils.show(mContext, UrlUtils.server + item.getUrl(), ivImg);

        }
        String typeName = null;
        // Type 0 gives print_common; every other value, including negatives, gives print_rfid. For
        // a template named A with type 1, the text is A followed by the print_rfid string in
        // parentheses.
        if (item.getType() == 0) {
            typeName = context.getString(R.string.print_common);
        } else {
            typeName = context.getString(R.string.print_rfid);
        }
        helper.setText(R.id.label_name, item.getName() + "(" + typeName + ")");
    }
}
