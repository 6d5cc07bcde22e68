/*
 * Binds StaffBean rows for a multi-item quick adapter, using the layout registered for
 * TYPE_LEVEL_0. Each row is indented by level, picks its icon from level and deptType, and colors
 * its label from the bean's selected flag. Tapping a deptType 2 row toggles its selection and
 * reports it. Tapping any other row expands or collapses it through the base adapter at the row's
 * current position.
 */
package com.telrovex.fixedassets.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.StaffBean;
import com.telrovex.fixedassets.ui.my.OrganizationActivity;
import com.telrovex.fixedassets.utils.CommonUtils;
import com.telrovex.fixedassets.utils.LogUtils;

import java.util.List;

public class MultiStaffSelectionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public MultiStaffSelectionAdapter(List<MultiItemEntity> data) {
        super(data);
        // Only TYPE_LEVEL_0 is mapped to a layout here.
        addItemType(TYPE_LEVEL_0, R.layout.seletion_staff_item);
    }
    private OnItemClickListener onItemClickListener;
    private static final String TAG = OrganizationActivity.class.getSimpleName();
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof StaffBean) {
            StaffBean bean = (StaffBean) item;
            // Points to the same object as bean, so the click handler reads and writes the same
            // selection state.
            final StaffBean bean2 = bean;
            //层级
            int n = bean.getLevel();
            LinearLayout view = helper.getView(R.id.ll_name);
            TextView tv_company =helper. getView(R.id.tv_company);
            TextView tv_company2 =helper. getView(R.id.tv_company2);
            HorizontalScrollView hv_name=helper.getView(R.id.tv_company1);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)view.getLayoutParams();
            // Same indent rule as the other tree adapters: 20dp times (level + 1), converted with
            // dp2px.
            layoutParams.setMargins(dp2px(mContext, 20 * (n + 1)), 0, 0, 0);
            view.setLayoutParams(layoutParams);
            CommonUtils.TextAdaptation(bean.getLabel(), hv_name, tv_company, tv_company2,400);


            LogUtils.i("MultiStaffSelectionActivity","bean.getLabel:"+bean.getLabel());
            helper.setImageResource(R.id.iv, bean.isExpanded() ? R.drawable.xia : R.drawable.path);
            // The arrow shows for nodes with children and for any deptType 2 row. The else branch
            // below can hide it again for rows below level 0. For example, a level 1 row with
            // deptType 2 is shown here and then hidden, while at level 0 it stays visible.
            helper.setVisible(R.id.iv,bean.getChildren() != null && bean.getChildren().size() != 0||bean.getDeptType()==2);
            if (n == 0) {
                helper.setVisible(R.id.view_sp, true);
                helper.setVisible(R.id.view_sp_1, false);
                // Level 0 always gets the company icon, whatever its deptType.
                helper.setImageResource(R.id.iv_type,R.drawable.gongsi);
            } else {

                helper.setVisible(R.id.view_sp, false);
                helper.setVisible(R.id.view_sp_1, true);
                if (bean.getDeptType() == 0) {
                    helper.setImageResource(R.id.iv_type,R.drawable.gongsi);
                } else if (bean.getDeptType() == 1){
                    helper.setImageResource(R.id.iv_type,R.drawable.bumen);
                }else {
                    helper.setVisible(R.id.iv, false);
                    helper.setImageResource(R.id.iv_type,R.drawable.ren);
                }

            }
            // Recolored from the bean on every bind, so recycled rows show the right selection.
            tv_company.setTextColor(bean.getSelected()?Color.BLUE:Color.GRAY);
            tv_company2.setTextColor(bean.getSelected()?Color.BLUE:Color.GRAY);

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A deptType 2 row is only selected when a listener is set; without one, the
                    // tap does nothing.
                    if(bean.getDeptType()==2){
                        if (onItemClickListener != null) {
                            bean2.setSelected(!bean2.getSelected());
                            tv_company.setTextColor(bean2.getSelected()?Color.BLUE:Color.GRAY);
                            tv_company2.setTextColor(bean2.getSelected()?Color.BLUE:Color.GRAY);
                            onItemClickListener.onItemClick(bean2.getId(),bean2.getLabel(),bean2.getDeptType(),bean2.getSelected());
                        }
                    }else {
                        // The adapter position is read at tap time because rows shift when other
                        // nodes expand or collapse. Passing false to expand and collapse turns off
                        // their animation.
                        int pos = helper.getAdapterPosition();
                        if (bean.isExpanded()) {
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                }
            });
        }
    }
    public interface OnItemClickListener {
        void onItemClick(int id,String name, int deptType,boolean selectUser);
    }
}
