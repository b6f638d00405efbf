/*
 * Implemented by IndexHomeFragment, which passes itself to its HomeSearchCache presenter. It
 * exposes the host activity and fragment, the pager and tab strip, the search hint text, the
 * category grid, the error reload layout, and the draggable float view with its close control,
 * image and divider.
 */
package com.galtarix.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtarix.shoppingguide.ui.widget.DragFloatView;
import com.galtarix.shoppingguide.ui.widget.HackyViewPager;
import com.galtarix.shoppingguide.ui.widget.MyGridView;
import com.galtarix.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface HomeFragmentHost {
    LinearLayout getLinearErrorReload();

    DragFloatView getDragFloatViewBase();

    LinearLayout getLinearFloatClose();

    Activity getHostActivity();

    Fragment getFragmentHost();

    HackyViewPager getViewPager();

    TextView getTvTitleSearchDesc();

    CustomTabLayout getTabLayout();

    MyGridView getGridCategory();

    ImageView getImageFloatContent();

    View getViewCutLineIndicator();
}
