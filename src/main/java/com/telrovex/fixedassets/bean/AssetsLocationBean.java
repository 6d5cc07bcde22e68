package com.telrovex.fixedassets.bean;

/**
 * 资产区域. selected is only a local mark for the selection list and is not sent by the server.
 */
public class AssetsLocationBean {
    private int id;
    private String label;
    private boolean selected;

    /**
     * An id of -1 makes the "+" cell of the filter row.
     */
    public AssetsLocationBean(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
