package com.telrovex.fixedassets.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 输入框的交互：清除图标的显示和操作按钮的状态。每个界面用一个实例。
 * <p>
 * The clear icon shows only while its field has focus and text; the click that clears the field
 * stays with the screen. An action button looks ready (full opacity) only while every field
 * registered for it on this instance has text, and dimmed otherwise. It stays clickable, so the
 * screen's own empty-field checks and toasts still run.
 */
public class Interaction {

    /**
     * Fields registered for each action button, e.g. the three password fields that share one
     * button on the change-password screen.
     */
    private final Map<TextView, List<EditText>> buttonFields = new HashMap<>();

    /**
     * @param mode 1 手机号/密码输入框（清除图标 + 按钮），2 验证码输入框（只有按钮），
     *             3 姓名输入框（只有确定按钮），4 公司名称输入框（清除图标 + 确定按钮），
     *             5 普通输入框（只有清除图标）
     */
    public void etFocus(Context context, EditText editText, ImageView clearIcon, TextView actionBtn, int mode) {
        switch (mode) {
            case 1:
            case 4:
                watchClearIcon(editText, clearIcon);
                watchButton(editText, actionBtn);
                break;
            case 2:
            case 3:
                watchButton(editText, actionBtn);
                break;
            case 5:
                watchClearIcon(editText, clearIcon);
                break;
            default:
                break;
        }
    }

    private void watchClearIcon(final EditText editText, final ImageView clearIcon) {
        if (editText == null || clearIcon == null) {
            return;
        }
        // A field has only one focus listener: a later etFocus call for the same field replaces
        // this one. Text watchers add up.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showClearIcon(editText, clearIcon);
            }
        });
        editText.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                showClearIcon(editText, clearIcon);
            }
        });
        showClearIcon(editText, clearIcon);
    }

    private void showClearIcon(EditText editText, ImageView clearIcon) {
        boolean show = editText.hasFocus() && editText.getText().length() > 0;
        clearIcon.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void watchButton(EditText editText, final TextView actionBtn) {
        if (editText == null || actionBtn == null) {
            return;
        }
        List<EditText> fields = buttonFields.get(actionBtn);
        if (fields == null) {
            fields = new ArrayList<>();
            buttonFields.put(actionBtn, fields);
        }
        fields.add(editText);
        editText.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateButton(actionBtn);
            }
        });
        updateButton(actionBtn);
    }

    private void updateButton(TextView actionBtn) {
        boolean ready = true;
        for (EditText field : buttonFields.get(actionBtn)) {
            if (field.getText().toString().trim().length() == 0) {
                ready = false;
                break;
            }
        }
        actionBtn.setAlpha(ready ? 1.0f : 0.5f);
    }

    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
