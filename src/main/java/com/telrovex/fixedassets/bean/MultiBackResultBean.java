package com.telrovex.fixedassets.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Result of a multiple choice screen, sent back as the Intent extra "rmap": id -> name. The map
 * must itself be serializable (HashMap, LinkedHashMap...).
 */
public class MultiBackResultBean implements Serializable {
    private Map<Integer, String> map;

    public Map<Integer, String> getMap() {
        return map;
    }

    public void setMap(Map<Integer, String> map) {
        this.map = map;
    }
}
