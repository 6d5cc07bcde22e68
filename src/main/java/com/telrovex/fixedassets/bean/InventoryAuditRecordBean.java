package com.telrovex.fixedassets.bean;

import java.util.List;

/**
 * 盘点审批记录, one page. total counts every record, list holds only this page.
 */
public class InventoryAuditRecordBean {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;           // 标题
        private String auditUserName;   // 审批人
        private int result;             // 审批结果
        private String remark;          // 备注

        public String getTitle() {
            return title;
        }

        public String getAuditUserName() {
            return auditUserName;
        }

        public int getResult() {
            return result;
        }

        public String getRemark() {
            return remark;
        }
    }
}
