/*
 * Static holder of the current tab, "-1" until setCurrentTab is called.
 */
package com.galtarix.shoppingguide.manager.tab;

/**
 * 记录当前 tab
 */
public class TabStateTracker {
    private static String currentTab = "-1";

    public static void setCurrentTab(String tab) {
        currentTab = tab;
    }
}
