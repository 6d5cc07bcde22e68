package com.telrovex.fixedassets.bean;

/**
 * 员工详情. status is sent as text: "0" 在职, other values 离职.
 */
public class StaffDetailsBean {
    private int userId;
    private int deptId;
    private String nickName;        // 姓名
    private String empno;           // 工号
    private String phonenumber;     // 手机号
    private String postName;        // 职位
    private String status;          // 状态
    private DeptBean dept;          // 所属部门

    public int getUserId() {
        return userId;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getEmpno() {
        return empno;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getPostName() {
        return postName;
    }

    public String getStatus() {
        return status;
    }

    public DeptBean getDept() {
        return dept;
    }

    public static class DeptBean {
        private String deptName;

        public String getDeptName() {
            return deptName;
        }
    }
}
