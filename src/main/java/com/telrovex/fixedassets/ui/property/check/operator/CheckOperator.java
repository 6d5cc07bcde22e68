/*
 * Confirms and uploads the result of an inventory check. It reads the assets recorded locally for
 * the check and shows the expected count beside the number found. On confirm it posts those asset
 * ids with the check and group ids. Only after the server accepts does it delete the local rows
 * and close the calling screen. The context must be the calling activity, because it hosts the
 * dialog and is later cast to close it.
 */
package com.telrovex.fixedassets.ui.property.check.operator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.db.DBOperator;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.ui.property.check.InventoryDetailsActivity;
import com.telrovex.fixedassets.ui.property.check.InventoryPreviewActivity;
import com.telrovex.fixedassets.utils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckOperator {

    private static final String TAG = "CheckOperator";

    /**
     * id is the check id, used both for the local query and the request; count is the expected
     * total and is only displayed; level picks which activity type context is cast to on success.
     */
    public static void submit(final Context context, final DBOperator op, final int id, final int groupId, final int count, final int level){
        // The raw list returned by the query is sent unchanged as assetIds, so its element type is
        // what the server receives.
        final List assetsList = op.query("inventory_table", id);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.quit_show_d, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        TextView tv1 = view.findViewById(R.id.tv_1);
        tv1.setText(context.getString(R.string.mine_reminder));
        TextView tv2 = view.findViewById(R.id.tv_2);
        // For example, count 12 shows 需盘点资产共12条; this number is taken as given, not derived from
        // the query.
        tv2.setText("需盘点资产共" + count + "条");
        TextView tv3 = view.findViewById(R.id.tv_3);
        // When the query returns null, the dialog is built but never shown and nothing is
        // submitted.
        if (assetsList!=null) {
            if (assetsList.size() == 0) {
                tv3.setText("实际盘点到资产共0条");
            } else {
                tv3.setText("实际盘点到资产共" + assetsList.size() + "条");
            }
            TextView tv4 = view.findViewById(R.id.tv_4);
            tv4.setText(context.getString(R.string.nventory_ensure));
            TextView cancel = view.findViewById(R.id.cancel);
            dialog.show();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            TextView sure = view.findViewById(R.id.sure);
            sure.setText(context.getString(R.string.registered_ok));
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // okSubmit runs before dismiss. When groupId is -1 it returns early, so the
                    // dialog still closes but no request is sent.
                    okSubmit();
                    dialog.dismiss();
                }

                private void okSubmit() {
                    Map<String, Object> params = new HashMap<>();
                    //盘点到的资产Id与盘点Id
                    params.put("assetIds", assetsList);
                    params.put("checkId", id);
                    params.put("checkMethod", 1);
                    //没有部门id时不提交
                    if (groupId == -1) {
                        return;
                    } else {
                        params.put("groupId", groupId);
                    }
                    LogUtils.i(TAG, "commit params:" + params);
                    // The call is asynchronous; the dialog is already dismissed by the time onNext
                    // or onError runs.
                    ServiceFactory.assetsApi().commitInventory(params)
                            .compose(new DefaultTransformer<>())
                            .subscribe(new CommonSubscriber<Object>(context) {
                                @Override
                                public void onNext(Object response) {
                                    try {
                                        LogUtils.i(TAG, "submit back obj:" + response);
                                        Toast.makeText(context, "已提交", Toast.LENGTH_SHORT).show();
                                        // Local rows for the check are removed only on success, so
                                        // after an error they stay for another attempt.
                                        String sql = "delete from inventory_table where check_id=" + id;
                                        op.execute(sql);

                                        // Level 1 closes an InventoryDetailsActivity. Other levels
                                        // set RESULT_OK on an InventoryPreviewActivity so its
                                        // starter receives that result.
                                        if (level == 1) {
                                            ((InventoryDetailsActivity) context).finish();
                                        } else {
                                            ((InventoryPreviewActivity) context).setResult(Activity.RESULT_OK);
                                            ((InventoryPreviewActivity) context).finish();
                                        }
                                    }catch (Exception e){
                                        // A failed cast or database error is only logged, and by
                                        // then the toast has shown and the delete may have run.
                                        LogUtils.e(TAG, "submit e:" + e);
                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    // The base subscriber's error handling runs first; this
                                    // override only adds a log line.
                                    super.onError(e);
                                    LogUtils.i(TAG, "submit ex:" + e);
                                }
                            });

                }
            });
        }
    }

}
