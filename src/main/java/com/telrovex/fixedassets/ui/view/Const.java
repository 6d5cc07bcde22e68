package com.telrovex.fixedassets.ui.view;

import java.util.Arrays;
import java.util.List;

/**
 * 常量
 */
public class Const {
    /**
     * Lower-case printer name parts accepted by the Bluetooth scan. ConnectionActivity adds a device
     * once per entry its name contains, so the entries must not overlap: "pt-" covers PT-60DC,
     * PT-68DC, PT-80DC, PT-86DC and the rest of the PT- series, "pt68dc" the PT68DC spelling.
     */
    public static List<String> deviceList = Arrays.asList("pt-", "pt68dc");
}
