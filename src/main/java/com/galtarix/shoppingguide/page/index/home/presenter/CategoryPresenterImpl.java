package com.galtarix.shoppingguide.page.index.home.presenter;

import com.galtarix.shoppingguide.page.index.home.GoodsListView;

public class CategoryPresenterImpl implements CategoryPresenter {
    private final GoodsListView view;

    public CategoryPresenterImpl(GoodsListView view) {
        this.view = view;
    }

    @Override
    public void setPage(int page) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void requestData(int type) {
    }
}
