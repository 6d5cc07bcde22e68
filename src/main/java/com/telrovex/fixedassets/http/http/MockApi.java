/*
 * Declares four GET test endpoints that return HttpResult-wrapped MockBean data as RxJava
 * Observables; only mock1 yields a list, and the others return a single MockBean.
 */
package com.telrovex.fixedassets.http.http;

import com.telrovex.fixedassets.http.entity.HttpResult;
import com.telrovex.fixedassets.http.entity.MockBean;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface MockApi {

    @GET("mock1")
    Observable<HttpResult<List<MockBean>>> getMock1();

    @GET("mock2")
    Observable<HttpResult<MockBean>> getMock2();

    @GET("mock3")
    Observable<HttpResult<MockBean>> getMock3();

    @GET("mock4")
    Observable<HttpResult<MockBean>> getMock4();

}
