/*
 * Goods item with id, title and price, read through getters; FavoriteGoods extends it and the
 * goods adapters list it.
 */
package com.galtarix.shoppingguide.model;

/**
 * 商品
 */
public class NormGoodsBean {
    private String id;
    private String title;
    private double price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }
}
