/*
 * Keeps at most one loading dialog in a static field. show creates and shows it only when none is
 * held, and dismiss hides it and clears the field so the next show builds a new one.
 */
package com.telrovex.fixedassets.utils;

import android.content.Context;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.dintDialog.NewProgressDialog;

public class ProgressDialogUtil {
    private static NewProgressDialog pdialog=null;
    public static void show(Context context) {
        // A show call while a dialog is held does nothing, even with a different context.
        if(pdialog == null) {
            pdialog = new NewProgressDialog(context,context.getResources().getString(R.string.net_loading));
            pdialog.setCanceledOnTouchOutside(false);
            if(!pdialog.isShowing()) {
                pdialog.show();
            }
        }
    }

    public static void dismiss() {
        if(pdialog != null && pdialog.isShowing()){
            pdialog.dismiss();
        }
        if(pdialog != null){
            pdialog = null;
        }
    }
}
