/*
 * Shows one home-page category as a two-column goods grid with pull-to-refresh, loading and error
 * views, and sends all data fetching through a CategoryPresenter. The presenter is built in
 * initPresenter and reads the widgets and category values back through the getter methods.
 * initEvents sets up the grid and only then marks the view prepared and calls loadData, which does
 * nothing until the fragment is both visible and prepared. onVisible re-reads the arguments and
 * sends page tracking. The floating-panel getters delegate to the IndexHomeFragment instance held
 * in homeFragment.
 */
package com.galtarix.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.page.index.home.presenter.CategoryPresenter;
import com.galtarix.shoppingguide.page.index.home.presenter.CategoryPresenterImpl;
import com.galtarix.shoppingguide.ui.fragment.base.BaseFragment;
import com.galtarix.shoppingguide.ui.widget.GoodsListOrderByView;
import com.galtarix.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.galtarix.shoppingguide.util.analytics.EventTracker;
import com.galtarix.shoppingguide.util.common.AppLog;
import com.galtarix.shoppingguide.util.recycler.SpaceItemDecoration;

public class HomeCategoryFragment extends BaseFragment implements OnRefreshListener,
        OnItemClickListener, GoodsListView {

    @Bind(R.id.y4)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.y1)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.u3)
    GoodsListOrderByView orderView;
    @Bind(R.id.f6)
    ImageView imageErrorReminder;
    @Bind(R.id.a02)
    TextView tvErrorReminder;
    @Bind(R.id.aj)
    Button btnErrorReload;
    @Bind(R.id.p4)
    LinearLayout linearLoading;
    @Bind(R.id.n2)
    LinearLayout linearErrorReload;

    /**
     * Source of the floating panel, counter, to-top and divider views returned by the getters
     * below; each of those calls goes to this one instance.
     */
    IndexHomeFragment homeFragment = new IndexHomeFragment();

    private CategoryPresenter presenter;

    /**
     * These defaults, "" and page 1, stay in place if the arguments are never read or lack the
     * keys.
     */
    private String categoryId = "";
    private String categoryName = "";
    private int pageIndex = 1;

    private GridLayoutManager layoutManager;

    /**
     * Packs the category into the argument bundle. pageId is stored as decimal text, so 12 becomes
     * "12", and string concatenation turns a null pageName into the text "null".
     */
    public static HomeCategoryFragment newInstance(String pageName, int pageId, int pageIndex) {

        Bundle bundle = new Bundle();
        bundle.putString("page_name", "" + pageName);
        bundle.putString("page_id", "" + pageId);
        bundle.putInt("page_index", pageIndex);

        HomeCategoryFragment fragment = new HomeCategoryFragment();
        fragment.setArgs(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 当前页面可见
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        // The fields are overwritten on each visible call, so tracking uses the argument values
        // current at that moment; a missing page_index falls back to 1.
        if (getArgs() != null) {
            categoryName = getArgs().getString("page_name");
            categoryId = getArgs().getString("page_id");
            pageIndex = getArgs().getInt("page_index", 1);
        }
        //页面埋点
        EventTracker.trackPage(getAppContext(), categoryName);
        //页面详细埋点
        EventTracker.trackPageDetail(getAppContext(), "" + pageIndex,
                "", categoryName, categoryId);
    }

    /**
     * 当前页面隐藏
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isHiddenState) {
        }
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        // Proceeds only when the fragment is both visible and prepared; initEvents sets the
        // prepared flag just before calling here, so a call made before initEvents has run does
        // nothing.
        if (!isVisibleToUser || !isViewPrepared) {
        } else {
            presenter.setPage(1);
            // With no adapter, nothing has been shown yet, so this branch shows the loading view
            // and starts the first fetch. Otherwise the filled list is kept, and the page becomes
            // the first visible item position, replacing the 1 set above; for example, it becomes
            // 6 when the seventh item is at the top.
            if ((recyclerGoodsList.getAdapter() == null)) {
                presenter.showLoading();
                presenter.loadData();
                presenter.requestData(70002);
            } else {
                presenter.setPage(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    public void initPresenter() {
        presenter = new CategoryPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public String getPageTitle() {
        return categoryName;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getFloatPanel() {
        return homeFragment.getFloatPanel();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return homeFragment.getLinearFloatNum();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view returned by super.onCreateView, so the annotated fields are set
        // only once that view exists.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public TextView getFloatCurrentText() {
        return homeFragment.getTextFloatCurrent();
    }

    @Override
    public TextView getFloatTotalText() {
        return homeFragment.getTextFloatTotal();
    }

    @Override
    public LinearLayout getFloatToTop() {
        return homeFragment.getLinearFloatToTop();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderView;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    public View getEmptyView() {
        return homeFragment.getViewHeaderDivider();
    }

    /**
     * 开始加载逻辑
     */
    @Override
    protected void initEvents() {
        // Argument values replace the fields only when they are non-empty, so an empty page_id or
        // page_name keeps the value from onVisible or the default.
        String category_id = getArgs().getString("page_id");
        if (!TextUtils.isEmpty(category_id)) {
            categoryId = category_id;
        }
        String category_name = getArgs().getString("page_name");
        if (!TextUtils.isEmpty(category_name)) {
            categoryName = category_name;
        }
        AppLog.log("IndexTodayCategoryFragment-initEvents--categoryID-->" + categoryId);
        AppLog.log("IndexTodayCategoryFragment-initEvents--categoryName-->" + categoryName);
        recyclerGoodsList.setHasFixedSize(true);
        // The layout manager must exist before loadData runs, because its else branch reads the
        // first visible position from it.
        layoutManager = new GridLayoutManager(getParentActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);

        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getParentActivity().getApplicationContext(),
                10005, 5));
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Set before loadData, whose guard would otherwise return without loading anything.
        isViewPrepared = true;
        loadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bx, container, false);
    }

    @Override
    public void onRefresh() {
        // Unlike the first load in loadData, this calls neither setPage nor showLoading before
        // making its request.
        presenter.requestData(70001);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are cancelled while the view fields are still set; unbind then nulls every
        // bound field.
        presenter.cancelRequests();
        ButterKnife.unbind(this);
    }


    @Override
    public void onPause() {
        super.onPause();
    }
}
