/*
 * Binds inventory audit entries to item_inventory_audit rows, choosing by result code between a
 * primary layout (status strip, title, auditor, remark) and a second, compact layout. Every bind
 * first restores the primary layout's visibility, and then the result code may swap in the second
 * layout.
 */
package com.telrovex.fixedassets.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.InventoryAuditRecordBean;
import com.telrovex.fixedassets.utils.LogUtils;

public class RecordingInventoryAuditAdapter extends BaseQuickAdapter<InventoryAuditRecordBean.ListBean, BaseViewHolder> {

    public RecordingInventoryAuditAdapter() {
        super(R.layout.item_inventory_audit);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryAuditRecordBean.ListBean item) {
        LinearLayout ll = helper.getView(R.id.ll_remark);
        LinearLayout status = helper.getView(R.id.ll_inventory_audit_status);
        LinearLayout status2 = helper.getView(R.id.ll_inventory_audit_status2);
        LinearLayout tvll = helper.getView(R.id.ll_inventory_audit_tvll);
        LinearLayout tvll2 = helper.getView(R.id.ll_inventory_audit_tvll2);
        LogUtils.i("InventoryAuditRecordActivity", "item.getResult():" + item.getResult());
        // Resetting all five views here undoes an earlier result-2 binding when the holder is
        // recycled for another entry.
        ll.setVisibility(View.VISIBLE);
        status.setVisibility(View.VISIBLE);
        tvll.setVisibility(View.VISIBLE);
        status2.setVisibility(View.GONE);
        tvll2.setVisibility(View.GONE);
        // Result 0 colours the primary strip violet, 2 switches to the compact layout coloured
        // jacinth, and any other value colours the primary strip green.
        if (item.getResult() == 0) {
            helper.getView(R.id.ll_inventory_audit_status).setBackgroundResource(R.drawable.color_violet);

        } else if (item.getResult() == 2) {
                ll.setVisibility(View.GONE);
                status.setVisibility(View.GONE);
                status2.setVisibility(View.VISIBLE);
                tvll.setVisibility(View.GONE);
                tvll2.setVisibility(View.VISIBLE);
                status2.setGravity(Gravity.CENTER_VERTICAL);
                helper.getView(R.id.ll_inventory_audit_status2).setBackgroundResource(R.drawable.color_jacinth);
                helper.setText(R.id.inventory_audit_tv2, item.getTitle());
                helper.setText(R.id.inventory_audit_user_name2, item.getAuditUserName());

        } else {
            helper.getView(R.id.ll_inventory_audit_status).setBackgroundResource(R.drawable.color_green);
        }

        // These lines run for every result, including 2, so the hidden primary views still hold
        // the current title, auditor and remark.
        helper.setText(R.id.inventory_audit_tv, item.getTitle());
        helper.setText(R.id.inventory_audit_user_name, item.getAuditUserName());
        helper.setText(R.id.inventory_audit_remack_content, item.getRemark());
    }
}
