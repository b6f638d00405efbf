/*
 * Hosts the main screen: a fragment container above a bar of six text tabs built in code.
 * selectTab creates each tab's fragment on its first visit, then hides and shows fragments so they
 * are reused. current indexes both fragments and tabViews. Key events go first to a static handler
 * of the current tab's fragment class for four of the tabs, and new intents are passed to the
 * current fragment.
 */
package com.galtarix.shoppingguide.page.index.aindex;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtarix.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.galtarix.shoppingguide.page.index.editor.IndexEditorSayFragment;
import com.galtarix.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.galtarix.shoppingguide.page.index.home.IndexHomeFragment;
import com.galtarix.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.galtarix.shoppingguide.page.index.personal.IndexPersonalFragment;
import com.galtarix.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.talrabex.agent.log.report.StatDataBuilder;
import com.talrabex.agent.log.report.StatReporter;

/**
 * 主页：底部六个 tab，一次显示一个
 */
public class IndexActivity extends FragmentActivity {
    public static final String[] TABS = {"Home", "Category", "Nine", "Editor", "Favourites", "Personal"};

    /**
     * Indexed like TABS; an entry stays null until its tab is first selected.
     */
    private final BaseChildFragment[] fragments = new BaseChildFragment[TABS.length];
    private final TextView[] tabViews = new TextView[TABS.length];
    private int containerId;
    /**
     * -1 means no tab is shown yet; selectTab(0) at the end of onCreate sets a real index.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 重建时不恢复旧的 tab，重新创建
        super.onCreate(null);
        // Stat reporting is initialised with the application context before any tab is built.
        StatReporter.init(getApplicationContext());
        StatDataBuilder.init(getApplicationContext());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        // A generated id is needed because fragment transactions address the container by id.
        containerId = View.generateViewId();
        container.setId(containerId);
        // Height 0 with weight 1 lets the container fill the space above the tab bar.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout tabBar = new LinearLayout(this);
        tabBar.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < TABS.length; i++) {
            // Copied to a final local so each listener selects its own tab.
            final int index = i;
            TextView tv = new TextView(this);
            tv.setText(TABS[i]);
            tv.setTextSize(11);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 16, 0, 16);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            // Width 0 with weight 1 gives each of the six tabs an equal share of the bar.
            tabBar.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tabViews[i] = tv;
        }
        root.addView(tabBar);
        setContentView(root);
        // Shows Home first; no earlier fragments come back, since super received null.
        selectTab(0);
    }

    /**
     * Maps a tab index to a new fragment; any index other than 0 to 4 gives the Personal tab.
     */
    private BaseChildFragment newTab(int index) {
        switch (index) {
            case 0:
                return IndexHomeFragment.newInstance(TABS[0]);
            case 1:
                return IndexCategoryPro1Fg.newInstance();
            case 2:
                return IndexNineNewFragment.newInstance(TABS[2]);
            case 3:
                return new IndexEditorSayFragment();
            case 4:
                return IndexCollectFragment.newInstance(TABS[4]);
            default:
                return IndexPersonalFragment.newInstance(TABS[5]);
        }
    }

    /**
     * Selecting the tab already shown does nothing. Otherwise the shown fragment is hidden, and
     * the target is added on its first visit or shown again later.
     */
    public void selectTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (current >= 0) {
            ft.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            ft.add(containerId, fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        // Committed at once, allowing state loss, so fragments, current and tab colours change
        // together even after state is saved.
        ft.commitNowAllowingStateLoss();
        current = index;
        refreshTabs();
    }

    public void resetTabs() {
        for (TextView tv : tabViews) {
            tv.setSelected(false);
            tv.setTextColor(Color.DKGRAY);
        }
    }

    /**
     * Clears every tab, then marks only the current one as selected in red; this needs current >=
     * 0.
     */
    public void refreshTabs() {
        resetTabs();
        tabViews[current].setSelected(true);
        tabViews[current].setTextColor(Color.RED);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean intercepted;
        // A true result from a tab's handler consumes the event; otherwise, and for Editor and
        // Favourites, the activity's default handling runs.
        switch (current) {
            case 0:
                intercepted = IndexHomeFragment.handleBackKey(keyCode, event);
                break;
            case 1:
                intercepted = IndexCategoryPro1Fg.onKeyDown(keyCode, event);
                break;
            case 2:
                intercepted = IndexNineNewFragment.isNotBackKey(keyCode, event);
                break;
            case 5:
                intercepted = IndexPersonalFragment.isNotBackKey(keyCode, event);
                break;
            default:
                intercepted = false;
        }
        return intercepted || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent before the current fragment receives it.
        setIntent(intent);
        fragments[current].onNewIntent(intent);
    }
}
