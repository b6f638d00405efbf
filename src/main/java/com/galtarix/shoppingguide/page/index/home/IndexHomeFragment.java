/*
 * Hosts the home screen: a pager of goods pages with a tab strip, a drop-down category grid that
 * also picks pages, a search bar, a browse-history entry and a floating panel. ButterKnife fills
 * the instance fields in onCreateView, while initView copies the other views into static fields so
 * that static helpers such as setMenuOpen, handleBackKey and refreshData can reach them. initData
 * wires the listeners and asks the HomeSearchCache presenter, created in initPresenter with this
 * fragment as its host, to build tabs and load data. onDestroyView releases the statics only while
 * they still belong to this instance.
 */
package com.galtarix.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.aapush.bean.IntentDataBean;
import com.galtarix.shoppingguide.manager.tab.TabStateTracker;
import com.galtarix.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.galtarix.shoppingguide.page.index.home.presenter.HomeSearchCache;
import com.galtarix.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.galtarix.shoppingguide.ui.widget.DragFloatView;
import com.galtarix.shoppingguide.ui.widget.HackyViewPager;
import com.galtarix.shoppingguide.ui.widget.MyGridView;
import com.galtarix.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.galtarix.shoppingguide.util.common.DensityUtil;
import com.galtarix.shoppingguide.util.common.AppLog;
import com.galtarix.shoppingguide.util.analytics.EventTracker;

/**
 * 首页主容器，包含今日和分类
 */
public class IndexHomeFragment extends BaseChildFragment implements View.OnClickListener, HomeFragmentHost {
    /**
     * This flag is static, so it is shared by every instance, and onDestroyView resets it to
     * false.
     */
    public static boolean isPageActive = false;

    @Bind(R.id.sm)
    LinearLayout linearTitleSearchBac;
    @Bind(R.id.a4q)
    TextView tvTitleSearchDesc;
    @Bind(R.id.sj)
    LinearLayout linearTitleFoot;
    @Bind(R.id.sv)
    LinearLayout linearTodayDeploy;
    @Bind(R.id.y7)
    FrameLayout tab;
    @Bind(R.id.se)
    LinearLayout linearTab;
    @Bind(R.id.sf)
    LinearLayout linear_tab_pick;
    @Bind(R.id.a5o)
    TextView tv_tab_pick;
    @Bind(R.id.f6)
    ImageView imageErrorReminder;
    @Bind(R.id.a02)
    TextView tvErrorReminder;
    @Bind(R.id.aj)
    Button btnErrorReload;
    @Bind(R.id.n2)
    LinearLayout linearErrorReload;
    @Bind(R.id.cl)
    DragFloatView dragFloatViewBase;
    @Bind(R.id.n8)
    LinearLayout linearFloatClose;
    @Bind(R.id.f7)
    ImageView imageFloatContent;
    @Bind(R.id.a70)
    View viewCutLineIndicator;

    /**
     * These views and this state are static and so shared by all instances. Whichever instance ran
     * initView last owns them, and the static helpers act on that instance's views.
     */
    private static LinearLayout linearMask;
    private static ImageView imageArrow;
    private static MyGridView gridCategory;
    private static TextView textMenuTitle;
    private static View viewMask;
    /**
     * The value is 0 while the category menu is closed and 1 while it is open, and the drop-down
     * click handler branches on it.
     */
    private static int menuState;
    private static Animation animArrow;
    private static Animation animGrid;
    private static Animation animTabSlide;
    private static View viewHeaderDivider;
    public static HackyViewPager viewPager;
    private static TextView textFloatCurrent, textFloatTotal;
    private static RelativeLayout floatPanel;
    private static LinearLayout linearTopBar, linearFloatNum, linearFloatToTop;
    /**
     * Set by initPresenter and nulled by onDestroyView of the instance that owns the static views,
     * so refreshData needs a live home page.
     */
    private static HomeSearchCache presenter;
    /**
     * Inflated into the tab frame by initData, so this field is null until initData has run.
     */
    private CustomTabLayout tabLayout;

    private VisibilityListener visibilityListener;

    /**
     * Receives true from onVisible and false from onInvisible, but only when a listener has been
     * set.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * The static getters hand out the shared header and floating-panel views. They return null
     * before initView and after the owning instance's onDestroyView.
     */
    public static View getViewHeaderDivider() {
        return viewHeaderDivider;
    }

    public static RelativeLayout getFloatPanel() {
        return floatPanel;
    }

    public static LinearLayout getLinearFloatNum() {
        return linearFloatNum;
    }

    public static TextView getTextFloatCurrent() {
        return textFloatCurrent;
    }

    public static TextView getTextFloatTotal() {
        return textFloatTotal;
    }

    public static LinearLayout getLinearFloatToTop() {
        return linearFloatToTop;
    }

    /**
     * Delegates to the shared presenter, so it can be called without a fragment reference but
     * needs presenter to be non-null.
     */
    public static void refreshData(){
        presenter.refreshData();
    }

    /**
     * Closes the category menu before switching, so picking a grid item or the pick tab also
     * dismisses the drop-down.
     */
    private void selectPage(int position) {
        setMenuOpen(false);
        viewPager.setCurrentItem(position, true);
    }

    /**
     * For the back key, the result is true only when the category mask was showing and gets
     * closed, and false otherwise so that back can proceed; any other key returns true. For
     * example, pressing back with the menu open closes it and returns true.
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (linearMask.isShown()) {
                setMenuOpen(false);
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * The presenter refills the grid each time the menu opens. A tapped item's position maps
     * straight to the pager index, so grid order has to match page order: the third item opens
     * page 2 and hides the floating panel.
     */
    private void initGridCategory() {
        presenter.loadCategoryGrid();
        gridCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                selectPage(position);
                floatPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Closes the menu, then leaves the navigation to search to the presenter.
     */
    private void openSearchPage() {
        setMenuOpen(false);
        presenter.openSearch();
    }

    /**
     * Builds the intent from getContext() but starts it through the base class's activity field.
     */
    private void openBrowseHistory() {
        setMenuOpen(false);
        Intent intent = new Intent(getContext(), BrowseGoodsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The tag goes into the arguments under "tag", so it survives when the framework re-creates
     * the fragment.
     */
    public static IndexHomeFragment newInstance(String tag) {

        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexHomeFragment fragment = new IndexHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置分类菜单开关
     */
    private static void setMenuOpen(boolean open) {
        // 打开菜单
        if (open) {
            // Opening resets the previous arrow animation before starting the new one. animArrow
            // has to be non-null here, and the drop-down click handler, the only caller that opens
            // the menu, loads it just before calling.
            animArrow.reset();
            animArrow = AnimationUtils.loadAnimation(activity, R.anim.a4);
            imageArrow.startAnimation(animArrow);

            // Showing the mask is what lets the close branch run later, since that branch checks
            // linearMask.isShown(). The floating panel stays hidden while the menu is open.
            linearMask.setVisibility(View.VISIBLE);
            animGrid = AnimationUtils.loadAnimation(activity, R.anim.a1);
            gridCategory.startAnimation(animGrid);
            textMenuTitle.setVisibility(View.VISIBLE);
            menuState = 1;
            floatPanel.setVisibility(View.GONE);
        } else {
            // Closing a menu that is already closed does nothing: menuState keeps its value and no
            // animation restarts.
            if (linearMask.isShown()) {
                animArrow.reset();
                animArrow = AnimationUtils.loadAnimation(activity, R.anim.a6);
                imageArrow.startAnimation(animArrow);
                animGrid = AnimationUtils.loadAnimation(activity, R.anim.a0);
                gridCategory.startAnimation(animGrid);
                animTabSlide = AnimationUtils.loadAnimation(activity, R.anim.y);
                // The mask is hidden only when the grid's exit animation ends, so the grid stays
                // visible while it animates out. The title hides as soon as that animation starts.
                animGrid.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        textMenuTitle.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewMask.setClickable(true);
                        linearMask.setVisibility(View.GONE);
                    }
                });
                // menuState drops to 0 at once, before the exit animation finishes, so a quick
                // second tap on the drop-down goes down the open path again.
                menuState = 0;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.log("IndexTodayNewsFragment_onResume---->");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The tab strip is inflated into the tab frame here instead of being bound by ButterKnife,
        // so tabLayout exists only after this line and the next.
        tab.addView(LayoutInflater.from(j()).inflate(R.layout.gp, tab, false));
        tabLayout = tab.findViewById(R.id.c3);
        tabLayout.setTabTextSize(14.0F, 14.0F);
        // The offset is 28 dp converted to pixels and negated. For example, at 3x density it is
        // -84 px, which the tab layout receives as its scroll offset.
        int offset = -DensityUtil.dp2px(28.0);

        tabLayout.setScrollOffset(offset);
        // These calls rely on presenter already being set by initPresenter and on the static views
        // already being stored by initView.
        presenter.initTabs();
        presenter.refreshData();
        presenter.loadSearchHint();
        presenter.loadFloatView();
        linearTitleSearchBac.setOnClickListener(this);
        linearTitleFoot.setOnClickListener(this);
        // Starts in the closed state, so the first tap on the drop-down opens the menu.
        menuState = 0;
        // Tapping either the dim view or the mask layer closes the menu.
        viewMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMenuOpen(false);
            }
        });
        linearMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMenuOpen(false);
            }
        });
        // A fresh arrow animation is loaded before branching, so setMenuOpen(true) has a non-null
        // animArrow to reset. State 0 loads the grid and opens the menu; state 1 closes it and
        // makes the pager unfocusable.
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animArrow = AnimationUtils.loadAnimation(activity, R.anim.a4);
                imageArrow.setAnimation(animArrow);
                if (menuState == 0) {
                    initGridCategory();
                    setMenuOpen(true);
                } else {
                    if (menuState == 1) {
                        setMenuOpen(false);
                        viewPager.setFocusable(false);
                    }
                }
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            // Page 0 gives the pick tab one text color and every other page gives it the other, so
            // the pick tab's color tracks whether the first page is showing.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tv_tab_pick.setTextColor(j().getResources().getColor(R.color.bm));
                } else {
                    tv_tab_pick.setTextColor(j().getResources().getColor(R.color.aj));
                }
            }
        });
        // Scrolls the tab strip back to its start and switches to page 0, closing the menu along
        // the way.
        linear_tab_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabLayout.scrollTo(0,0);
                selectPage(0);
            }
        });
    }

    @Override
    public void initPresenter() {
        // The presenter is shared, so an instance created later replaces the one made by an
        // earlier instance.
        presenter = new HomeSearchCache(this);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Page tracking is called with an empty page name.
        EventTracker.trackPage(getContext(), "");
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        // isPrepared comes from the base class, and the log line runs only once it is set.
        if (isPrepared) {
            AppLog.log("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public DragFloatView getDragFloatViewBase() {
        return dragFloatViewBase;
    }

    @Override
    public LinearLayout getLinearFloatClose() {
        return linearFloatClose;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the @Bind fields from the returned view, and until it runs they
        // are null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        AppLog.log("IndexTodayNewsFragment_onCreateView---->");
        return view;
    }

    @Override
    public TextView getTvTitleSearchDesc() {
        return tvTitleSearchDesc;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 处理推送跳转
     */
    @Override
    public void onNewIntent(Intent intent) {
        AppLog.log("IndexHomeFragment---onNewIntent--push--intent-->" + intent);
        // Both the source-type string and the IntentDataBean must be present. Without them, or for
        // any type other than 6 or 13, the intent is ignored.
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        AppLog.log("IndexHomeFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        if (intent_from_type != null && intentDataBean != null) {
            int type = intentDataBean.getType();
            //更新-webview地址
            if (type == 6) {
                // Only this branch reads the URL; type 13 forwards the whole intent to page 0
                // instead.
                String url = intentDataBean.getUrl();
                setMenuOpen(false);
                presenter.loadWebUrl(url);
            } else if (type == 13) {
                // 跳转到第一页
                viewPager.setCurrentItem(0, false);
                // 交给第一页处理该推送
                presenter.getPageFragment(0).onNewIntent(intent);
            }
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public Fragment getFragmentHost() {
        return this;
    }


    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root layout is inflated here and its views are copied into static fields, so a later
        // instance's initView overwrites what an earlier one stored.
        rootView = inflater.inflate(R.layout.bl, container, false);

        viewPager = rootView.findViewById(R.id.a7j);
        linearMask = rootView.findViewById(R.id.m0);
        imageArrow = rootView.findViewById(R.id.hb);
        gridCategory = rootView.findViewById(R.id.ek);
        textMenuTitle = rootView.findViewById(R.id.a5v);
        viewMask = rootView.findViewById(R.id.a78);
        textFloatCurrent = rootView.findViewById(R.id.a09);
        textFloatTotal = rootView.findViewById(R.id.a0_);
        linearFloatNum = rootView.findViewById(R.id.n6);
        linearFloatToTop = rootView.findViewById(R.id.n7);
        floatPanel = rootView.findViewById(R.id.va);
        linearTopBar = rootView.findViewById(R.id.sn);
        viewHeaderDivider = rootView.findViewById(R.id.a6z);
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears only the @Bind fields; the static views are handled separately below.
        ButterKnife.unbind(this);
        // 静态控件和 P 仍是本实例设的才取消、释放；已被新实例换掉的留给新实例
        if (viewPager == rootView.findViewById(R.id.a7j)) {
            // Requests are cancelled before presenter is nulled, because afterwards no reference
            // remains to cancel them through.
            presenter.cancelRequests();
            viewPager = null;
            linearMask = linearTopBar = linearFloatNum = linearFloatToTop = null;
            imageArrow = null;
            gridCategory = null;
            textMenuTitle = textFloatCurrent = textFloatTotal = null;
            viewMask = viewHeaderDivider = null;
            floatPanel = null;
            presenter = null;
        }
        // These lines run for every instance, even when the statics belong to another one, so the
        // tab tracker always ends at "-1" and isPageActive at false.
        TabStateTracker.setCurrentTab("-1");
        isPageActive = false;
        AppLog.log("IndexTodayNewsFragment_onDestroyView---->");
    }

    @Override
    public MyGridView getGridCategory() {
        return gridCategory;
    }

    @Override
    public ImageView getImageFloatContent() {
        return imageFloatContent;
    }

    @Override
    public View getViewCutLineIndicator() {
        return viewCutLineIndicator;
    }

    /**
     * Dispatches on view ID: linearTitleSearchBac opens search, linearTitleFoot opens browse
     * history, and any other ID does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sm:
                openSearchPage();
                break;
            case R.id.sj:
                openBrowseHistory();
                break;
            default:
                break;
        }
    }
}
