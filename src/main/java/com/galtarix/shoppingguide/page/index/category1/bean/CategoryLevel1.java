/*
 * Top-level category tab with an id that is only set and a title read by CategoryTabAdapter.
 */
package com.galtarix.shoppingguide.page.index.category1.bean;

/**
 * 分类1级（左侧标签）
 */
public class CategoryLevel1 {
    private String c_id;
    private String title;

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
