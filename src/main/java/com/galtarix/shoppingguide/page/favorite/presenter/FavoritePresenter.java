/*
 * Favourites presenter contract: init, loadData by type code, and cancelRequests.
 */
package com.galtarix.shoppingguide.page.favorite.presenter;

public interface FavoritePresenter {
    void init();

    void loadData(int type);

    void cancelRequests();
}
