package com.galtarix.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.galtarix.shoppingguide.page.index.aindex.IndexActivity;
import com.galtarix.shoppingguide.ui.fragment.base.BaseChildFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    @Test
    public void startsOnHomeAndEachTabShowsItsFragment() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        assertEquals("IndexHomeFragment", activity.getCurrentTab().getClass().getSimpleName());
        BaseChildFragment previous = activity.getCurrentTab();
        for (int i = 1; i < IndexActivity.TABS.length; i++) {
            activity.selectTab(i);
            BaseChildFragment tab = activity.getCurrentTab();
            assertTrue(tab.isVisible());
            assertTrue(previous.isHidden());
            previous = tab;
        }
    }
}
