package com.galtarix.shoppingguide.model;

/**
 * 商品
 */
public class NormGoodsBean {
    private String id;
    private String title;
    private String pic;
    private double price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public double getPrice() {
        return price;
    }
}
