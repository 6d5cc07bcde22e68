package com.telrovex.fixedassets.bean;

/**
 * 审批人: a user who may approve asset operations.
 */
public class SelectPersonBean {
    private int userId;
    private String nickName;    // 姓名
    private String userName;    // 账号

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }
}
