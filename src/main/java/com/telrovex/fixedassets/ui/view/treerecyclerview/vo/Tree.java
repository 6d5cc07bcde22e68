package com.telrovex.fixedassets.ui.view.treerecyclerview.vo;

import java.util.List;

/**
 * 有树状结构的bean对象需要实现此接口
 *
 */
public interface Tree<T extends Tree> {

    /**
     * 此item下的子树
     *
     * @return ChildList
     */
    List<T> getChilds();

    /**
     * 树的深度
     */
    int getLevel();

    /**
     * 当前item是否展开子树， true为展开，false就是关闭
     */
    boolean isExpand();

}
