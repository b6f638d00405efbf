/*
 * Connects IndexNineNewFragment's eight @Bind fields to views in a layout. bind looks up each id
 * in source through the Finder, requires the view to exist, casts it to the field's type and
 * assigns it. unbind sets the same eight fields back to null. The fragment calls
 * ButterKnife.unbind in onDestroyView, and that call leads here, so destroyed views are not kept
 * by the fragment.
 */
package com.galtarix.shoppingguide.page.index.nine;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app48666.R;

public class IndexNineNewFragment$$ViewBinder<T extends IndexNineNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, with the given field description in its message, when the id is
    // absent. A layout missing any of these ids therefore stops binding at that line, and the
    // fields after it stay unassigned.
    target.recyclerNineNewNavigation = finder.castView(finder.findRequiredView(source, R.id.v3, "field 'recyclerNineNewNavigation'"), R.id.v3, "field 'recyclerNineNewNavigation'");
    target.indicatorBase = finder.castView(finder.findRequiredView(source, R.id.y7, "field 'indicatorBase'"), R.id.y7, "field 'indicatorBase'");
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.a7j, "field 'viewpager'"), R.id.a7j, "field 'viewpager'");
    target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.p4, "field 'linearLoading'"), R.id.p4, "field 'linearLoading'");
    target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.f6, "field 'imageErrorReminder'"), R.id.f6, "field 'imageErrorReminder'");
    target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.a02, "field 'tvErrorReminder'"), R.id.a02, "field 'tvErrorReminder'");
    target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.aj, "field 'btnErrorReload'"), R.id.aj, "field 'btnErrorReload'");
    target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.n2, "field 'linearErrorReload'"), R.id.n2, "field 'linearErrorReload'");
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same order that bind assigned them.
    target.recyclerNineNewNavigation = null;
    target.indicatorBase = null;
    target.viewpager = null;
    target.linearLoading = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
  }
}
