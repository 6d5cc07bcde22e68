package com.telrovex.fixedassets.bean;

import java.util.List;

/**
 * 通知列表, one page.
 */
public class MessageBean {
    private List<NotificationsBean> list;

    public List<NotificationsBean> getList() {
        return list;
    }

    public static class NotificationsBean {
        private int noticeId;       // 通知Id
        private int status;         // 0-未读，1-已读
        private int type;           // 2-通知公告，3-盘点通知，其它-审核通知
        private String title;
        private String content;
        private String createTime;
        private int checkId;        // 盘点单Id（盘点通知）
        private int groupId;        // 分组Id（盘点通知）
        private int billsId;        // 流程单Id（审核通知）

        public int getNoticeId() {
            return noticeId;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCheckId() {
            return checkId;
        }

        public int getGroupId() {
            return groupId;
        }

        public int getBillsId() {
            return billsId;
        }
    }
}
