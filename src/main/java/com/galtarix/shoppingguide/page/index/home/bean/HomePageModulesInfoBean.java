/*
 * Carries the display settings of one home-page module: title and subtitle, whether the title
 * shows, background colour and image link, four margins, four paddings, width unit, width, height,
 * row count, logo link and close-button settings. It has no logic of its own; each private field
 * is read and written through one plain getter and setter. HomePageModulesListBean holds one of
 * these as module_info, next to the module's data list, name and type.
 */
package com.galtarix.shoppingguide.page.index.home.bean;

/**
 * 首页模块信息bean
 */
public class HomePageModulesInfoBean {

    /**
     * Each String field starts as an empty string and each int as 0, so a bean that nobody has
     * filled in still returns non-null text and zero spacing.
     */
    private String title = "";                  //标题
    private String subtitle = "";               //副标题
    /**
     * This is an int rather than a boolean, and this class gives no meaning to particular values;
     * it only stores them.
     */
    private int title_visible = 0;              //显示标题
    private String bg_color = "";               //模块背景色
    private String bg_image = "";               //背景图片链接
    private int margin_top = 0;                 //外边距
    private int margin_bottom = 0;
    private int margin_left = 0;
    private int margin_right = 0;
    private int padding_left = 0;               //内边距
    private int padding_right = 0;
    private int padding_top = 0;
    private int padding_bottom = 0;
    /**
     * Width unit and width are two separate ints, and nothing here combines them or checks one
     * against the other.
     */
    private int width_unit = 0;                 //模块宽度单位
    private int module_width = 0;               //模块宽度
    private int module_height = 0;              //模块高度
    /**
     * There is no range check, so zero or negative counts are stored unchanged.
     */
    private int row_quantity = 0;
    private String logo = "";                   //logo图片链接
    /**
     * These three fields have no initializer, so Java gives them 0, the same starting value the
     * other int fields get explicitly.
     */
    private int close_btn;                      //关闭按钮
    private int after_close;                    //关闭方式
    private int btn_interval;                   //按钮间距

    /**
     * Getters return the stored field directly, with no defaulting or conversion.
     */
    public int getAfter_close() {
        return after_close;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getBg_image() {
        return bg_image;
    }

    public int getBtn_interval() {
        return btn_interval;
    }

    public int getClose_btn() {
        return close_btn;
    }

    public String getLogo() {
        return logo;
    }

    public int getMargin_bottom() {
        return margin_bottom;
    }

    public int getMargin_left() {
        return margin_left;
    }

    public int getMargin_right() {
        return margin_right;
    }

    public int getMargin_top() {
        return margin_top;
    }

    public int getModule_height() {
        return module_height;
    }

    public int getModule_width() {
        return module_width;
    }

    public int getPadding_bottom() {
        return padding_bottom;
    }

    public int getPadding_left() {
        return padding_left;
    }

    public int getPadding_right() {
        return padding_right;
    }

    public int getPadding_top() {
        return padding_top;
    }

    public int getRow_quantity() {
        return row_quantity;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getTitle_visible() {
        return title_visible;
    }

    public int getWidth_unit() {
        return width_unit;
    }

    /**
     * Setters store the argument as given, without validation. A null passed to a String setter
     * replaces its empty-string default, so later readers can then get null.
     */
    public void setAfter_close(int after_close) {
        this.after_close = after_close;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public void setBtn_interval(int btn_interval) {
        this.btn_interval = btn_interval;
    }

    public void setClose_btn(int close_btn) {
        this.close_btn = close_btn;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMargin_bottom(int margin_bottom) {
        this.margin_bottom = margin_bottom;
    }

    public void setMargin_left(int margin_left) {
        this.margin_left = margin_left;
    }

    public void setMargin_right(int margin_right) {
        this.margin_right = margin_right;
    }

    public void setMargin_top(int margin_top) {
        this.margin_top = margin_top;
    }

    public void setModule_height(int module_height) {
        this.module_height = module_height;
    }

    public void setModule_width(int module_width) {
        this.module_width = module_width;
    }

    public void setPadding_bottom(int padding_bottom) {
        this.padding_bottom = padding_bottom;
    }

    public void setPadding_left(int padding_left) {
        this.padding_left = padding_left;
    }

    public void setPadding_right(int padding_right) {
        this.padding_right = padding_right;
    }

    public void setPadding_top(int padding_top) {
        this.padding_top = padding_top;
    }

    public void setRow_quantity(int row_quantity) {
        this.row_quantity = row_quantity;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_visible(int title_visible) {
        this.title_visible = title_visible;
    }

    public void setWidth_unit(int width_unit) {
        this.width_unit = width_unit;
    }
}
