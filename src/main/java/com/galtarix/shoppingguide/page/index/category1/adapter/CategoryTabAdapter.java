/*
 * Exposes the count and titles of the top-level category tabs from the list it keeps.
 */
package com.galtarix.shoppingguide.page.index.category1.adapter;

import android.support.v4.app.FragmentActivity;

import com.galtarix.shoppingguide.page.index.category1.bean.CategoryLevel1;

import java.util.List;

/**
 * 分类1级标签
 */
public class CategoryTabAdapter {
    private final List<CategoryLevel1> data;

    public CategoryTabAdapter(FragmentActivity activity, List<CategoryLevel1> data) {
        this.data = data;
    }

    public int getCount() {
        return data.size();
    }

    public String getTitle(int position) {
        // position must be within 0 to getCount() - 1.
        return data.get(position).getTitle();
    }
}
