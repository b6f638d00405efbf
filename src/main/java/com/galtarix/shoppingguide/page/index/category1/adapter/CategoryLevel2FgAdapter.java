/*
 * Pager adapter that gives one CategoryLevel2Fragment for each CategoryLevel2Base, in list order.
 */
package com.galtarix.shoppingguide.page.index.category1.adapter;

import android.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;

import com.galtarix.shoppingguide.page.index.category1.CategoryLevel2Fragment;
import com.galtarix.shoppingguide.page.index.category1.bean.CategoryLevel2Base;

import java.util.List;

/**
 * 分类内容页：每个1级分类一页
 */
public class CategoryLevel2FgAdapter extends FragmentPagerAdapter {
    private List<CategoryLevel2Base> data;

    public CategoryLevel2FgAdapter(FragmentManager fm, List<CategoryLevel2Base> data) {
        super(fm);
        this.data = data;
    }

    /**
     * Replaces the list and notifies the pager that the page count or pages changed.
     */
    public void setData(List<CategoryLevel2Base> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count follows the list size, so an empty list gives no pages.
        return data.size();
    }

    @Override
    public Fragment getItem(int position) {
        return CategoryLevel2Fragment.newInstance(data.get(position));
    }
}
