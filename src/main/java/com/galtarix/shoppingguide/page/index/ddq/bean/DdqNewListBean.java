/*
 * Describes one item in a list, with prices, counts, tag and type values, an image reference, a
 * start time and a nested list of sub-items. Each field has a plain getter and setter that store
 * or return it unchanged, with no parsing, validation or defaults beyond Java's own.
 * DdqNewDataBean keeps a list of these. Each item may carry a list of ListBean entries, which
 * repeat most of the same fields but have no type or list of their own. Because of that, nesting
 * stops at one level.
 */
package com.galtarix.shoppingguide.page.index.ddq.bean;

import java.util.List;

public class DdqNewListBean {

    /**
     * coupon_value, price, quan_num, quan_over and sell_num are kept as Strings even where they
     * may hold numbers. Any arithmetic or comparison needs the caller to parse them and to handle
     * null or non-numeric text.
     */
    private String coupon_value;
    private String goods_id;
    private String huodong_type;
    private String id;
    private String image;
    /**
     * is_video, overdue, tag and type are ints, so an item whose setter was never called reads as
     * 0 rather than null.
     */
    private int is_video;
    private String new_words;
    private int overdue;
    private String price;
    private String quan_num;
    private String quan_over;
    private String sell_num;
    /**
     * Kept as long, unlike the int fields, so large values are not truncated. The unit is whatever
     * the setter was given; nothing here converts it.
     */
    private long start_time;
    private int tag;
    private String title;
    /**
     * Present only on the outer item; ListBean has no type field. Code that handles both kinds
     * cannot read this from sub-items.
     */
    private int type;
    /**
     * Null until setList is called. An item with no sub-items may therefore hold null rather than
     * an empty list.
     */
    private List<ListBean> list;

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getHuodong_type() {
        return huodong_type;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_video() {
        return is_video;
    }

    public String getNew_words() {
        return new_words;
    }

    public int getOverdue() {
        return overdue;
    }

    public String getPrice() {
        return price;
    }

    public String getQuan_num() {
        return quan_num;
    }

    public String getQuan_over() {
        return quan_over;
    }

    public String getSell_num() {
        return sell_num;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen by this item.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setHuodong_type(String huodong_type) {
        this.huodong_type = huodong_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public void setNew_words(String new_words) {
        this.new_words = new_words;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuan_num(String quan_num) {
        this.quan_num = quan_num;
    }

    public void setQuan_over(String quan_over) {
        this.quan_over = quan_over;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    /**
     * Stores the value as passed. A zero start time is indistinguishable from one that was never
     * set.
     */
    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so a ListBean holds no reference to an enclosing DdqNewListBean and can
     * be created on its own. Its fields match the outer item's except for type and list, and they
     * are declared in a different order, which has no effect on access.
     */
    public static class ListBean {

        private String title;
        private String huodong_type;
        private String price;
        private String image;
        private String id;
        private String sell_num;
        private String quan_over;
        private String quan_num;
        private String coupon_value;
        /**
         * Like the outer item's int fields, tag, overdue and is_video read as 0 until set.
         */
        private int tag;
        private int overdue;
        private int is_video;
        private String new_words;
        private String goods_id;
        /**
         * Same long type as the outer item's start_time. Values copied between the two need no
         * conversion.
         */
        private long start_time;

        public String getTitle() {
            return title;
        }

        public String getHuodong_type() {
            return huodong_type;
        }

        public String getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }

        public String getId() {
            return id;
        }

        public String getSell_num() {
            return sell_num;
        }

        public String getQuan_over() {
            return quan_over;
        }

        public String getQuan_num() {
            return quan_num;
        }

        public String getCoupon_value() {
            return coupon_value;
        }

        public int getTag() {
            return tag;
        }

        public int getOverdue() {
            return overdue;
        }

        public int getIs_video() {
            return is_video;
        }

        public String getNew_words() {
            return new_words;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setHuodong_type(String huodong_type) {
            this.huodong_type = huodong_type;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSell_num(String sell_num) {
            this.sell_num = sell_num;
        }

        public void setQuan_over(String quan_over) {
            this.quan_over = quan_over;
        }

        public void setQuan_num(String quan_num) {
            this.quan_num = quan_num;
        }

        public void setCoupon_value(String coupon_value) {
            this.coupon_value = coupon_value;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setOverdue(int overdue) {
            this.overdue = overdue;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public void setNew_words(String new_words) {
            this.new_words = new_words;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        /**
         * Stored as given. Nothing checks it against the outer item's start time.
         */
        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }
    }
}
