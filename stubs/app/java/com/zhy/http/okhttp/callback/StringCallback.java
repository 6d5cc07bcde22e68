/*
 * Replacement for okhttputils (StringCallback): receives the outcome of an OkHttpUtils request on
 * the main thread, the body as a String or the failure. Written from the callers.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    /**
     * The request failed: no connection, an HTTP status outside 200-299, or an unreadable body.
     *
     * @param call the call that failed; null if the request could not be built
     * @param id   the request id, always 0 here
     */
    public abstract void onError(Call call, Exception e, int id);

    /**
     * @param response the response body
     * @param id       the request id, always 0 here
     */
    public abstract void onResponse(String response, int id);
}
