package com.galtarix.shoppingguide.page.index.home.presenter;

import com.galtarix.shoppingguide.page.index.home.RecyclerListView;

public class PickPresenterImpl {
    public static String jumpUrl = "";
    private final RecyclerListView view;

    public PickPresenterImpl(RecyclerListView view) {
        this.view = view;
    }

    public void setPage(int page) {
    }

    public void loadData() {
    }

    public void setJumpUrl(String url) {
    }
}
