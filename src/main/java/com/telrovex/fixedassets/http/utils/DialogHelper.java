/*
 * Static helpers for two kinds of modal UI: a two-button confirm dialog with optional button
 * callbacks, and one shared spinner progress dialog. The spinner lives in a static field, so
 * showProgressDlg and stopProgressDlg must be paired. While a spinner exists, further show calls
 * do nothing, and only stopProgressDlg clears it so a new one can appear. The confirm dialog is
 * rebuilt on every call, and its static reference is dropped when either button is pressed.
 */
package com.telrovex.fixedassets.http.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogHelper {
    private static AlertDialog mDialog;
    private static Dialog dialog;

    public  static void showDialog(Context context, String title, String msg, final OnOkClickListener listenerYes, final OnCancelClickListener listenerNo) {
        // Uses the platform's localized OK and Cancel labels for the two buttons.
        showDialog(context, context.getString(android.R.string.ok), context.getString(android.R.string.cancel), title, msg, listenerYes, listenerNo);
    }


    public static void showDialog(Context context, String btnYes, String btnNo, String title, String msg, final OnOkClickListener listenerYes, final OnCancelClickListener listenerNo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setPositiveButton(btnYes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (null != listenerYes) {
                            listenerYes.onOkClick();
                        }
                        // Cleared after the listener runs, so the static field stops referring to
                        // the dialog once a button closes it.
                        mDialog = null;
                    }
                });
        builder.setNegativeButton(btnNo,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (null != listenerNo) {
                            listenerNo.onCancelClick();
                        }
                        mDialog = null;
                    }
                });
        // Not cancelable, so the back key and taps outside do not close it; only the two buttons
        // do.
        builder.setCancelable(false);
        mDialog = builder.create();

        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }


    public static void showDialog(Context context, int btnYesRes, int btnNoRes, int titleRes, int msgRes, final OnOkClickListener listenerYes, final OnCancelClickListener listenerNo) {
        showDialog(context, context.getString(btnYesRes), context.getString(btnNoRes), context.getString(titleRes), context.getString(msgRes), listenerYes, listenerNo);
    }

    static ProgressDialog progressDlg;

    // 显示Dialog
    public static void showProgressDlg(Context context, String str) {
        // If a spinner already exists, the call is ignored, including its new message.
        if (progressDlg == null) {
            if (context == null)
                return;
            progressDlg = new ProgressDialog(context);
            progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDlg.setMessage(str);
            progressDlg.setIndeterminate(false);
            // The user can cancel the spinner, but cancelling does not clear progressDlg;
            // stopProgressDlg still has to be called before another can show.
            progressDlg.setCancelable(true);
            progressDlg.show();
        }
    }

    public static void showProgressDlg(Context context) {
        // Shows the spinner with an empty message.
        showProgressDlg(context, "");
    }

    /**
     * Dismisses the spinner and the generic dialog. The spinner reference is always cleared; the
     * dialog reference is cleared only if its dialog is showing.
     */
    public static void stopProgressDlg() {
        if (progressDlg != null) {
            if (progressDlg.isShowing()) {
                progressDlg.dismiss();
            }
            progressDlg = null;
        }
        if (dialog != null &&dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public interface OnOkClickListener {
        void onOkClick();
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }

}
