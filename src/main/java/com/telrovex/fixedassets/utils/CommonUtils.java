/*
 * Static helpers for telephony checks, label-type selection and choosing between a scrolling and a
 * plain text view by measured width. The methods share no state; setLableTypeId writes its result
 * through SharePreUtil under the keys lableTypeId and lableTypeName.
 */
package com.telrovex.fixedassets.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommonUtils {


    /**
     * For any non-empty code this stores label type id 1 and the ordinary-label name. A code
     * shorter than five characters makes substring throw before anything is stored, and an empty
     * or null code stores nothing.
     */
    public static void setLableTypeId(String inputCode) {
        if (!TextUtils.isEmpty(inputCode) ) {
                inputCode.substring(0, 5).contains("68");
                SharePreUtil.setInt("lableTypeId", 1);
                SharePreUtil.setString("lableTypeName", "普通标签");

        }
    }

    /**
     * True when the device reports a phone radio type other than none; false when no
     * TelephonyManager is available.
     */
    public static boolean isPhone(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * Only SIM_STATE_READY counts, so absent, locked or unknown SIM states all give false.
     */
    public static boolean isSimCardReady(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * The width of name is measured with latTextView's paint. A 320px measure against a width_ of
     * 300 shows the scroll view and hides tvText, while 280px does the reverse. Both views then
     * get the text. An empty or null name leaves both visibility and text unchanged.
     */
    public static void TextAdaptation(String name, HorizontalScrollView sv_text, TextView latTextView,TextView tvText,int width_) {
        if (!TextUtils.isEmpty(name)) {
            float f = latTextView.getPaint().measureText(name);
            LogUtils.i("scoll", "f:" + f);
            if (f > width_) {
                sv_text.setVisibility(View.VISIBLE);
                tvText.setVisibility(View.GONE);
            } else {
                tvText.setVisibility(View.VISIBLE);
                sv_text.setVisibility(View.GONE);
            }
            latTextView.setText(name);
            tvText.setText(name);
        }

    }


    /**
     * Uses the same width test as TextAdaptation but only toggles sv_text and ll_text and sets no
     * text, so callers fill the views themselves.
     */
    public static void TextAdaptation2(String name, HorizontalScrollView sv_text, LinearLayout ll_text,TextView latTextView,int width_) {
        if (!TextUtils.isEmpty(name)) {
            float f = latTextView.getPaint().measureText(name);
            if (f > width_) {
                sv_text.setVisibility(View.VISIBLE);
                ll_text.setVisibility(View.GONE);
            } else {
                ll_text.setVisibility(View.VISIBLE);
                sv_text.setVisibility(View.GONE);
            }
        }

    }
    /**
     * 是4-1-1还是5-0-1标签
     * */
    public static int getLabelType(int defaultSoftTag, int admin) {
        int labelType = 0;                              //默认4-1-1标签
        // Returns 1 only when admin is 2 and defaultSoftTag is -1 or 1, because the -1 test
        // reduces to admin == 2. (-1, 2) and (1, 2) give 1, (1, 0) and (0, 2) give 0, and any
        // other tag such as 5 keeps the default 0.
        switch (defaultSoftTag){
            case -1:
                if (admin != 0 && admin != 1 && admin == 2) {
                    labelType = 1;                      //5-0-1标签
                }
                break;
            case 0:
                labelType = 0;                          //4-1-1标签
                break;
            case 1:
                if (admin == 2) {
                    labelType = 1;                      //5-0-1标签
                }

        }
        return labelType;
    }



}
