/*
 * Holds the app's REST endpoint strings as constants, each built by appending a path to one base
 * address chosen once when the class loads. The base is the system property fixedassets.server if
 * it is set. Otherwise AppConst.logFlag picks either the test server or the second interface
 * server. Every endpoint is concatenated during static initialization, so setting the property
 * after the class has loaded changes nothing. Constants ending in a slash expect the caller to
 * append an id, and those ending in {id} carry a literal placeholder that nothing here replaces.
 */
package com.telrovex.fixedassets.utils;

import com.telrovex.fixedassets.system.AppConst;

public class UrlUtils {

    public static final String testServer = "https://test.assets-vendor.example/prod-api";// 测试服务器地址
    public static final String server1 = "http://203.0.113.10/app/api.ashx"; // 接口地址1

    public static final String server2 = "https://app.assets-vendor.example/prod-api"; // 接口地址2

    public static final String xyhLocalServer = "http://192.168.103.68:9006/prod-api"; // 本地服务器
    public static final String chenbenLocalServer = "http://192.168.103.183:9007/dev-api"; // 本地服务器

    /**
     * Must stay declared after testServer and server2 and before every endpoint constant. Static
     * fields initialize in text order, so an endpoint declared above this line would concatenate a
     * null base.
     */
    public static final String server = getDomain();
    /**
     * Unlike the endpoints, this download location is absolute and ignores the selected base, so
     * switching servers does not move it.
     */
    public static final String Downloading = "http://203.0.113.10/app/update/android/";


    // 更新
    public static final String Update = server + "/app/appPackage/getPackage";

    /**
     * The property value is used as is. Every path below starts with a slash, so an override needs
     * a scheme and no trailing slash. Example: with no property set and logFlag false, the result
     * is server2.
     */
    public static String getDomain() {
        return System.getProperty("fixedassets.server", AppConst.logFlag ? testServer : server2);
    }

    // 手机验证码
    public static final String URL_VCODE = server + "/sendCode";
    // 重置密码
    public static final String URL_FORGOTPW= server + "/resetPassword";
    public static final String URL_SUMMARY = server + "/apis/v1/user/assets/summary";
    // 用户注册
    public static final String URL_USER_H = server + "/apis/v1/user";
    // 用户信息
    public static final String URL_USER_G = server + "/apis/v1/user";

    // 修改密码
    public static final String URL_PASSWORD = server + "/apis/v1/user/password";
    public static final String URL_FEEDBACK = server + "/apis/v1/user/feedback";
    // 验证码
    public static final String URL_VERIFY = server + "/passport/vcode/verify";
    public static final String URL_ACCOUNT = server + "/apis/v1/user/account";
    public static final String URL_TENANTS  = server + "/apis/v1/user/tenants";
    public static final String URL_NEWTENANT_ID = server + "/apis/v1/user/tenants/newTenantID";
    public static final String URL_ADMINISTRATOR = server + "/apis/v1/user/tenant/admins";
    public static final String URL_TOKEN = server + "/apis/v1/user/token";
    /**
     * The _H and _C department constants resolve to the identical string, as do several pairs
     * below, so choosing one over the other does not change the request address.
     */
    public static final String URL_DEPARTMENTS_H = server + "/apis/v1/tenant/setting/departments";
    public static final String URL_DEPARTMENTS_C = server + "/apis/v1/tenant/setting/departments";
    /**
     * Ends in a slash so the caller appends the department id; for example, id 7 gives
     * …/departments/7.
     */
    public static final String URL_DEPARTMENTS_IF_G = server + "/apis/v1/tenant/setting/departments/";
    public static final String URL_DEPARTMENTS_ID_S = server + "/apis/v1/tenant/setting/departments/";
    public static final String URL_STAFFS = server + "/apis/v1/tenant/setting/staffs";
    public static final String URL_STAFFS_ID_G = server + "/apis/v1/tenant/setting/staffs/";
    public static final String URL_STAFFS_ID_S = server + "/apis/v1/tenant/setting/staffs/";
    public static final String URL_STAFFS_ID_C = server + "/apis/v1/tenant/setting/staffs/";
    public static final String URL_ASSETS_C = server + "/apis/v1/tenant/assets";
    public static final String URL_ASSETS_ID_C = server + "/apis/v1/tenant/assets/";
    public static final String URL_ASSETS_LABLE_C = server + "/apis/v1/tenant/asset/label/";
    public static final String URL_ASSETS = server + "/apis/v1/tenant/assets";
    /**
     * Has no trailing slash, unlike URL_ASSETS_ID_C, so a caller adding an id must supply the
     * separating slash itself.
     */
    public static final String URL_ASSETS_ID_G = server + "/apis/v1/tenant/assets";
    public static final String URL_ALLOCATE = server + "/apis/v1/tenant/assets/allocate";
    public static final String URL_STATUS_X = server + "/apis/v1/tenant/assets/return";
    public static final String URL_STATUS_SERVICE = server + "/apis/v1/tenant/assets/repair";
    public static final String URL_STATUS_SCRAPPED = server + "/apis/v1/tenant/assets/discard";
    /**
     * Same string as URL_ASSETS_ID_C; the caller appends an asset id after the slash.
     */
    public static final String URL_STATUS_ID = server + "/apis/v1/tenant/assets/";
    public static final String URL_OPERATIONS = server + "/apis/v1/tenant/asset/operations";
    public static final String URL_OPERATIONS_ID_C = server + "/apis/v1/tenant/asset/operations/";
    public static final String URL_CHECKS_C = server + "/apis/v1/tenant/asset/checks";
    public static final String URL_CHECKS_ID_C = server + "/apis/v1/tenant/asset/checks/";
    public static final String URL_CHECKS = server + "/apis/v1/tenant/asset/checks";
    public static final String URL_CHECKS_ID_T = server + "/apis/v1/tenant/asset/checks/";
    public static final String URL_CHECKS_ID = server + "/apis/v1/tenant/asset/checks/";
    public static final String URL_TRANSFER = server + "/apis/v1/tenant/assets/transfer";
    public static final String URL_REVIEW = server + "/apis/v1/tenant/asset/approvals";
    public static final String URL_REVIEW_INFORMATION = server + "/apis/v1/tenant/asset/approvals/";
    public static final String URL_REVIEW_DEAL_WITH = server + "/apis/v1/tenant/asset/approvals/";
    public static final String URL_TYPES_C = server + "/apis/v1/tenant/setting/asset/types";
    public static final String URL_TYPES = server + "/apis/v1/tenant/setting/asset/types";
    /**
     * The {id} stays literal in the string, so a caller must substitute it, for example with
     * String.replace, before sending the request.
     */
    public static final String URL_TYPES_ID_G = server + "/apis/v1/tenant/setting/asset/types/{id}";
    public static final String URL_TYPES_ID_S = server + "/apis/v1/tenant/setting/asset/types/{id}";
    public static final String URL_TEMPLATES_C = server + "/apis/v1/tenant/setting/asset/templates";
    public static final String URL_TEMPLATES_ID_C = server + "/apis/v1/tenant/setting/asset/templates/{id}";
    public static final String URL_TEMPLATES = server + "/apis/v1/tenant/setting/asset/templates";
    public static final String URL_TEMPLATES_ID_G = server + "/apis/v1/tenant/setting/asset/templates/{id}";
    public static final String URL_TEMPLATES_ID_S = server + "/apis/v1/tenant/setting/asset/templates/{id}";
    public static final String URL_LABEL_lIST = server + "/apis/v1/tenant/setting/labels";
    public static final String URL_LABEL = server + "/apis/v1/tenant/setting/labels/preview";
    public static final String URL_LABEL_TYPE = server + "/apis/v1/tenant/setting/label/types";

    // 购买套餐
    public static final String URL_PAYMENT_STRATEGYS = server + "/apis/v1/tenant/payment_strategys";

    // 支付
    public static final String URL_PAYMENT = server + "/apis/v1/tenant/payment";

    // 打印日志
    public static final String URL_PRINTER = server + "/apis/v1/tenant/printer";

    // 通知及消息一览
    public static final String URL_INFORMATION = server + "/apis/v1/tenant/notifications";

    // 获取通知信息
    public static final String URL_INFORMATION_READ = server + "/apis/v1/tenant/notifications/";

    // 注册协议
    public static final String URL_ICLAUSE = server + "/app/register/getRegisterProtocol";

    // 隐私协议
    public static final String URL_PRIVACY = server + "/app/register/getPrivacyPolicy";
}
