/*
 * Serializable hot search word with its name and an int assign flag, returned as a list by
 * ApiService.loadHotWords.
 */
package com.galtarix.shoppingguide.model.db;

import java.io.Serializable;

/**
 * 热搜词；assign 为 1 的是指定词
 */
public class Goods_Search_Hot_New implements Serializable {
    private String name;
    private int assign;

    public String getName() {
        return name;
    }

    public int getAssign() {
        return assign;
    }
}
