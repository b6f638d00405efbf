/*
 * Shows a two-column goods grid with pull-to-refresh and error views, fed by a PickPresenterImpl
 * held in a static field and therefore shared by all instances. initEvents reads the arguments,
 * builds the grid, marks the view prepared and calls loadData. onVisible and onInvisible toggle
 * isShowTop and send page tracking. onNewIntent passes a pushed jump URL to the presenter, while a
 * refresh clears that URL, reloads the list and asks the IndexActivity host to reset and refresh
 * its tabs.
 */
package com.galtarix.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.aapush.bean.IntentDataBean;
import com.galtarix.shoppingguide.page.index.aindex.IndexActivity;
import com.galtarix.shoppingguide.page.index.home.presenter.PickPresenterImpl;
import com.galtarix.shoppingguide.ui.fragment.base.BaseFragment;
import com.galtarix.shoppingguide.util.analytics.EventTracker;
import com.galtarix.shoppingguide.util.common.AppLog;
import com.galtarix.shoppingguide.util.recycler.HomeSpaceItemDecoration;

/**
 * 今日上新
 */
public class HomePickFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        AdapterView.OnItemClickListener, OnRefreshListener, RecyclerListView {

    @Bind(R.id.y4)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.y1)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.f6)
    ImageView imageErrorReminder;
    @Bind(R.id.a02)
    TextView tvErrorReminder;
    @Bind(R.id.aj)
    Button btnErrorReload;
    @Bind(R.id.n2)
    LinearLayout linearErrorReload;

    /**
     * Because the field is static, each initPresenter call replaces the presenter for every
     * instance; this is why onDestroyView checks ownership before cancelling.
     */
    private static PickPresenterImpl presenter;
    private String pageId;
    private String pageName;
    private int pageIndex;
    /**
     * loadData sets all three to true; isShowTop also turns true in onVisible and false in
     * onInvisible.
     */
    private boolean isDataLoaded = false;
    private boolean isShowTop = false;
    private boolean isLoadRequested = false;

    private GridLayoutManager layoutManager;

    /**
     * Stores the values as given, with no conversion to text. initEvents and onVisible call
     * getArgs() without a null check, so the bundle set here is required.
     */
    public static HomePickFragment newInstance(String page_name, String page_id, int page_index) {

        Bundle bundle = new Bundle();
        bundle.putString("page_name", page_name);
        bundle.putString("page_id", page_id);
        bundle.putInt("page_index", page_index);
        HomePickFragment fragment = new HomePickFragment();
        fragment.setArgs(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.log("IndexTodayNewsArrivalFragment_onResume-isShowTop-isOtherBuyTimerStart-->"
                + isShowTop + "_" + isDataLoaded);
    }

    /**
     * 当前页面可见
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        AppLog.log("IndexTodayNewsArrivalFragment_onVisible-isShowTop-isOtherBuyTimerStart-->"
                + isShowTop + "_" + isDataLoaded);
        // With no host activity, the method neither changes isShowTop nor tracks the page.
        if (hostActivity != null) {
            isShowTop = true;
            // Arguments are read here only while pageId is still null, which means initEvents has
            // not yet filled it; after that, the stored values are reused.
            if (pageId == null) {
                pageName = getArgs().getString("page_name");
                pageId = getArgs().getString("page_id");
                pageIndex = getArgs().getInt("page_index", 1);
            }
            //页面埋点
            EventTracker.trackPage(getAppContext(), pageName);
            //页面详细埋点
            EventTracker.trackPageDetail(getAppContext(), "" + pageIndex,
                    "", pageName, pageId);
        }
    }

    /**
     * 当前页面隐藏
     */
    @Override
    protected void onInvisible() {
        AppLog.log("IndexTodayNewsArrivalFragment_onInvisible-isShowTop-isOtherBuyTimerStart-->"
                + isShowTop + "_" + isDataLoaded);
        super.onInvisible();
        // Cleared on every hide, the counterpart of onVisible setting it.
        isShowTop = false;
        if (isHiddenState) {
            if (hostActivity != null) {
            }
        }
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        // Needs both the visible and the prepared flag; initEvents sets the prepared flag right
        // before calling here.
        if (!isVisibleToUser || !isViewPrepared) {
        } else {
            presenter.setPage(1);
            isDataLoaded = true;
            isLoadRequested = true;
            isShowTop = true;
            // With no adapter, this is the first load. Otherwise the list is kept, and the page
            // becomes the first visible item position, replacing the 1 set above; for example, it
            // becomes 4 when the fifth item heads the list. Unlike the category fragment, this
            // path shows no loading view and makes no separate request.
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.loadData();
            } else {
                presenter.setPage(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    public void initPresenter() {
        presenter = new PickPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatPanel() {
        // These getters call static IndexHomeFragment methods rather than going through an
        // instance.
        return IndexHomeFragment.getFloatPanel();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return IndexHomeFragment.getLinearFloatNum();
    }

    @Override
    public TextView getFloatCurrentText() {
        return IndexHomeFragment.getTextFloatCurrent();
    }

    @Override
    public TextView getFloatTotalText() {
        return IndexHomeFragment.getTextFloatTotal();
    }

    @Override
    public LinearLayout getFloatToTop() {
        return IndexHomeFragment.getLinearFloatToTop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        AppLog.log("HomePickFragment----->" + intent);
        AppLog.log("HomePickFragment---onNewIntent--push--intent-->" + intent);
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        AppLog.log("HomePickFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        // Both the INTENT_FROM_TYPE extra and the intentBean extra must be present; otherwise the
        // intent is only logged.
        if (intent_from_type != null && intentDataBean != null) {
            int jumpType = intentDataBean.getType();
            String jumpValue = intentDataBean.getUrl();
            AppLog.log("HomePickFragment--onNewIntent-push-jumpType-->" + jumpType);
            AppLog.log("HomePickFragment--onNewIntent-push-jumpValue-->" + jumpValue);

            // The URL goes both to the class-wide static field and to the current presenter;
            // onRefresh clears only the static field.
            PickPresenterImpl.jumpUrl = jumpValue;
            presenter.setJumpUrl(jumpValue);
        }
    }

    @Override
    public View getDividerView() {
        return IndexHomeFragment.getViewHeaderDivider();
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return layoutManager;
    }

    /**
     * 开始加载逻辑
     */
    @Override
    protected void initEvents() {
        // Unlike the category fragment, these values overwrite the fields unconditionally,
        // including when they are null.
        pageName = getArgs().getString("page_name");
        pageId = getArgs().getString("page_id");
        pageIndex = getArgs().getInt("page_index", 1);

        recyclerNewsArrival.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getParentActivity(), 2);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new HomeSpaceItemDecoration(getParentActivity().getApplicationContext(), 5));

        // The prepared flag must be true before loadData runs, and layoutManager must already be
        // set for its else branch.
        isViewPrepared = true;
        loadData();

        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.by, container, false);
    }

    @Override
    public void onRefresh() {
        // IndexHomeFragment data is refreshed first, and the static jump URL is emptied before the
        // presenter reloads.
        IndexHomeFragment.refreshData();
        PickPresenterImpl.jumpUrl = "";
        presenter.loadData();
        // The cast requires the host to be an IndexActivity; any other host throws
        // ClassCastException here. The tabs are reset before they are refreshed.
        IndexActivity activity = (IndexActivity) getParentActivity();
        activity.resetTabs();
        activity.refreshTabs();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // P 已被新实例换掉时，请求留给新实例
        if (presenter.isFor(this)) {
            presenter.cancelRequests();
        }
        // Runs on both paths, so this fragment's six view fields are nulled whoever owns the
        // presenter.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.log("IndexTodayNewsArrivalFragment_onPause-isShowTop-isOtherBuyTimerStart-->"
                + isShowTop + "_" + isDataLoaded);
    }
}
