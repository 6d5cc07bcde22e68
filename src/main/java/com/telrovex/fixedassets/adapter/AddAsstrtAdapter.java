/*
 * Binds AssetsBean rows into the deview_ll layout: a status badge colored and labeled by
 * assetStatus, the asset name and number, and a thumbnail. Two static fields, shared by every
 * instance of this adapter, drive a selection mode: cancel switches the check image and its column
 * width, and assetsBeanMap marks which row positions are checked. Code that changes either field
 * has to refresh the adapter before rows show the new state, because they are only read inside
 * convert.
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
import com.telrovex.fixedassets.utils.GlideUtils;
import com.telrovex.fixedassets.utils.UrlUtils;

import java.util.HashMap;

public class AddAsstrtAdapter extends BaseQuickAdapter<AssetsBean, BaseViewHolder> {


    public AddAsstrtAdapter() {
        super(R.layout.deview_ll);

    }

    /**
     * Keyed by adapter position, not by asset; a non-null entry at a row's position shows that row
     * as checked. Inserting or removing rows therefore shifts which asset each key refers to.
     */
    public static final HashMap<Integer, AssetsBean> assetsBeanMap = new HashMap<>();//map相当于list,可以自定义角标
    /**
     * When true, every bound row shows the check image in a 150 px wide column; when false, the
     * image is gone and the column is 80 px.
     */
    public static boolean cancel = false;

    @Override
    protected void convert(BaseViewHolder helper, AssetsBean item) {
        // A status outside 0 to 5 matches no case, so this call sets neither the badge background
        // nor its text.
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
        if (cancel) {
            helper.getView(R.id.iv_img).setVisibility(View.VISIBLE);
            // LayoutParams widths are in pixels, not dp, so the column's physical size varies with
            // screen density.
            helper.getView(R.id.ll_select_img).setLayoutParams(new LinearLayout.LayoutParams(150, LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            helper.getView(R.id.iv_img).setVisibility(View.GONE);
            helper.getView(R.id.ll_select_img).setLayoutParams(new LinearLayout.LayoutParams(80, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // The holder's current position is the key, so a row is checked exactly while the map
        // holds a bean at that index.
        if (assetsBeanMap.get(helper.getPosition()) != null) {
            helper.setImageResource(R.id.iv_img, R.drawable.open_c);
        } else {
            helper.setImageResource(R.id.iv_img, R.drawable.open_n);
        }
        helper.setText(R.id.tv_deview_name, item.getAssetName());
        helper.setText(R.id.tv_deview_coding, item.getAssetNo());

        // A null or empty picture path shows the wutu placeholder instead of loading anything.
        if (TextUtils.isEmpty(item.getPictureUrl())) {
            helper.setImageResource(R.id.tv_deview_img, R.drawable.wutu);
        } else {
            ImageView ivImg = helper.getView(R.id.tv_deview_img);
            // The stored path is relative and is appended to UrlUtils.server to form the address
            // given to Glide.
            GlideUtils.show(mContext, UrlUtils.server + item.getPictureUrl(), ivImg);
        }


    }
}
