package com.galtarix.shoppingguide.page.index.home.presenter;

import com.galtarix.shoppingguide.model.db.Goods_Search_Hot_New;
import com.galtarix.shoppingguide.page.index.home.HomeFragmentHost;
import com.galtarix.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 P；热搜词缓存在 hotSearchList
 */
public class HomeSearchCache {
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();
    private final HomeFragmentHost view;

    public HomeSearchCache(HomeFragmentHost view) {
        this.view = view;
    }

    public void initTabs() {
    }

    public void refreshData() {
    }

    public void loadCategoryGrid() {
    }

    public void openSearch() {
    }

    public void loadSearchHint() {
    }

    public void loadFloatView() {
    }

    public void loadWebUrl(String url) {
    }

    public BaseFragment getPageFragment(int position) {
        return null;
    }
}
