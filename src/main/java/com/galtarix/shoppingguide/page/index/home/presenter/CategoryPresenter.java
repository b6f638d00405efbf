package com.galtarix.shoppingguide.page.index.home.presenter;

/**
 * Category goods list contract: page counter, loading state, fetching and cancelling.
 */
public interface CategoryPresenter {
    void setPage(int page);

    void showLoading();

    void loadData();

    void requestData(int type);

    void cancelRequests();
}
