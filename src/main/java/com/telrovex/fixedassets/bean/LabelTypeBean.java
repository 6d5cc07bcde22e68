package com.telrovex.fixedassets.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 标签分类 (label groups). Each group fixes the label size and the layout position used when
 * printing.
 */
public class LabelTypeBean {
    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public static class DataBean implements Serializable {
        private int id;             // 分类Id
        private String groupName;   // 分类名称
        private int width;          // 标签宽度
        private int height;         // 标签高度
        private int position;       // 版式

        public int getId() {
            return id;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getPosition() {
            return position;
        }
    }
}
