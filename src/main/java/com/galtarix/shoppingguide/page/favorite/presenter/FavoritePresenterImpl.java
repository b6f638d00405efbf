package com.galtarix.shoppingguide.page.favorite.presenter;

import com.galtarix.shoppingguide.page.favorite.FavoriteView;

public class FavoritePresenterImpl implements FavoritePresenter {
    private final FavoriteView view;

    public FavoritePresenterImpl(FavoriteView view) {
        this.view = view;
    }

    @Override
    public void init() {
    }

    @Override
    public void loadData(int type) {
    }
}
