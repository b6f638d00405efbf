/*
 * View contract for the favourites page. The presenter reaches the activity, the grid, the refresh
 * layout and the loading, error and not-logged-in panels only through these getters. The same goes
 * for the select-all and select-invalid rows with their counts and for the manage and delete
 * controls.
 */
package com.galtarix.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 收藏页视图
 */
public interface FavoriteView {
    Activity getActivity();

    RecyclerView getGoodsListRecycler();

    SwipeToLoadLayout getSwipeToLoadLayout();

    Button getErrorReloadButton();

    LinearLayout getErrorReloadLayout();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessageText();

    LinearLayout getNotLoginLayout();

    LinearLayout getAllBaseLayout();

    /**
     * Clicking this row toggles the select-all checkbox in FavoritePresenterImpl.
     */
    LinearLayout getAllCheckboxLayout();

    CheckBox getCheckboxCollectAll();

    TextView getCollectAllRemind();

    TextView getAllNumText();

    TextView getAllBracket1Text();

    TextView getAllBracket2Text();

    LinearLayout getInvalidBaseLayout();

    LinearLayout getInvalidCheckboxLayout();

    CheckBox getCheckboxCollectInvalid();

    TextView getInvalidRemindText();

    TextView getInvalidNumText();

    TextView getInvalidBracket1Text();

    TextView getInvalidBracket2Text();

    /**
     * Tapping it sends a delete for the checked ids when any are checked.
     */
    LinearLayout getCollectDeleteLayout();

    LinearLayout getCollectManageLayout();

    TextView getCollectManageText();
}
