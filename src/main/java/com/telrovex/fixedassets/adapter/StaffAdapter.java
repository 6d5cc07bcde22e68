/*
 * Shows an expandable staff tree in which each StaffBean row is indented by its level and marked
 * with an icon chosen by deptType. Tapping a row with deptType 2 opens DetailsStaffActivity with
 * the bean id. Any other row expands or collapses its children in place through the library's
 * expand and collapse. Only one layout, item_staff, is registered, under TYPE_LEVEL_0.
 */
package com.telrovex.fixedassets.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.StaffBean;
import com.telrovex.fixedassets.ui.my.DetailsStaffActivity;
import com.telrovex.fixedassets.ui.my.OrganizationActivity;

import java.util.List;

public class StaffAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    private static final String TAG = OrganizationActivity.class.getSimpleName();

    public StaffAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_staff);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the cast.
     */
    public int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        if (item instanceof StaffBean) {
            final StaffBean bean = (StaffBean) item;
            int level = bean.getLevel();

            LinearLayout llName = holder.getView(R.id.ll_name);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llName.getLayoutParams();
            // The indent is (level+1)*20 dp, so level 0 gets 20 dp and level 1 gets 40 dp.
            params.setMargins(dp2px(mContext, (level+1)*20),0,0,0);
            llName.setLayoutParams(params);

            holder.setText(R.id.tv_company, bean.getLabel());
            holder.setImageResource(R.id.iv, bean.isExpanded() ? R.drawable.xia : R.drawable.path);
            // The arrow is hidden only for a childless row whose deptType is not 2. Below level 0,
            // any deptType other than 0 or 1 hides the arrow again, so this result stands for a
            // deptType 2 row only at level 0.
            holder.setVisible(R.id.iv,(bean.getChildren() == null || bean.getChildren().size() == 0)&&bean.getDeptType()!=2?false:true);
            // Level 0 always gets the gongsi icon and view_sp, whatever its deptType.
            if(level== TYPE_LEVEL_0){
                holder.setVisible(R.id.view_sp,true);
                holder.setVisible(R.id.view_sp_1,false);
                holder.setImageResource(R.id.iv_type, R.drawable.gongsi);
            }else{
                holder.setVisible(R.id.view_sp,false);
                holder.setVisible(R.id.view_sp_1,true);
                if(bean.getDeptType()==0){
                    holder.setImageResource(R.id.iv_type, R.drawable.gongsi);
                }else if(bean.getDeptType()==1){
                    holder.setImageResource(R.id.iv_type, R.drawable.bumen);
                }else{
                    holder.setVisible(R.id.iv,false);
                    holder.setImageResource(R.id.iv_type, R.drawable.ren);
                }
            }

            // The listener is replaced on each bind, so it acts on the bean from the current bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(bean.getDeptType()==2){
                        Intent intent = new Intent(mContext, DetailsStaffActivity.class);
                        intent.putExtra("id", bean.getId());
                        mContext.startActivity(intent);
                    }else{
                        // The position is read at click time because expanding or collapsing
                        // earlier rows inserts or removes items, which shifts later positions. The
                        // false argument turns off the library's animation.
                        int pos = holder.getAdapterPosition();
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
}
