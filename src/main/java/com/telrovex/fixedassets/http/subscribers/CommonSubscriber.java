/*
 * Base subscriber for network calls. It logs when a call completes and turns an ApiException into
 * user feedback. For code 403 it also forces a logout. Subclasses must supply onNext. The context
 * passed to the constructor is used both for toasts and for starting the login screen.
 */
package com.telrovex.fixedassets.http.subscribers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.ui.home.SplashActivity;
import com.telrovex.fixedassets.ui.login.LoginActivity;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.SharePreUtil;

public abstract class CommonSubscriber<T> extends BaseSubscriber<T> {

    private static final String TAG = CommonSubscriber.class.getSimpleName();
    private static final String TAG2 = "net";
    private Context mContext;

    public CommonSubscriber(Context context) {
        this.mContext = context;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onCompleted() {
        LogUtils.d(TAG2, "onCompleted~ ");
        Log.d(TAG, "onCompleted~ ");

    }


    @Override
    protected void onError(ApiException ex) {
       if(ex!=null){
           Log.e(TAG, "onError: "+ex.message+"code: "+ex.code );
           LogUtils.e(TAG2, "onError: "+ex.message+"code: "+ex.code);
           // The ApiException constructor does not set message, so it can be null, and then
           // nothing is toasted. Messages containing the phrase checked below are logged but never
           // toasted.
           if(ex.message!=null) {
               if (ex.message.contains("登录手机号码")) {
                   ;
               } else {
                   Toast.makeText(mContext, ex.message, Toast.LENGTH_SHORT).show();
               }
           }
           // On 403, every tracked activity except SplashActivity instances is finished. The
           // stored token and login flag are then cleared, and the login screen is started.
           if(ex.code==403) {
               for(int i=0;i < Function.activitys.size();i++) {
                   if( Function.activitys.get(i) instanceof SplashActivity) {
                   }else {
                       Function.activitys.get(i).finish();
                   }

               }
               SharePreUtil.setToken(null);
               SharePreUtil.setLoginState(false);
               Intent intent=new Intent(mContext, LoginActivity.class);
               mContext.startActivity(intent);
           }

       }

}
}
