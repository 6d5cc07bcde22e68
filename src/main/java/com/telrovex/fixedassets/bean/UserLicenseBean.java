package com.telrovex.fixedassets.bean;

/**
 * 注册协议 / 隐私政策. Nothing is read from it, so it has no fields.
 */
public class UserLicenseBean {
}
