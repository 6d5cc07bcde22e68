package com.telrovex.fixedassets.bean;

import com.telrovex.fixedassets.ui.view.treerecyclerview.vo.TreeItem;

import java.util.List;

/**
 * Node of the company / department / staff tree. level is only set through updateLevel, and
 * selected is a local mark that the server does not send.
 */
public class LevelBean extends TreeItem {
    private int id;
    private String label;
    private int deptType;               // 0-公司，1-部门；人员列表的条目不带此值，读作0
    private List<LevelBean> children;
    private int level;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getDeptType() {
        return deptType;
    }

    public List<LevelBean> getChildren() {
        return children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public List getChilds() {
        return children;
    }

    /**
     * Recursive: the node gets level, its children level + 1 and so on down.
     */
    public void updateLevel(int level) {
        this.level = level;
        if (children != null) {
            for (LevelBean levelBean : children) {
                levelBean.updateLevel(level + 1);
            }
        }
    }
}
