/*
 * Tree node for asset types, handed to the tree view through getChilds and getLevel. The level is
 * not derived from nesting on its own: updateLevel walks the subtree, so calling it with 0 on a
 * root gives its children 1 and its grandchildren 2.
 */
package com.telrovex.fixedassets.bean;

import com.telrovex.fixedassets.ui.view.treerecyclerview.vo.TreeItem;

import java.util.List;

public class AssetTypeBean extends TreeItem {
    private int id;
    private String label;
    private List<AssetTypeBean> children;
    private int level;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<AssetTypeBean> getChildren() {
        return children;
    }

    public void setChildren(List<AssetTypeBean> children) {
        this.children = children;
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
     * Recursion stops at nodes whose children list is null.
     */
    public void updateLevel(int level) {
        this.level = level;
        if (children != null) {
            for (AssetTypeBean assetTypeBean : children) {
                assetTypeBean.updateLevel(level + 1);
            }
        }
    }
}
