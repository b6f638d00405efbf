/*
 * Web page presenter contract: set up the WebView, load, refresh.
 */
package com.galtarix.shoppingguide.page.index.editor.presenter;

public interface IndexEditorSayPresenter {
    void initWebView();

    void loadPage();

    void refreshPage();
}
