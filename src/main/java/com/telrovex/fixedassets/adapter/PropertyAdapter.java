/*
 * Binds AssetsBean rows for a list that can switch into a selection mode and a management mode.
 * Both modes are driven by public flags the caller sets before refreshing. Selection lives in
 * selectNumList, a caller-supplied list of adapter positions stored as strings, and each bind
 * shows the check icon that matches the row's membership. Long names go through
 * CommonUtils.TextAdaptation. Tapping the thumbnail hands the view, context, root view and
 * relative path to ImageUtils.zoomImageFromThumb.
 */
package com.telrovex.fixedassets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.AssetsBean;
import com.telrovex.fixedassets.utils.CommonUtils;
import com.telrovex.fixedassets.utils.GlideUtils;
import com.telrovex.fixedassets.utils.ImageUtils;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.UrlUtils;

import java.util.ArrayList;

public class PropertyAdapter extends BaseQuickAdapter<AssetsBean, BaseViewHolder> {

    private Context context;
    private View rootView;
    /**
     * When true, the selection column is shown 150 px wide; when false, it is hidden and its width
     * is set to 80 px. The flag is read on every bind, so change it and then notify the adapter.
     */
    public boolean cancel = false;
    /**
     * When true, the asset number is shown inside its horizontal scroll view instead of the plain
     * TextView.
     */
    public boolean managerFlag = false;
    /**
     * Holds positions as decimal strings, for example "3" for the fourth row. The caller adds and
     * removes entries, and the adapter only reads them, so changes appear on the next bind.
     */
    ArrayList<String> selectNumList;

    public PropertyAdapter(Context context, ArrayList<String> selectNumList, View rootView) {
        super(R.layout.deview_ll);
        this.context = context;
        this.selectNumList = selectNumList;
        this.rootView = rootView;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AssetsBean item) {
        LinearLayout LL = helper.getView(R.id.ll_deview_img);
        TextView tvname = helper.getView(R.id.tv_deview_name);
        HorizontalScrollView hvname = helper.getView(R.id.tv_deview_name1);
        TextView tvname1 = helper.getView(R.id.tv_deview_name2);//管理状态资产名称
        TextView nameTv = helper.getView(R.id.tv_deview_coding);
        TextView nameTv2 = helper.getView(R.id.tv_deview_coding2);
        HorizontalScrollView hvncode = helper.getView(R.id.hv_deview_coding);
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
        /**
         * 判断是否是选择
         */
        if (cancel) {
            helper.getView(R.id.ll_select_img).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_select_img).setLayoutParams(new LinearLayout.LayoutParams(150, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            helper.getView(R.id.ll_select_img).setVisibility(View.GONE);
            helper.getView(R.id.ll_select_img).setLayoutParams(new LinearLayout.LayoutParams(80, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The lookup key is the holder's adapter position. For example, the row at position 2
        // shows open_c only if the list contains "2", and otherwise shows open_n.
        int pos = helper.getAdapterPosition();
        boolean isT = isContainItem(pos);
        helper.setImageResource(R.id.iv_img, isT ? R.drawable.open_c : R.drawable.open_n);
        // TextAdaptation receives the scroll view and both name TextViews, along with the value
        // 400, and decides how the name is displayed.
        CommonUtils.TextAdaptation(item.getAssetName(), hvname, tvname, tvname1,400);
        // The number is written to both views, so whichever one managerFlag leaves visible is
        // already current.
        helper.setText(R.id.tv_deview_coding, item.getAssetNo());
        helper.setText(R.id.tv_deview_coding2, item.getAssetNo());
        if (managerFlag) {
            hvncode.setVisibility(View.VISIBLE);
            nameTv.setVisibility(View.GONE);
        } else {
            hvncode.setVisibility(View.GONE);
            nameTv.setVisibility(View.VISIBLE);
        }
        // A null or empty path falls back to the wutu drawable. Otherwise the relative path is
        // appended to UrlUtils.server and logged before loading.
        if (TextUtils.isEmpty(item.getPictureUrl())) {
            helper.setImageResource(R.id.tv_deview_img, R.drawable.wutu);
        } else {
            ImageView view = helper.getView(R.id.tv_deview_img);
            String imgUrl = UrlUtils.server + item.getPictureUrl();
            LogUtils.i("icon", "img url:" + imgUrl);
            GlideUtils.show(mContext, imgUrl, view);
        }

        LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.zoomImageFromThumb(helper.getView(R.id.tv_deview_img), context, rootView, item.getPictureUrl());
            }
        });
    }

    /**
     * Returns false when the list is null; otherwise compares by string equality. A padded entry
     * such as "03" would therefore not match position 3.
     */
    boolean isContainItem(int position) {
        if (selectNumList != null) {
            return selectNumList.contains(String.valueOf(position));
        } else {
            return false;
        }
    }
}
