/*
 * Renders StaffBean nodes of an organization tree as indented rows, with an icon picked from level
 * and deptType and an expand arrow only on rows that can open. Tapping a deptType 2 row reports
 * its id, label and deptType to the registered listener. Tapping any other row expands or
 * collapses it in place through the base adapter, which inserts or removes its child rows.
 */
package com.telrovex.fixedassets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.StaffBean;
import com.telrovex.fixedassets.ui.my.OrganizationActivity;

import java.util.List;

public class StaffSelectionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private static final String TAG = OrganizationActivity.class.getSimpleName();

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    /**
     * May stay null; taps on deptType 2 rows then do nothing.
     */
    private SectionAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(SectionAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public StaffSelectionAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.seletion_staff_item);
    }


    //像素转换
    public int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest: 25 dp at density 1.5 gives 37.5 + 0.5
        // = 38.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //模块内容绑定
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof StaffBean) {
            final StaffBean bean = (StaffBean) item;
            int level = bean.getLevel();
            LinearLayout ll_name = helper.getView(R.id.ll_name);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_name.getLayoutParams();
            // 20 dp per level plus 20: level 0 gets 20 dp and level 2 gets 60 dp. It is reset on
            // every bind because recycled rows keep their old margins.
            layoutParams.setMargins(dp2px(mContext, (level + 1) * 20), 0, 0, 0);
            ll_name.setLayoutParams(layoutParams);

            helper.setText(R.id.tv_company, bean.getLabel());

            helper.setImageResource(R.id.iv, bean.isExpanded() ? R.drawable.xia : R.drawable.path);

            // Hidden only when there are no children and deptType is not 2. A childless deptType 1
            // node hides it; a deptType 2 node keeps it unless the branch below hides it.
            helper.setVisible(R.id.iv, (bean.getChildren() == null || bean.getChildren().size() == 0) && bean.getDeptType() != 2 ? false : true);

            // Level 0 always uses view_sp and the gongsi icon; deeper rows use view_sp_1 and an
            // icon chosen by deptType.
            switch (level) {
                case 0:
                    helper.setVisible(R.id.view_sp, true);
                    helper.setVisible(R.id.view_sp_1, false);
                    helper.setImageResource(R.id.iv_type, R.drawable.gongsi);

                    break;
                default: {
                    helper.setVisible(R.id.view_sp, false);
                    helper.setVisible(R.id.view_sp_1, true);
                    if (bean.getDeptType() == 0) {
                        helper.setImageResource(R.id.iv_type, R.drawable.gongsi);
                    } else if (bean.getDeptType() == 1) {
                        helper.setImageResource(R.id.iv_type, R.drawable.bumen);
                    } else {
                        helper.setImageResource(R.id.iv_type, R.drawable.ren);
                        helper.setVisible(R.id.iv, false);
                    }
                    break;
                }
            }

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getDeptType() == 2) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(bean.getId(), bean.getLabel(), bean.getDeptType());
                        }
                    } else {
                        // Read at click time, not bind time, because expanding or collapsing rows
                        // above this one shifts positions.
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
        void onItemClick(int id, String label, int deptType);
    }

}
