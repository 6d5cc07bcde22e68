package com.telrovex.fixedassets.ui.view;

/**
 * 打印过程中共享的全局变量
 */
public class AppVariable {
    /**
     * 1-based number of the label being printed; PrintActivity also uses it as the list index to
     * resume from when it rebuilds the print queue.
     */
    public static int CurrentCount = 0;
    /**
     * 本次打印的标签总数
     */
    public static int PrintSum = 0;
}
