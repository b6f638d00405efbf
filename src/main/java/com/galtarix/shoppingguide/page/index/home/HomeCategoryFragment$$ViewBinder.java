/*
 * Connects the fragment's eight view fields to views in an inflated hierarchy, and later
 * disconnects them. bind looks up each field by its R.id in the source view and casts it to the
 * field's declared type. unbind clears the same eight fields, so the fragment holds no views after
 * its hierarchy is torn down.
 */
package com.galtarix.shoppingguide.page.index.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app48666.R;

public class HomeCategoryFragment$$ViewBinder<T extends HomeCategoryFragment> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the ID is absent, so every
    // one of these IDs must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.y4, "field 'recyclerGoodsList'");
    target.recyclerGoodsList = finder.castView(view, R.id.y4, "field 'recyclerGoodsList'");
    view = finder.findRequiredView(source, R.id.y1, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.y1, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.u3, "field 'orderView'");
    target.orderView = finder.castView(view, R.id.u3, "field 'orderView'");
    view = finder.findRequiredView(source, R.id.f6, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.f6, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.a02, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.a02, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.aj, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.aj, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.n2, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.n2, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.p4, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.p4, "field 'linearLoading'");
  }

  public void unbind(T target) {
    // Every field set in bind is nulled here, so a field added to one method needs a matching line
    // in the other.
    target.recyclerGoodsList = null;
    target.mSwipeToLoadLayout = null;
    target.orderView = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
    target.linearLoading = null;
  }
}
