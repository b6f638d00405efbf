package com.galtarix.shoppingguide.page.index.personal.presenter;

import com.galtarix.shoppingguide.page.index.personal.IndexPersonalView;

public class IndexPersonalPresenterImpl implements IndexPersonalPresenter {
    private final IndexPersonalView view;

    public IndexPersonalPresenterImpl(IndexPersonalView view) {
        this.view = view;
    }

    @Override
    public void init() {
    }

    @Override
    public void openPage(int type) {
    }

    @Override
    public void trackClick(int code) {
    }

    @Override
    public void share() {
    }

    @Override
    public void openUpdateOld() {
    }

    @Override
    public void openUpdatePro() {
    }

    @Override
    public void loadUserInfo() {
    }

    @Override
    public void refresh() {
    }
}
