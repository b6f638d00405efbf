/*
 * Shows a two-pane category browser: a vertical tab strip of top-level categories beside a
 * vertical pager whose pages list each category's rows, plus a search bar prefilled with a hot
 * keyword. When the fragment is both prepared and visible, lazyLoad fills the search bar. If the
 * pager has no adapter yet, loadCategories requests the category tree through Retrofit and RxJava,
 * turns each entry into one tab and one page, and hands them to setupTabs and setCategoryData. The
 * tab strip, pager, adapter and activity are static fields shared by every instance, so the static
 * helpers and the two-way tab/page listeners act on whichever instance built its view last.
 * Pull-to-refresh and the error reload button both rerun loadCategories, and onDestroyView cancels
 * the request and releases the static views.
 */
package com.galtarix.shoppingguide.page.index.category1;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.model.db.Goods_Search_Hot_New;
import com.galtarix.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.galtarix.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.galtarix.shoppingguide.page.index.category1.adapter.CategoryLevel2FgAdapter;
import com.galtarix.shoppingguide.page.index.category1.adapter.CategoryTabAdapter;
import com.galtarix.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.galtarix.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.galtarix.shoppingguide.page.index.category1.widget.VerticalViewPager;
import com.galtarix.shoppingguide.page.index.category1.widget.verticaltablayout.TabItem;
import com.galtarix.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;
import com.galtarix.shoppingguide.page.index.home.presenter.HomeSearchCache;
import com.galtarix.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.galtarix.shoppingguide.util.common.AppLog;
import com.galtarix.shoppingguide.util.common.DensityUtil;
import com.galtarix.shoppingguide.network.RequestParamUtils;
import com.galtarix.shoppingguide.network.RetrofitClient;
import com.galtarix.shoppingguide.util.analytics.EventTracker;
import com.galtarix.shoppingguide.util.intent.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 分类 Fg
 */

public class IndexCategoryPro1Fg extends BaseChildFragment implements View.OnClickListener,
        OnRefreshListener {

    /**
     * ----------------------------\--绑定控件-----------------------------/---------------------------- *
     */
    // 分类搜索栏
    @Bind(R.id.sm)
    LinearLayout linearSearchKeywordBac;
    // 分类搜索栏--热搜词
    @Bind(R.id.a4q)
    TextView tvSearch;
    // 加载等待
    @Bind(R.id.p4)
    LinearLayout linearLoading;
    // 分类内容主体
    @Bind(R.id.mh)
    LinearLayout linearCategoryBase;
    // 加载错误显示
    @Bind(R.id.f6)
    ImageView imageErrorReminder;
    @Bind(R.id.a02)
    TextView tvErrorReminder;
    @Bind(R.id.aj)
    Button btnErrorReload;
    /**
     * Container for the error views; showErrorReload also uses it as its check that the views are
     * still bound.
     */
    @Bind(R.id.n2)
    LinearLayout linearErrorReload;
    /**
     * ----------------------------\--变量-----------------------------/---------------------------- *
     */
    // 所在 Activity
    static FragmentActivity activity;
    // 分类-分类标签
    static VerticalTabLayout tabLayout;
    // 分类-分类内容区
    static VerticalViewPager viewPager;
    /**
     * Adapter for the pager pages; loadCategories replaces it with an empty one on each load, and
     * setCategoryData fills it once the response arrives.
     */
    static CategoryLevel2FgAdapter categoryAdapter;
    // 当前热搜词
    Goods_Search_Hot_New hotSearchKeyword;
    // 分类数据请求，视图销毁时取消
    Subscription subscription;
    /**
     * ----------------------------\--初始化-----------------------------/---------------------------- *
     */

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and stores the tab strip and pager in the static fields before
        // lazyLoad runs, because loadCategories and setupListeners read them from there.
        rootView = inflater.inflate(R.layout.bg, container, false);
        // 控件
        tabLayout = rootView.findViewById(R.id.y_);
        viewPager = rootView.findViewById(R.id.a6t);
        activity = j();
        // isPrepared must be true before lazyLoad is called, since lazyLoad does nothing until
        // both isVisible and isPrepared are set.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void initListener() {
        // 跳转搜索
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startSearch(activity, "intent_search_from_normal_start", hotSearchKeyword);
            }
        });
        // setupListeners attaches to the static tabLayout and viewPager, so it relies on initView
        // having already stored them.
        setupListeners();
        ((SwipeToLoadLayout) rootView.findViewById(R.id.y1)).setOnRefreshListener(this);
    }

    @Override
    protected void lazyLoad() {
        // The hot keyword is refreshed on every call, but categories load only while the pager has
        // no adapter. Because loadCategories installs an empty adapter at once, later calls skip
        // the request even if it failed, which leaves reloading to the error button or
        // pull-to-refresh.
        if (isVisible && isPrepared) {
            // 热搜词
            setupHotSearch();
            try {
                if (viewPager.getAdapter() == null) {
                    loadCategories();
                }
            } catch (Exception e) {
                // Any exception from starting the load is logged and swallowed, leaving the views
                // as they were.
                AppLog.e("IndexFragments-error-->" + e.toString());
            }
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void initData() {
    }

    /**
     * 加载分类数据
     */
    private void loadCategories() {
        // The loading view shows and the content hides before the request; INVISIBLE rather than
        // GONE keeps the content's space in the layout.
        linearLoading.setVisibility(View.VISIBLE);
        linearCategoryBase.setVisibility(View.INVISIBLE);

        // 分类3级列表 Fg
        List<CategoryLevel2Base> categoryLevel2Bases = new ArrayList<>();
        // A new empty adapter replaces any previous one, so a reload drops the old pages until the
        // response fills the new list.
        categoryAdapter = new CategoryLevel2FgAdapter(m(), categoryLevel2Bases);
        viewPager.setAdapter(categoryAdapter);
        // 页面间隙
        viewPager.setPageMargin(DensityUtil.dp2px(80.0));
        viewPager.setPageMarginDrawable(new ColorDrawable(activity.getResources().getColor(R.color.et)));

        // Hides any earlier error view so that a reload from the error button starts clean.
        linearErrorReload.setVisibility(View.GONE);

        // 请求服务器分类数据
        Map<String, Object> params = new HashMap<>();
        params.put("", RequestParamUtils.toParam("home/agg-class"));
        params.put("type", RequestParamUtils.toParam("0"));
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can touch views directly; the Subscription is kept so onDestroyView can cancel it.
        subscription = RetrofitClient.getService(RetrofitClient.BASE_URL)
                .loadCategoryPro(RequestParamUtils.buildParams(params, j()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseCategoryPro>() {
            @Override
            public void call(ResponseCategoryPro response) {
                // A null response goes to the error view; a non-null one is displayed whatever its
                // status, which is only logged.
                if (response != null) {
                    AppLog.d("IndexCategoryProFragment--call---->" + response.getStatus());
                    // 请求到数据
                    List<ResponseCategoryPro.DataBean> data = response.getData();

                    // 分类1级列表 tibLayout
                    List<CategoryLevel1> categoryLevel1s = new ArrayList<>();
                    // 分类3级--List
                    List<CategoryLevel2Base> categoryLevel2Bases = new ArrayList<>();
                    // Each data entry adds exactly one tab and one page at the same index i, so a
                    // tab position and a pager position always refer to the same category; the tab
                    // and page listeners depend on this.
                    for (int i = 0; i < data.size(); i++) {
                        ResponseCategoryPro.DataBean category = data.get(i);
                        // 分类1级
                        CategoryLevel1 level1 = new CategoryLevel1();
                        level1.setC_id(category.getCid());
                        level1.setTitle(category.getName());
                        categoryLevel1s.add(level1);
                        // 分类3级数据
                        String categoryName = category.getName();
                        CategoryLevel2Base categoryLevel2Base = new CategoryLevel2Base();
                        // 分类2级--List
                        List<CategoryLevel2> childs = new ArrayList<>();
                        // Without a name, the header row is skipped and the page's id and name
                        // stay unset, but the page is still added below, so the indices stay
                        // aligned.
                        if (!TextUtils.isEmpty(categoryName)) {
                            categoryLevel2Base.setC_id(category.getCid());
                            categoryLevel2Base.setC_name(categoryName);
                            CategoryLevel2 categoryHeadBase = new CategoryLevel2();
                            // parentPosition records the index of the owning category, which is
                            // the same index as its tab and its page.
                            categoryHeadBase.setParentPosition(i);
                            categoryHeadBase.setC_id(category.getCid());
                            // Each row kind gets its own item type: 4 for this header row, 2 for
                            // the banner row and 1 for each subcategory row.
                            categoryHeadBase.setItem_type(4);
                            categoryHeadBase.setTitle(category.getName());
                            categoryHeadBase.setJump_type(category.getJump_type());
                            categoryHeadBase.setJump_value(category.getJump_value());

                            childs.add(categoryHeadBase);
                        }
                        // 分类2级--分类Banner
                        String bannerUrl = category.getBanner();
                        // A banner row is added only for a non-empty banner URL, and it takes the
                        // category's own jump target.
                        if (!TextUtils.isEmpty(bannerUrl)) {
                            CategoryLevel2 categoryBanner = new CategoryLevel2();
                            categoryBanner.setParentPosition(i);
                            categoryBanner.setC_id(category.getCid());
                            categoryBanner.setItem_type(2);
                            categoryBanner.setTitle(category.getName());
                            categoryBanner.setPic(bannerUrl);

                            categoryBanner.setJump_type(category.getJump_type());
                            categoryBanner.setJump_value(category.getJump_value());
                            childs.add(categoryBanner);
                        }

                        // 分类2级

                        List<CategoryLevel2> categoryChildBases = new ArrayList<>();

                        List<ResponseCategoryPro.DataBean.SubClassBean> categoryBeans = category.getSub_class();
                        // Subcategory rows take their title, icon and jump target from the
                        // sub-class entry but carry the parent's cid.
                        for (ResponseCategoryPro.DataBean.SubClassBean childBean : categoryBeans) {
                            CategoryLevel2 categoryChildBase = new CategoryLevel2();
                            categoryChildBase.setParentPosition(i);
                            categoryChildBase.setC_id(category.getCid());
                            categoryChildBase.setItem_type(1);
                            categoryChildBase.setTitle(childBean.getName());
                            categoryChildBase.setPic(childBean.getIcon());
                            categoryChildBase.setJump_type(childBean.getJump_type());
                            categoryChildBase.setJump_value(childBean.getJump_value());
                            categoryChildBases.add(categoryChildBase);
                        }
                        // 分类2级-END
                        // 将分类2级 --List 添加到分类2级父容器
                        childs.addAll(categoryChildBases);

                        // 添加分类2级--List数据
                        categoryLevel2Base.setCategoryLevel2(childs);
                        // 将分类3级 --List 添加到  集合容器
                        categoryLevel2Bases.add(categoryLevel2Base);
                        // 分类3级数据--END
                    }   // 分类1级--END
                    // The content is shown before the tabs and pages are filled, and
                    // setRefreshing(false) afterwards ends any pull-to-refresh started by
                    // onRefresh.
                    linearLoading.setVisibility(View.GONE);
                    linearCategoryBase.setVisibility(View.VISIBLE);
                    // setupTabs and setCategoryData are static and work on the shared tabLayout
                    // and categoryAdapter, not on fields of this instance.
                    setupTabs(categoryLevel1s);
                    setCategoryData(categoryLevel2Bases);
                    ((SwipeToLoadLayout) rootView.findViewById(R.id.y1)).setRefreshing(false);
                } else {
                    // 展现无数据

                    showErrorReload();
                }
            }
        }, new Action1<Throwable>() {
            // A failed request shows the error view and stops the refresh spinner; the stack trace
            // is printed in addition to the log lines.
            @Override
            public void call(Throwable throwable) {
                // 展现无数据
                showErrorReload();
                ((SwipeToLoadLayout) rootView.findViewById(R.id.y1)).setRefreshing(false);
                AppLog.d("IndexCategoryProFragment_call---HTTP_ERROR->异常");
                AppLog.e("IndexCategoryProFragment_call---HTTP_ERROR->" + throwable.toString());
                throwable.printStackTrace();

            }
        });
    }

    /**
     * 展现分类加载错误视图
     */
    private void showErrorReload() {
        // linearErrorReload is null once ButterKnife has unbound the views, so the error view is
        // only touched while they are still bound.
        if (linearErrorReload != null) {
            linearLoading.setVisibility(View.GONE);
            linearErrorReload.setVisibility(View.VISIBLE);

            // 重新加载
            btnErrorReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadCategories();
                }
            });
        }
    }

    // -------------设置TAB-------------
    public static void setupTabs(List<CategoryLevel1> category1) {
        // Each call sets the tab height to 45dp and builds a new adapter from the level-1 list; it
        // reads the static activity and tabLayout, so initView must have run first.
        tabLayout.setTabHeight(DensityUtil.dp2px(45.0F));
        CategoryTabAdapter adapter = new CategoryTabAdapter(activity, category1);
        tabLayout.setTabAdapter(adapter);
    }

    // -------------监听各项点击事件-------------
    private void setupListeners() {
        // --Tab监听--
        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabItem tab, int position) {
                // 分类内容跟随TAB切换
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(TabItem tab, int position) {
            }
        });

        // --分类内容监听--
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 分类标题随内容切换
                tabLayout.setTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 设置分类内容
     */
    public static void setCategoryData(List<CategoryLevel2Base> categoryLevel2Bases) {
        // Does nothing when no adapter has been created yet, or after onDestroyView has released
        // it.
        if (categoryAdapter != null) {
            categoryAdapter.setData(categoryLevel2Bases);
        }
    }

    /**
     * ----------------------------\--搜索-----------------------------/---------------------------- *
     */

    private void setupHotSearch() {
        // Skipped when the views are not bound.
        if (tvSearch != null) {
            List<Goods_Search_Hot_New> hotSearchList = HomeSearchCache.hotSearchList;
            AppLog.d("IndexCategoryPro1Fg-hotSearchList-->" + hotSearchList.size());
            //获取指定热搜词
            hotSearchKeyword = new Goods_Search_Hot_New();
            // Keeps the last entry whose assign is 1, so with entries assigned 0, 1, 1 the third
            // one wins. When none is assigned, the fresh empty object stays and is the keyword
            // passed to the search screen.
            for (Goods_Search_Hot_New hotSearchItem : hotSearchList) {
                if (hotSearchItem.getAssign() == 1) {
                    hotSearchKeyword = hotSearchItem;
                }
            }
            //设置文本框显示文字
            String name = hotSearchKeyword.getName();
            // An empty or null name clears the text instead of leaving a previous keyword on
            // screen.
            if (!TextUtils.isEmpty(name)) {
                tvSearch.setText(name);
            } else {
                tvSearch.setText("");
            }
        }
    }

    /**
     * 是否拦截按键
     */
    public static boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false only for Back and true for every other key.
        switch (keyCode) {
            // Back键不拦截
            case KeyEvent.KEYCODE_BACK:
                return false;
            default:
                return true;
        }
    }

    // ------------------------参数接收---------------------------


    /**
     * 参数接收
     */
    @Override
    public void onNewIntent(Intent intent) {

    }

    // -------------------------生命周期-------------------------

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 展现视图时-统计
     */
    @Override
    protected void onVisible() {
        // Reports a page view to the tracker each time the fragment becomes visible.
        super.onVisible();
        // 统计
        EventTracker.onPageShow(getContext(), "");
    }

    /**
     * 隐藏视图时
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isPrepared) {
        }
    }


    // -------------------------销毁-------------------------

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling first keeps a pending response from reaching views that unbind is about to
        // clear.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Unbind nulls every bound field, which the null checks in showErrorReload and
        // setupHotSearch rely on.
        ButterKnife.unbind(this);
        // 静态控件仍是本实例设的才释放；已被新实例换掉的留给新实例
        if (viewPager == rootView.findViewById(R.id.a6t)) {
            activity = null;
            tabLayout = null;
            viewPager = null;
            categoryAdapter = null;
        }
    }

    /**
     * 分类创建
     */
    public static IndexCategoryPro1Fg newInstance() {
        Bundle args = new Bundle();
        IndexCategoryPro1Fg fragment = new IndexCategoryPro1Fg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the full load, replacing the adapter and tabs; the spinner is
        // stopped after a successful load or a request error.
        loadCategories();
    }
}
