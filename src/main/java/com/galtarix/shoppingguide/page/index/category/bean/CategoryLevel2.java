/*
 * One item of a category content page, typed by item_type. CategoryLevel2Fragment reads only its
 * type, title and pic. The parent position, id and jump fields are only set, with no getter in
 * this class.
 */
package com.galtarix.shoppingguide.page.index.category.bean;

/**
 * 分类2级条目；item_type 4 标题，2 Banner，1 子分类
 */
public class CategoryLevel2 {
    private int parentPosition;
    private String c_id;
    /**
     * Read as 4 for a bold title, 2 for a banner, and any other value for a grid child.
     */
    private int item_type;
    private String title;
    private String pic;
    private int jump_type;
    private String jump_value;

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }
}
