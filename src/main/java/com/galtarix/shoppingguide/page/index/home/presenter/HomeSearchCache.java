package com.galtarix.shoppingguide.page.index.home.presenter;

import com.galtarix.shoppingguide.model.db.Goods_Search_Hot_New;
import com.galtarix.shoppingguide.network.RetrofitClient;
import com.galtarix.shoppingguide.page.index.home.HomeFragmentHost;
import com.galtarix.shoppingguide.ui.fragment.base.BaseFragment;
import com.galtarix.shoppingguide.util.common.AppLog;
import com.galtarix.shoppingguide.util.intent.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 P；热搜词缓存在 hotSearchList
 */
public class HomeSearchCache {
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();
    private final HomeFragmentHost view;
    // 当前指定热搜词
    private Goods_Search_Hot_New hotSearchKeyword = new Goods_Search_Hot_New();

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
        IntentUtils.startSearch(view.getHostActivity(), "intent_search_from_normal_start", hotSearchKeyword);
    }

    /**
     * 热搜词：assign 为 1 的显示在搜索栏
     */
    public void loadSearchHint() {
        RetrofitClient.getService(RetrofitClient.BASE_URL)
                .loadHotWords(RetrofitClient.params(view.getHostActivity(), "home/hot-words"))
                .b(d.g.d_2.c()).a(d.a.b.a_2.a()).a(response -> {
                    hotSearchList = response.getData();
                    hotSearchKeyword = new Goods_Search_Hot_New();
                    for (Goods_Search_Hot_New word : hotSearchList) {
                        if (word.getAssign() == 1) {
                            hotSearchKeyword = word;
                        }
                    }
                    String name = hotSearchKeyword.getName();
                    view.getTvTitleSearchDesc().setText(name == null ? "" : name);
                }, throwable -> AppLog.e("HomeSearchCache-loadSearchHint-->" + throwable));
    }

    public void loadFloatView() {
    }

    public void loadWebUrl(String url) {
    }

    public BaseFragment getPageFragment(int position) {
        return null;
    }
}
