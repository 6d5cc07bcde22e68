/*
 * Checks dates by calendar day and formats them as yyyy-MM-dd in the default time zone.
 * compareDate tests a picked date against today and shows a toast when the check fails.
 */
package com.telrovex.fixedassets.utils;

import android.content.Context;
import android.util.Log;

import com.telrovex.fixedassets.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static boolean compareDate(Context context, Date date, int beginOrEnd){
        boolean flag = false;
        // Dropping the dashes turns yyyy-MM-dd into an eight-digit yyyyMMdd integer. Integer order
        // then matches calendar-day order, and the time of day is ignored.
        int mData = Integer.parseInt(getTime(date).replaceAll("-",""));
        int currentData = Integer.parseInt(getTime(new Date()).replaceAll("-",""));
        // A beginOrEnd of 0 rejects past days, 1 rejects future days and 3 requires today. Any
        // other value, such as 2, returns true without a check.
        if(beginOrEnd == 0 && mData < currentData){//起始时间不能小于当前时间
            ToastUtils.show(context, context.getString(R.string.time_out_of_bound));
        }else if(beginOrEnd == 1 && mData > currentData){//结束时间不能大于当前时间
           ToastUtils.show(context, context.getString(R.string.time_out_of_bound));
        }else if (beginOrEnd == 3 && mData != currentData){
        ToastUtils.show(context, context.getString(R.string.only_can_be_select_current_time));
        }else {
            flag = true;
        }
        return flag;
    }

    /**
     * 获取时间
     * */
    public static String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 获取当前时间yyyy-MM-dd,格式
     */
    public static String GetNowDate() {
        // Gives the same result as getTime(new Date()) without the log line.
        String temp_str = "";
        Date dt = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        temp_str = sdf.format(dt);
        return temp_str;
    }


}
