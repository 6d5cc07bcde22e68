/*
 * Converts values to and from strings. Integer, Long and String are handled as plain text, and
 * every other type is handled as JSON through fastjson.
 */
package com.telrovex.fixedassets.http.utils;

import com.alibaba.fastjson.JSON;
import com.telrovex.fixedassets.utils.LogUtils;

public class StringUtil {

    /**
     * 转json串
     * @param value
     * @param <T>
     * @return
     */
    public static <T> String beanToString(T value) {
        String str = "null";
        try{
            Class clazz = value.getClass();
            if(clazz == int.class || clazz == Integer.class) {
                str = "" + value;
            }else if(clazz == String.class) {
                str = (String)value;
            }else if(clazz == long.class || clazz == Long.class ) {
                str = "" + (Long)value;
            }else {
                str =  JSON.toJSONString(value);
            }
        }catch (Exception e){
            // A null value makes getClass throw; the exception is logged and the string "null" is
            // returned.
            LogUtils.i("e:" + e);
        }
        return str;
    }


    /**
     * 将json串转成对象
     * @param str
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T stringToBean(String str,Class<T> clazz){
        // A null or empty string, or a null class, yields null. Numeric parsing is outside any
        // try, so stringToBean("42", Integer.class) gives 42, but "abc" throws
        // NumberFormatException.
        if(str != null && str.length() > 0 && clazz != null) {
            if(clazz == int.class || clazz == Integer.class) {
                return (T)Integer.valueOf(str);
            }else if(clazz == String.class) {
                return (T)str;
            }else if(clazz == long.class || clazz == Long.class) {
                return (T) Long.valueOf(str);
            }else {
                return JSON.toJavaObject(JSON.parseObject(str), clazz);
            }
        }

        return null;
    }


}
