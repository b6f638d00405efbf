/*
 * Personal page contract: version display, external pages, sharing, updates, user info and
 * cancelling requests.
 */
package com.galtarix.shoppingguide.page.index.personal.presenter;

public interface IndexPersonalPresenter {
    void init();

    void openPage(int type);

    void trackClick(int code);

    void share();

    void openUpdateOld();

    void openUpdatePro();

    void loadUserInfo();

    void refresh();

    void cancelRequests();
}
