package com.telrovex.fixedassets.bean;

/**
 * 当前登录用户信息.
 */
public class UserBean {
    private int userId;
    private int deptId;
    private int roleId;
    private String roleName;        // 角色
    private String nickName;        // 姓名
    private int companyId;
    private String companyName;     // 公司名称

    public int getUserId() {
        return userId;
    }

    public int getDeptId() {
        return deptId;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getNickName() {
        return nickName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }
}
