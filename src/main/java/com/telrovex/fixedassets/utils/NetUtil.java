/*
 * Asks the server for the asset-number rule and fits an asset-number input field to the answer. A
 * trimmed reply of "2" keeps the field editable, sends message 18 to the given handler, sets a
 * hint and moves the cursor, while any other non-empty reply disables the field. The request runs
 * asynchronously, so the field and handler are changed later, inside the subscriber callbacks.
 */
package com.telrovex.fixedassets.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;

public class NetUtil {
    private static final String TAG = "NetUtil";
    @SuppressLint("CheckResult")
    public static void GetCodeRules(final Context context, final EditText mEdCoding, final Handler mHandlerDept) {
        ServiceFactory.assetsApi().codeRules()
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<String>(context) {
                    @Override
                    public void onNext(String s) {
                        // A null or empty reply changes nothing, so the field stays as it was.
                        if (!TextUtils.isEmpty(s)) {
                            LogUtils.i("code", "response code:" + s);
                            if (s.trim().equals("2")) {
                                //手动输入
                                mHandlerDept.sendEmptyMessage(18);

                                mEdCoding.setHint(context.getString(R.string.please_enter_asset_no));
                                // Puts the cursor after any text already in the field.
                                mEdCoding.setSelection(mEdCoding.getText().length());
                            } else {
                                mEdCoding.setEnabled(false);
                                //自动生成
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // The superclass handler runs first, then the error is logged under this
                        // class's tag.
                        super.onError(ex);
                        LogUtils.e(TAG, "auth ex:" + ex);
                    }
                });
    }
}
