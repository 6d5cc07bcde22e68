/*
 * Mutable message carrying a View, an int code, text and a boolean flag. The fields start as null,
 * 0, null and false until their setters run, and nothing checks that they are set together.
 */
package com.telrovex.fixedassets.bean;

import android.view.View;

public class EventMessageBean {

    private View v;
    private int what;
    private String msg ;
    private boolean flag = false;

    public void setView(View v){
        this.v = v;
    }
    public View getView(){
        return v;
    }

    public void setWhat(int what) {
        this.what = what;
    }
    public int getWhat() {
        return what;
    }
    public void setMessage(String msg) {
        this.msg = msg;
    }
    public String getMessage() {
        return msg;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
    public boolean getFlag() {
        return flag;
    }


}
