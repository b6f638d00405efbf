/*
 * Drives the home screen through HomeFragmentHost. initTabs builds a ViewPager with the pick page
 * at 0 and one page per category after it, and refreshData loads the categories and re-syncs the
 * pager and tab bar. It also fills the search hint from hot words, shows an optional floating
 * entry, feeds the category menu and opens search or web links. Pages, titles and the menu all
 * read the same categories list, and each request joins one CompositeSubscription that
 * cancelRequests clears.
 */
package com.galtarix.shoppingguide.page.index.home.presenter;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.model.db.Goods_Search_Hot_New;
import com.galtarix.shoppingguide.network.ResponseData;
import com.galtarix.shoppingguide.network.RetrofitClient;
import com.galtarix.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.galtarix.shoppingguide.page.index.home.HomeCategoryFragment;
import com.galtarix.shoppingguide.page.index.home.HomeFragmentHost;
import com.galtarix.shoppingguide.page.index.home.HomePickFragment;
import com.galtarix.shoppingguide.ui.fragment.base.BaseFragment;
import com.galtarix.shoppingguide.util.common.AppLog;
import com.galtarix.shoppingguide.util.intent.IntentUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 首页 P；热搜词缓存在 hotSearchList
 */
public class HomeSearchCache {
    /**
     * Static, so the last hot word list stays reachable from anywhere once loadSearchHint
     * succeeds; each success replaces it wholesale rather than merging.
     */
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();
    private static final String PICK = "Pick";
    private final HomeFragmentHost view;
    // 进行中的请求，视图销毁时取消
    private final CompositeSubscription requests = new CompositeSubscription();
    /**
     * Starts empty, so until refreshData succeeds the pager holds only the pick page and the menu
     * shows only its name.
     */
    private List<ResponseCategoryPro.DataBean> categories = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    // 当前指定热搜词
    private Goods_Search_Hot_New hotSearchKeyword = new Goods_Search_Hot_New();

    public HomeSearchCache(HomeFragmentHost view) {
        this.view = view;
    }

    /** 首页 ViewPager：第 0 页今日精选，其后每个分类一页；标签栏跟随 */
    public void initTabs() {
        // Must run before refreshData's success callback, which calls notifyDataSetChanged on this
        // adapter.
        adapter = new FragmentPagerAdapter(view.getFragmentHost().m()) {
            @Override
            public int getCount() {
                // One extra page for the pick page: 3 categories give 4 pages.
                return categories.size() + 1;
            }

            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return HomePickFragment.newInstance(PICK, "0", 0);
                }
                // Page indexes sit one past category indexes, so position 2 shows categories[1].
                // The cid must parse as an int.
                ResponseCategoryPro.DataBean category = categories.get(position - 1);
                return HomeCategoryFragment.newInstance(category.getName(), Integer.parseInt(category.getCid()), position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The pick page has an empty tab title.
                return position == 0 ? "" : categories.get(position - 1).getName();
            }
        };
        view.getViewPager().setAdapter(adapter);
        view.getTabLayout().setViewPager(view.getViewPager());
    }

    /** 加载分类，放入 ViewPager 与标签栏 */
    public void refreshData() {
        requests.add(RetrofitClient.getService(RetrofitClient.BASE_URL)
                .loadCategoryPro(RetrofitClient.params(view.getHostActivity(), "home/agg-class", "type", "1"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseCategoryPro>() {
            @Override
            public void call(ResponseCategoryPro response) {
                // On success the error layout is hidden, the new list becomes the source for every
                // page, and the tab bar is re-bound so that its titles match the new count.
                view.getLinearErrorReload().setVisibility(View.GONE);
                categories = response.getData();
                adapter.notifyDataSetChanged();
                view.getTabLayout().setViewPager(view.getViewPager());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.e("HomeSearchCache-refreshData-->" + throwable);
                view.getLinearErrorReload().setVisibility(View.VISIBLE);
                // The retry listener is set on each failure; setOnClickListener replaces the
                // earlier one, so repeated failures do not stack retries.
                view.getLinearErrorReload().findViewById(R.id.aj).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshData();
                    }
                });
            }
        }));
    }

    /** 分类菜单：各页名称 */
    public void loadCategoryGrid() {
        // Built from the current categories, so call it after refreshData succeeds; e.g.
        // categories A and B give Pick, A, B, matching pager positions 0 to 2.
        List<String> names = new ArrayList<>();
        names.add(PICK);
        for (ResponseCategoryPro.DataBean category : categories) {
            names.add(category.getName());
        }
        view.getGridCategory().setAdapter(new ArrayAdapter<>(view.getHostActivity(), android.R.layout.simple_list_item_1, names));
    }

    public void openSearch() {
        IntentUtils.startSearch(view.getHostActivity(), "intent_search_from_normal_start", hotSearchKeyword);
    }

    /**
     * 热搜词：assign 为 1 的显示在搜索栏
     */
    public void loadSearchHint() {
        requests.add(RetrofitClient.getService(RetrofitClient.BASE_URL)
                .loadHotWords(RetrofitClient.params(view.getHostActivity(), "home/hot-words"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<List<Goods_Search_Hot_New>>>() {
            @Override
            public void call(ResponseData<List<Goods_Search_Hot_New>> response) {
                hotSearchList = response.getData();
                hotSearchKeyword = new Goods_Search_Hot_New();
                // The last word with assign 1 wins, e.g. words with assign 0, 1, 1 select the
                // third. If none has it, the hint stays an empty bean, and its null name shows as
                // empty text.
                for (Goods_Search_Hot_New word : hotSearchList) {
                    if (word.getAssign() == 1) {
                        hotSearchKeyword = word;
                    }
                }
                String name = hotSearchKeyword.getName();
                view.getTvTitleSearchDesc().setText(name == null ? "" : name);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.e("HomeSearchCache-loadSearchHint-->" + throwable);
            }
        }));
    }

    /** 悬浮入口：接口给出时显示，点开其链接，可关闭 */
    public void loadFloatView() {
        requests.add(RetrofitClient.getService(RetrofitClient.BASE_URL)
                .loadFloatView(RetrofitClient.params(view.getHostActivity(), "home/float"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<Map<String, String>>>() {
            @Override
            public void call(ResponseData<Map<String, String>> response) {
                final Map<String, String> entry = response.getData();
                // A null data map hides the entry; otherwise the entry is shown and its image
                // opens the map's url value.
                view.getDragFloatViewBase().setVisibility(entry == null ? View.GONE : View.VISIBLE);
                view.getImageFloatContent().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadWebUrl(entry.get("url"));
                    }
                });
                view.getLinearFloatClose().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing only hides the entry; the next loadFloatView can show it again.
                        view.getDragFloatViewBase().setVisibility(View.GONE);
                    }
                });
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.e("HomeSearchCache-loadFloatView-->" + throwable);
            }
        }));
    }

    public void loadWebUrl(String url) {
        // Hands the URL to whichever app handles ACTION_VIEW for it.
        view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public BaseFragment getPageFragment(int position) {
        // instantiateItem returns the fragment already added at that position, or creates one
        // through getItem, so this reaches the live page at a pager index.
        return (BaseFragment) adapter.instantiateItem(view.getViewPager(), position);
    }

    /** 视图销毁时取消进行中的请求 */
    public void cancelRequests() {
        requests.clear();
    }
}
