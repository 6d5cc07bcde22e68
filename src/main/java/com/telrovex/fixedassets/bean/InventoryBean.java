package com.telrovex.fixedassets.bean;

import java.util.List;

/**
 * 盘点任务列表. The same shape serves the task list and the preview of one task.
 */
public class InventoryBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int checkId;                        // 盘点单Id
        private int groupId;                        // 分组Id
        private int status;                         // 盘点状态（0-未盘点）
        private String checkName;                   // 盘点名称
        private String createTime;                  // 创建时间
        private String createUserName;              // 创建人
        private List<AssetsBean> alreadyAssetList;  // 已盘
        private List<AssetsBean> manyAssetList;     // 盘盈
        private List<AssetsBean> lessAssetList;     // 盘亏
        private List<AssetsBean> noAssetList;       // 未盘

        public int getCheckId() {
            return checkId;
        }

        public int getGroupId() {
            return groupId;
        }

        public int getStatus() {
            return status;
        }

        public String getCheckName() {
            return checkName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public List<AssetsBean> getAlreadyAssetList() {
            return alreadyAssetList;
        }

        public List<AssetsBean> getManyAssetList() {
            return manyAssetList;
        }

        public List<AssetsBean> getLessAssetList() {
            return lessAssetList;
        }

        public List<AssetsBean> getNoAssetList() {
            return noAssetList;
        }
    }
}
