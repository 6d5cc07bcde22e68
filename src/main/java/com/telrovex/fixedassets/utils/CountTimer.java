/*
 * Drives a resend button's text view through a countdown. Each tick shows the remaining whole
 * seconds and disables clicks. Finishing restores the enabled look and then notifies an optional
 * listener. Counting begins with CountDownTimer.start().
 */
package com.telrovex.fixedassets.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telrovex.fixedassets.R;

public class CountTimer extends CountDownTimer {
    TextView tvYzFs;
    private onCountFinish onCountFinish;
    Context myContext;
    public onCountFinish getOnCountFinish() {
        return onCountFinish;
    }

    public void setOnCountFinish(onCountFinish onCountFinish) {
        this.onCountFinish = onCountFinish;
    }
    public CountTimer(long millsInFuture, long countDownInterval,TextView tvYzFs,Context context) {
        super(millsInFuture, countDownInterval);
        this.tvYzFs=tvYzFs;
        myContext=context;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,500 ms shows as 59s and anything under 1,000 ms shows
        // 0s.
        long m = millisUntilFinished/1000;
        Log.e("Tag", "倒计时="+m);
        tvYzFs.setText(m+"s后重新发送");
        tvYzFs.setClickable(false);
        tvYzFs.setBackgroundColor(Color.parseColor("#c7c7c7"));
        tvYzFs.setBackgroundResource(R.drawable.button_yz_no);
        tvYzFs.setTextColor(ContextCompat.getColor(myContext, R.color.white));
        tvYzFs.setTextSize(16);
    }

    @Override
    public void onFinish() {
        Log.e("Tag", "倒计时完成");
        // The enabled look and clickability are restored before the listener is called, so the
        // listener sees a usable button.
        tvYzFs.setBackgroundResource(R.drawable.button_yz);
        tvYzFs.setTextColor(ContextCompat.getColor(myContext, android.R.color.white));
        tvYzFs.setTextSize(16);
        tvYzFs.setText("重新发送");
        tvYzFs.setClickable(true);
        if (onCountFinish != null){
            onCountFinish.onCountFinish();
        }
    }

    /**
     * Called once from onFinish and never if the timer is cancelled, because CountDownTimer.cancel
     * suppresses onFinish.
     */
    public interface onCountFinish{
        void onCountFinish();
    }
}
