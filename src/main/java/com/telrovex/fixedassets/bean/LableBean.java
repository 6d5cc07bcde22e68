package com.telrovex.fixedassets.bean;

import java.util.List;

/**
 * 标签模板列表. Not the same bean as LabelTypeBean, which holds the groups.
 */
public class LableBean {
    private List<LableDataBean> list;

    public List<LableDataBean> getList() {
        return list;
    }

    public static class LableDataBean {
        private int id;                                         // 模板Id
        private String name;                                    // 模板名称
        private String url;                                     // 预览图（相对路径）
        private int type;                                       // 0-普通标签，其它-RFID标签
        private int printDirection;                             // 打印方向
        private LabelTypeBean.DataBean templateClassification;  // 所属分类
        private List<TemplateAttribute> templateAttributeList;  // 打印字段

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }

        public int getPrintDirection() {
            return printDirection;
        }

        public LabelTypeBean.DataBean getTemplateClassification() {
            return templateClassification;
        }

        public List<TemplateAttribute> getTemplateAttributeList() {
            return templateAttributeList;
        }

        /**
         * One printed line: attrKey names an AssetsBean field, printValue is the caption before
         * its value.
         */
        public static class TemplateAttribute {
            private String attrKey;
            private String printValue;

            public String getAttrKey() {
                return attrKey;
            }

            public String getPrintValue() {
                return printValue;
            }
        }
    }
}
