/*
 * Content of one top-level category: its id and name, which are only set, and the ordered item
 * list that CategoryLevel2Fragment renders.
 */
package com.galtarix.shoppingguide.page.index.category1.bean;

import com.galtarix.shoppingguide.page.index.category.bean.CategoryLevel2;

import java.util.List;

/**
 * 一个1级分类的内容页
 */
public class CategoryLevel2Base {
    private String c_id;
    private String c_name;
    /**
     * Order matters: titles and banners are stacked in this order.
     */
    private List<CategoryLevel2> categoryLevel2;

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public List<CategoryLevel2> getCategoryLevel2() {
        return categoryLevel2;
    }

    public void setCategoryLevel2(List<CategoryLevel2> categoryLevel2) {
        this.categoryLevel2 = categoryLevel2;
    }
}
