/*
 * Home-page child fragment that shows a navigation RecyclerView, a tab strip and a ViewPager. It
 * hands data loading, refresh and push-link handling to a NineNewPresenter, which reaches the
 * views through the Presenter getters. The no-argument initView relies on rootView and on the
 * static swipe, coordinator and app-bar references that the three-argument initView sets, so it
 * must run after it. It then adds the tab layout, wires pull-to-refresh, stores the float-panel
 * views, marks the fragment prepared and calls lazyLoad. The presenter and several views live in
 * static fields, so onDestroyView releases them only while they still belong to this instance.
 */
package com.galtarix.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.galtarix.shoppingguide.page.index.nine.presenter.NineNewPresenter;
import com.galtarix.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.galtarix.shoppingguide.ui.widget.HackyViewPager;
import com.galtarix.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.galtarix.shoppingguide.util.analytics.EventTracker;
import com.galtarix.shoppingguide.util.common.AppLog;

public class IndexNineNewFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, Presenter {

    @Bind(R.id.v3)
    RecyclerView recyclerNineNewNavigation;
    @Bind(R.id.y7)
    FrameLayout indicatorBase;
    @Bind(R.id.a7j)
    HackyViewPager viewpager;
    @Bind(R.id.p4)
    LinearLayout linearLoading;         //加载loading
    @Bind(R.id.f6)
    ImageView imageErrorReminder;
    @Bind(R.id.a02)
    TextView tvErrorReminder;
    @Bind(R.id.aj)
    Button btnErrorReload;
    @Bind(R.id.n2)
    LinearLayout linearErrorReload;

    private CustomTabLayout tabLayout;
    /**
     * Because this field is static, one presenter is shared by every instance, and each
     * initPresenter call replaces the previous one.
     */
    private static NineNewPresenter presenter;
    public static SwipeToLoadLayout swipeToLoadLayout;
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;
    /**
     * Holds the last app-bar offset reported by the listener: 0 when the bar is fully expanded and
     * negative as it collapses.
     */
    public static int verticalOffset = 0;
    private static LinearLayout linearFloatNum;
    private static LinearLayout linearFloatToTop;
    private static TextView textFloatCurrent;
    private static TextView textFloatTotal;
    private static RelativeLayout floatPanel;
    /**
     * jumpPage and hasJumpPage are set only in onNewIntent, from the pushed intent's bean.
     */
    private String jumpPage = "";
    private boolean hasJumpPage = false;

    /**
     * Returns false only for KEYCODE_BACK. The event argument is not read, so every other key code
     * gives true.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }

        return true;
    }

    /**
     * These static getters return whatever the most recent initView stored, or null once the
     * owning instance's onDestroyView has cleared it.
     */
    public static LinearLayout getLinearFloatNum() {
        return linearFloatNum;
    }

    public static LinearLayout getLinearFloatToTop() {
        return linearFloatToTop;
    }

    public static RelativeLayout getFloatPanel() {
        return floatPanel;
    }

    public static IndexNineNewFragment newInstance(String tagType) {
        Bundle args = new Bundle();
        // Stores tagType under the "tag" argument key; nothing in this class reads it back.
        args.putString("tag", tagType);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets rootView, which the later initView and onDestroyView search for views. The static
        // fields point at this instance's views until another instance overwrites them.
        rootView = inflater.inflate(R.layout.bm, container, false);
        swipeToLoadLayout = rootView.findViewById(R.id.y1);
        coordinatorLayout = rootView.findViewById(R.id.bc);
        appBarLayout = rootView.findViewById(R.id.y);
    }

    @Override
    protected void initView() {
        // Inflates the tab strip into indicatorBase, so the @Bind fields must already be bound
        // here; otherwise indicatorBase is null.
        View addedView = LayoutInflater.from(j()).inflate(R.layout.gs, indicatorBase, false);
        indicatorBase.addView(addedView);
        // The tab layout can only be found inside indicatorBase after the inflated view has been
        // added to it.
        tabLayout = indicatorBase.findViewById(R.id.c3);
        tabLayout.setTabTextSize(14f, 14f);
        tabLayout.setScrollOffset(5);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Refresh starts disabled, and the offset listener below turns it on once it reports a
        // fully expanded app bar.
        swipeToLoadLayout.setRefreshEnabled(false);

        floatPanel = rootView.findViewById(R.id.va);
        linearFloatNum = rootView.findViewById(R.id.n6);
        linearFloatToTop = rootView.findViewById(R.id.n7);
        textFloatCurrent = rootView.findViewById(R.id.a09);
        textFloatTotal = rootView.findViewById(R.id.a0_);

        // 仅在完全展开时允许下拉刷新
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                verticalOffset = offset;

                // For example, offset 0 (fully expanded) enables refresh, while an offset of -120
                // after scrolling up disables it, so a pull gesture in a collapsed list doesn't
                // start a refresh.
                if (verticalOffset >= 0) {
                    swipeToLoadLayout.setRefreshEnabled(true);
                } else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                }
            }
        });

        // isPrepared must be set before lazyLoad runs, because its check needs both isVisible and
        // isPrepared.
        isPrepared = true;

        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new NineNewPresenter(this);
    }

    @Override
    protected void lazyLoad() {
        // Loading starts only when the fragment is visible and prepared, and only while the
        // ViewPager has no adapter; once an adapter is set, later calls do nothing.
        if (isVisible && isPrepared) {
            try {
                if (viewpager.getAdapter() == null) {
                    presenter.loadData(70002);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        EventTracker.track(getContext(), "");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isPrepared) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding goes through the binder, which nulls every @Bind field.
        ButterKnife.unbind(this);
        // 静态控件和 P 仍是本实例设的才取消、释放；已被新实例换掉的留给新实例
        if (swipeToLoadLayout == rootView.findViewById(R.id.y1)) {
            // Pending requests are cancelled before the presenter reference is dropped, because
            // nothing here can reach the presenter afterwards.
            presenter.cancelRequests();
            presenter = null;
            swipeToLoadLayout = null;
            coordinatorLayout = null;
            appBarLayout = null;
            linearFloatNum = linearFloatToTop = null;
            textFloatCurrent = textFloatTotal = null;
            floatPanel = null;
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public FragmentManager getManager() {
        return m();
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public RecyclerView getRecyclerNavigation() {
        return recyclerNineNewNavigation;
    }

    @Override
    public FrameLayout getIndicatorBase() {
        return indicatorBase;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh is passed straight to the shared presenter.
        presenter.refresh();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onNewIntent(Intent intent) {
        // 处理推送返回过来的intent

        AppLog.print("IndexNineNewFragment---onNewIntent--push--intent-->" + intent);
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean bean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        AppLog.print("IndexNineNewFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        // Both extras must be present. A null INTENT_FROM_TYPE or a missing intentBean leaves
        // jumpPage and hasJumpPage unchanged.
        if (null != intent_from_type) {
            if (null != bean) {
                jumpPage = bean.getUrl();
                hasJumpPage = true;

                AppLog.print("IndexNineNewFragment--onNewIntent-push-jumpPage-->" + jumpPage);
                if (hasJumpPage) {
                    // The bean's URL goes to the presenter as is, and hasJumpPage is reset
                    // straight afterwards, so it is false between intents.
                    presenter.handlePushUrl(jumpPage);

                    hasJumpPage = false;
                }
            }
        }
    }
}
