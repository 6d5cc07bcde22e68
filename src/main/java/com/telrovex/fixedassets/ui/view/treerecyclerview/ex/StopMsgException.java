package com.telrovex.fixedassets.ui.view.treerecyclerview.ex;

import com.telrovex.fixedassets.ui.view.treerecyclerview.vo.Tree;

/**
 * Ends the walk through the tree once the item at the wanted position is found. The message holds
 * the item's level and getTree() the item itself.
 */
public class StopMsgException extends Exception {

    private Tree tree;

    public StopMsgException(String message) {
        super(message);
    }

    public StopMsgException setTree(Tree tree) {
        this.tree = tree;
        return this;
    }

    public Tree getTree() {
        return tree;
    }
}
