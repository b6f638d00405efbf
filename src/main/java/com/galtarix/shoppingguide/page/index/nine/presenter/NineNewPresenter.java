package com.galtarix.shoppingguide.page.index.nine.presenter;

import com.galtarix.shoppingguide.page.index.nine.Presenter;

public class NineNewPresenter {
    private final Presenter view;

    public NineNewPresenter(Presenter view) {
        this.view = view;
    }

    public void loadData(int type) {
    }

    public void refresh() {
    }

    public void handlePushUrl(String url) {
    }
}
