package com.telrovex.fixedassets.ui.popupwids;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.AssetsAdapter;
import com.telrovex.fixedassets.ui.property.auth.GetAuthority;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom menu of the operations allowed on one asset. The entries are the user's operations for
 * the asset's status, as GetAuthority last built them (GetAuthority.SAU, one row per status 0 to
 * 5), each an R.string id; printing is left out when the asset has no number to print. A tapped
 * entry closes the popup and is reported through OnSelectedItem. The cancel row goes to the given
 * listener.
 */
public class AssetsPopupWindows extends PopupWindow {
    private Context context;
    private View mMenuView;
    private RecyclerView rvAssets;
    private AssetsAdapter assetsAdapter;
    private OnSelectedItem onSelectedItem;

    /**
     * The context must be an Activity, because setWindowAlpa dims its window.
     *
     * @param status           资产状态：0闲置 1在用 2借用 3维修 4报废 5调拨
     * @param assetRank        是否重点资产（不影响菜单）
     * @param assetUniqueLabel 资产编号
     */
    public AssetsPopupWindows(Activity context, View.OnClickListener myOnClick, int assetId, int status,
                              int assetRank, String assetUniqueLabel) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_assets, null);
        rvAssets = mMenuView.findViewById(R.id.rv_assets);
        mMenuView.findViewById(R.id.ll_cancel).setOnClickListener(myOnClick);

        assetsAdapter = new AssetsAdapter();
        rvAssets.setLayoutManager(new LinearLayoutManager(context));
        rvAssets.setAdapter(assetsAdapter);
        assetsAdapter.addData(getItems(status, assetUniqueLabel));
        assetsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
                if (onSelectedItem != null) {
                    onSelectedItem.onSelectedItem(assetsAdapter.getData().get(position));
                }
            }
        });

        // 设置PopupWindow的View
        this.setContentView(mMenuView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.picker_view_slide_anim);
        // Focusable with a (transparent) background, so a touch outside or Back closes it.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * The status row of GetAuthority.SAU without its empty slots. Before the user's button
     * permissions have loaded the rows are empty, and so is the menu.
     */
    private List<Integer> getItems(int status, String assetUniqueLabel) {
        List<Integer> items = new ArrayList<>();
        if (status < 0 || status >= GetAuthority.SAU.length) {
            return items;
        }
        for (Integer item : GetAuthority.SAU[status]) {
            if (item == null) {
                continue;
            }
            if (item == R.string.asset_print && TextUtils.isEmpty(assetUniqueLabel)) {
                continue;
            }
            items.add(item);
        }
        return items;
    }

    public void setOnSelectedItem(OnSelectedItem onSelectedItem) {
        this.onSelectedItem = onSelectedItem;
    }

    /**
     * 设置窗口透明度
     *
     * @param hasTrans true 窗口半透明，false 不透明
     */
    public void setWindowAlpa(boolean hasTrans) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        }
        final Window window = ((Activity) context).getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator alphaAnim;
        if (hasTrans) {
            alphaAnim = ValueAnimator.ofFloat(1.0f, 0.5f);
        } else {
            alphaAnim = ValueAnimator.ofFloat(0.5f, 1.0f);
        }
        alphaAnim.setDuration(400);
        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onAnimationUpdate(ValueAnimator animation) {
                layoutParams.alpha = (float) animation.getAnimatedValue();
                window.setAttributes(layoutParams);
            }
        });
        alphaAnim.start();
    }

    public interface OnSelectedItem {
        /**
         * @param item 选中操作的R.string id
         */
        void onSelectedItem(Integer item);
    }
}
