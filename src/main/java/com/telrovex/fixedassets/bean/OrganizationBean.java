package com.telrovex.fixedassets.bean;

import com.telrovex.fixedassets.ui.view.treerecyclerview.vo.TreeItem;

import java.util.List;

/**
 * Node of the department management tree. level is only set through updateLevel.
 */
public class OrganizationBean extends TreeItem {
    private int id;
    private String label;
    private int deptType;                   // 0-公司，1-部门
    private List<OrganizationBean> children;
    private int level;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getDeptType() {
        return deptType;
    }

    public List<OrganizationBean> getChildren() {
        return children;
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
            for (OrganizationBean organizationBean : children) {
                organizationBean.updateLevel(level + 1);
            }
        }
    }
}
