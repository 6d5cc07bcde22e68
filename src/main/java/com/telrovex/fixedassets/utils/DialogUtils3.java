/*
 * Wraps a MyDialog built from the dialog_cancel_default3 layout, with a title, a message, a
 * confirm button and a cancel button. Either button dismisses the dialog first and then calls the
 * matching OnClickListener method. The two-argument constructor keeps the views in fields and
 * leaves the dialog hidden, so setMessage and show follow it. The six-argument constructor fills
 * the texts from its arguments and shows the dialog at once.
 */
package com.telrovex.fixedassets.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telrovex.fixedassets.R;

public class DialogUtils3 {
    private TextView backTitle;
    private TextView btnConfirm;
    private TextView backMessage;
    private TextView btnCancel;
    private MyDialog dialog;
    private String title;
    private String message;
    private String qdText;
    private String qxText;

    /**
     * Confirm must be implemented. Cancel defaults to doing nothing, so callers override it only
     * when they need it.
     */
    public abstract static class OnClickListener{
        public abstract void onClickListener();
        public void onClickCancelListener(){};
    }

    /**
     * Needs the view fields assigned by the two-argument constructor. An empty or null argument
     * keeps the text already shown, so any part can be left at its layout default.
     */
    public void setMessage(String qdText, String qxText, String title, String message){
        this.qdText = qdText;
        this.qxText = qxText;
        this.title = title;
        this.message = message;
        if (!TextUtils.isEmpty(message)){
            backMessage.setText(message);
        }
        if (!TextUtils.isEmpty(title)){
            backTitle.setText(title);
        }
        if (!TextUtils.isEmpty(qdText)){
            btnConfirm.setText(qdText);
        }
        if (!TextUtils.isEmpty(qxText)){
            btnCancel.setText(qxText);
        }
    }

    public DialogUtils3(Context context, OnClickListener listener){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_default3, null);
        // Always true here, since dialog is only assigned inside the constructors.
        if (dialog == null){
            dialog = new MyDialog(context, 0, 0, view, R.style.dialog);
            // Outside taps do not close the dialog; only the two buttons dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            backMessage = view.findViewById(R.id.back_message);
            backTitle = view.findViewById(R.id.back_title);
            btnCancel = view.findViewById(R.id.btn_cancel);
            btnConfirm = view.findViewById(R.id.btn_confirm);
            // The text fields are still unset at this point, so the real texts come from a later
            // setMessage call.
            backMessage.setText(message);
            btnCancel.setBackgroundResource(R.drawable.bg_dailog_cancel_bg);
            btnConfirm.setBackgroundResource(R.drawable.bg_dailog_determine_bg);

            if (!TextUtils.isEmpty(title)){
                backTitle.setText(title);
            }
            if (!TextUtils.isEmpty(qdText)){
                btnConfirm.setText(qdText);
            }
            if (!TextUtils.isEmpty(qxText)){
                btnCancel.setText(qxText);
            }

            // The dialog is dismissed before the callback, so it is already closed when the
            // listener runs.
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null){
                        dialog.dismiss();
                    }
                    if (listener != null){
                        listener.onClickCancelListener();
                    }
                }
            });

            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null){
                        dialog.dismiss();
                    }
                    if (listener != null){
                        listener.onClickListener();
                    }

                }
            });
        }

    }

    /**
     * The views here are locals, so the view fields stay null and setMessage cannot be used on an
     * instance built this way.
     */
    public DialogUtils3(Context context, String qdText, String qxText, String title, String declaration, OnClickListener listener) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_default3, null);
        dialog = new MyDialog(context, 0, 0, view, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        TextView backMessage = view.findViewById(R.id.back_message);
        TextView backTitle = view.findViewById(R.id.back_title);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);
        backMessage.setText(declaration);
        btnCancel.setBackgroundResource(R.drawable.bg_dailog_cancel_bg);
        btnConfirm.setBackgroundResource(R.drawable.bg_dailog_determine_bg);

        if (!TextUtils.isEmpty(title)){
            backTitle.setText(title);
        }
        if (!TextUtils.isEmpty(qdText)){
            btnConfirm.setText(qdText);
        }
        if (!TextUtils.isEmpty(qxText)){
            btnCancel.setText(qxText);
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null){
                    dialog.dismiss();
                }
                if (listener != null){
                    listener.onClickCancelListener();
                }
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null){
                    dialog.dismiss();
                }
                if (listener != null){
                    listener.onClickListener();
                }

            }
        });
        // The dialog is shown immediately, and a later show() does nothing while it is still
        // visible.
        dialog.show();
    }

    /**
     * Checks isShowing so that repeated calls do not show the dialog again. Both show and dissmiss
     * rely on the dialog that every constructor creates.
     */
    public void show(){
        if (!dialog.isShowing()){
            dialog.show();
        }
    }

    public void dissmiss(){
        if (dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
