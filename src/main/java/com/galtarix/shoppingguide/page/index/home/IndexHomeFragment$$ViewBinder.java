/*
 * Binds the sixteen annotated fields of IndexHomeFragment for ButterKnife. bind looks each one up
 * in the inflated view by resource ID and casts it to the field's type, and unbind sets each one
 * back to null. The fragment's calls to ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView go through this binder.
 */
package com.galtarix.shoppingguide.page.index.home;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app48666.R;

public class IndexHomeFragment$$ViewBinder<T extends IndexHomeFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup is required, so a layout missing one of these IDs makes findRequiredView throw,
     * and the quoted field name is what the error names. The same ID and description go to
     * castView for its error if the found view has the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.linearTitleSearchBac = finder.castView(finder.findRequiredView(source, R.id.sm, "field 'linearTitleSearchBac'"), R.id.sm, "field 'linearTitleSearchBac'");
        target.tvTitleSearchDesc = finder.castView(finder.findRequiredView(source, R.id.a4q, "field 'tvTitleSearchDesc'"), R.id.a4q, "field 'tvTitleSearchDesc'");
        target.linearTitleFoot = finder.castView(finder.findRequiredView(source, R.id.sj, "field 'linearTitleFoot'"), R.id.sj, "field 'linearTitleFoot'");
        target.linearTodayDeploy = finder.castView(finder.findRequiredView(source, R.id.sv, "field 'linearTodayDeploy'"), R.id.sv, "field 'linearTodayDeploy'");
        target.tab = finder.castView(finder.findRequiredView(source, R.id.y7, "field 'tab'"), R.id.y7, "field 'tab'");
        target.linearTab = finder.castView(finder.findRequiredView(source, R.id.se, "field 'linearTab'"), R.id.se, "field 'linearTab'");
        target.linear_tab_pick = finder.castView(finder.findRequiredView(source, R.id.sf, "field 'linear_tab_pick'"), R.id.sf, "field 'linear_tab_pick'");
        target.tv_tab_pick = finder.castView(finder.findRequiredView(source, R.id.a5o, "field 'tv_tab_pick'"), R.id.a5o, "field 'tv_tab_pick'");
        target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.f6, "field 'imageErrorReminder'"), R.id.f6, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.a02, "field 'tvErrorReminder'"), R.id.a02, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.aj, "field 'btnErrorReload'"), R.id.aj, "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.n2, "field 'linearErrorReload'"), R.id.n2, "field 'linearErrorReload'");
        target.dragFloatViewBase = finder.castView(finder.findRequiredView(source, R.id.cl, "field 'dragFloatViewBase'"), R.id.cl, "field 'dragFloatViewBase'");
        target.linearFloatClose = finder.castView(finder.findRequiredView(source, R.id.n8, "field 'linearFloatClose'"), R.id.n8, "field 'linearFloatClose'");
        target.imageFloatContent = finder.castView(finder.findRequiredView(source, R.id.f7, "field 'imageFloatContent'"), R.id.f7, "field 'imageFloatContent'");
        // There is no cast here because the field is declared as a plain View.
        target.viewCutLineIndicator = finder.findRequiredView(source, R.id.a70, "field 'viewCutLineIndicator'");
    }

    /**
     * Nulls every field that bind set, so the fragment keeps no view references once
     * ButterKnife.unbind runs in onDestroyView.
     */
    @Override
    public void unbind(T target) {
        target.linearTitleSearchBac = null;
        target.tvTitleSearchDesc = null;
        target.linearTitleFoot = null;
        target.linearTodayDeploy = null;
        target.tab = null;
        target.linearTab = null;
        target.linear_tab_pick = null;
        target.tv_tab_pick = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.dragFloatViewBase = null;
        target.linearFloatClose = null;
        target.imageFloatContent = null;
        target.viewCutLineIndicator = null;
    }
}
