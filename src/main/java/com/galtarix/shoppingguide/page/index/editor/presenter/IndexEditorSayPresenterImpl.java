package com.galtarix.shoppingguide.page.index.editor.presenter;

import com.galtarix.shoppingguide.page.index.editor.WebPageContract;

public class IndexEditorSayPresenterImpl implements IndexEditorSayPresenter {
    private final WebPageContract view;

    public IndexEditorSayPresenterImpl(WebPageContract view) {
        this.view = view;
    }

    @Override
    public void initWebView() {
    }

    @Override
    public void loadPage() {
    }

    @Override
    public void refreshPage() {
    }
}
