/*
 * Models a node in an expandable department tree built on the adapter library's expandable-item
 * base. getSubItems exposes children, getLevel exposes depth, and getItemType gives 0 for every
 * node. Levels and staff leaves exist only after updateLevel has walked the tree from a root.
 */
package com.telrovex.fixedassets.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 *  员工bean
 */
public class StaffBean extends AbstractExpandableItem<StaffBean> implements MultiItemEntity {

    private int id;
    private int deptType;                    // 2-人员
    private String label;
    private boolean isSelected = false;
    private List<StaffBean> children;
    private List<StaffDetailsBean> userList;
    private int level;

    public List<StaffDetailsBean> getUserList() {
        return userList;
    }

    public void setUserList(List<StaffDetailsBean> userList) {
        this.userList = userList;
    }

    @Override
    public List<StaffBean> getSubItems() {
        return children;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDeptType() {
        return deptType;
    }

    public void setDeptType(int deptType) {
        this.deptType = deptType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<StaffBean> getChildren() {
        return children;
    }

    public void setChildren(List<StaffBean> children) {
        this.children = children;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean getSelected() {
        return isSelected;
    }

    @Override
    public int getLevel() {
        return level;
    }

    /**
     * updateLevel(0) on a root gives its sub-departments 1 and their staff 2, while the root's own
     * staff get 1 and are appended after its sub-departments. Every call appends fresh staff
     * nodes, so a second call adds each user again.
     */
    public void updateLevel(int level) {
        this.level = level;
        if (children != null) {
            for (StaffBean item : children) {
                item.updateLevel(level + 1);
            }
        }

        if (userList != null) {
            // A leaf department may have no children list, so one is created before staff nodes
            // are added; a list passed to setChildren is changed in place.
            if (children == null) {
                children = new ArrayList<>();
            }
            for (StaffDetailsBean item : userList) {
                StaffBean data = new StaffBean();
                data.setDeptType(2);
                data.setLabel(item.getNickName());
                data.setId(item.getUserId());
                // The new node has no children or userList, so this call only sets its level.
                data.updateLevel(level + 1);
                children.add(data);
            }
        }
    }
}
