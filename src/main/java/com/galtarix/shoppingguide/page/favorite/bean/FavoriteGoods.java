/*
 * Favourite goods item with an invalid flag; invalid items show "Invalid" and are counted
 * separately on the page.
 */
package com.galtarix.shoppingguide.page.favorite.bean;

import com.galtarix.shoppingguide.model.NormGoodsBean;

/**
 * 收藏的商品：invalid 为已失效
 */
public class FavoriteGoods extends NormGoodsBean {
    private boolean invalid;

    public boolean isInvalid() {
        return invalid;
    }
}
