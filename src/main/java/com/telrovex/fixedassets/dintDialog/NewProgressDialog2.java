package com.telrovex.fixedassets.dintDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telrovex.fixedassets.R;

/**
 * 进度对话框：标题、转圈、进度文字和取消按钮。The caller writes the progress text through
 * getMessageView() and decides what cancel does.
 */
public class NewProgressDialog2 extends Dialog {
    private TextView tvMessage;
    private TextView tvCancel;

    /**
     * @param n not used; PrintActivity, the only caller, passes 4
     */
    public NewProgressDialog2(Context context, String title, int n) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_progress2);
        ((TextView) findViewById(R.id.tv_progress2_title)).setText(title);
        tvMessage = findViewById(R.id.tv_progress2_message);
        tvCancel = findViewById(R.id.tv_progress2_cancel);
    }

    public TextView getMessageView() {
        return tvMessage;
    }

    public void setCancelOnClickListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }
}
