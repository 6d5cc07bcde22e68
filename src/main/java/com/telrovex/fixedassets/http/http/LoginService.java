/*
 * Declares the account endpoints as a Retrofit interface whose calls return RxJava 1 Observables,
 * each wrapping the server reply in HttpResult. These endpoints cover login, verification codes,
 * registration, protocols, user info, passwords, phone change, feedback and the industry list.
 * Paths have no leading slash, so Retrofit appends them to the base URL that ServiceFactory sets.
 * Instances come from ServiceFactory, built with TokenInterceptor through loginApi or with
 * HeaderInterceptor through loginApi2.
 */
package com.telrovex.fixedassets.http.http;

import com.telrovex.fixedassets.bean.IndustryBean;
import com.telrovex.fixedassets.bean.PackageBean;
import com.telrovex.fixedassets.bean.UserBean;
import com.telrovex.fixedassets.bean.UserLicenseBean;
import com.telrovex.fixedassets.http.entity.HttpResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import rx.Observable;

public interface LoginService {

    /**
     * Sends the body map as the JSON request body through the Gson converter, and reads the
     * reply's data as a String.
     */
    @POST("app/login")
    Observable<HttpResult<String>> login(@Body Map<String, String> body);

    @POST("app/register/sendCode")
    Observable<HttpResult> sendCode(@Body Map<String, String> body); // 发送验证码
    @POST("app/user/sendFormerCode")
    Observable<HttpResult> sendCodeOld(@Body Map<String, String> body); // 发送原来手机号验证码

    @POST("app/register/verifyCode") // 验证验证码
    Observable<HttpResult<Object>> verifyCode(@Body Map<String, String> body);

    @GET("app/register/getRegisterProtocol") // 获取注册协议
    Observable<HttpResult<List<UserLicenseBean>>> getRegisterProtocol();

    @GET("app/register/getPrivacyPolicy") // 获取隐私政策
    Observable<HttpResult<List<UserLicenseBean>>> getPrivacyPolicy();

    /**
     * Takes Map<String, Object> so that values other than strings can be serialized into the JSON
     * body.
     */
    @POST("app/register/register") // 注册
    Observable<HttpResult> register(@Body Map<String, Object> body);
    @GET("app/getInfo") // 获取用户信息
    Observable<HttpResult<UserBean>> getUserInfo();
    @GET("app/appPackage/getPackage") // 获取安装包
    Observable<HttpResult<PackageBean>> getPackage();

    @GET("app/getToken") // 获取token
    Observable<HttpResult<String>> getToken();

    @POST("app/feedback") // 问题反馈
    Observable<HttpResult<Object>> feedback(@Body Map<String, String> body);

    @POST("app/register/registerVerifyCode") // 注册账号时验证验证码
    Observable<HttpResult<Object>> registerVerifyCode(@Body Map<String, String> body);
    /**
     * Unlike resetPassword below, this is a POST under the register path, and its reply is a raw
     * HttpResult.
     */
    @POST("app/register/resetPassword") // 忘记登录密码
    Observable<HttpResult> forgetPassword(@Body Map<String, Object> body);
    @PUT("app/user/person/resetPwd") // 编辑登录密码
    Observable<HttpResult<Object>> resetPassword(@Body Map<String, String> body);
    @GET("app/base/industry/industryList") // 获取所属行业列表
    Observable<HttpResult<List<IndustryBean>>> industryList();

    @PUT("app/user/person/updatePhone") // 修改用户手机
    Observable<HttpResult<Object>> updatePhone(@Body Map<String, Object> body);

}
