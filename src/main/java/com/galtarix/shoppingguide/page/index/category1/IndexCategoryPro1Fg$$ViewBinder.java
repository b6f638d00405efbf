/*
 * Connects the fragment's eight view fields to the views in its inflated layout, and clears them
 * again. bind looks each one up by resource id and casts it to the field's declared type, passing
 * the field name for error messages. unbind sets the same eight fields back to null. The fragment
 * calls this through ButterKnife.unbind in onDestroyView, and its null checks on linearErrorReload
 * and tvSearch rely on those nulls.
 */
package com.galtarix.shoppingguide.page.index.category1;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app48666.R;

public class IndexCategoryPro1Fg$$ViewBinder<T extends IndexCategoryPro1Fg> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up as a required view, so a layout that lacks one of these ids fails
     * here at bind time instead of leaving a null field behind.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sm, "field 'linearSearchKeywordBac'");
        target.linearSearchKeywordBac = finder.castView(view, R.id.sm, "field 'linearSearchKeywordBac'");
        view = finder.findRequiredView(source, R.id.a4q, "field 'tvSearch'");
        target.tvSearch = finder.castView(view, R.id.a4q, "field 'tvSearch'");
        view = finder.findRequiredView(source, R.id.p4, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.p4, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.mh, "field 'linearCategoryBase'");
        target.linearCategoryBase = finder.castView(view, R.id.mh, "field 'linearCategoryBase'");
        view = finder.findRequiredView(source, R.id.f6, "field 'imageErrorReminder'");
        target.imageErrorReminder = finder.castView(view, R.id.f6, "field 'imageErrorReminder'");
        view = finder.findRequiredView(source, R.id.a02, "field 'tvErrorReminder'");
        target.tvErrorReminder = finder.castView(view, R.id.a02, "field 'tvErrorReminder'");
        view = finder.findRequiredView(source, R.id.aj, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.aj, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.n2, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.n2, "field 'linearErrorReload'");
    }

    /**
     * Clears exactly the fields that bind assigned, in the same order, so code still holding the
     * fragment sees nulls rather than views of a destroyed layout.
     */
    @Override
    public void unbind(T target) {
        target.linearSearchKeywordBac = null;
        target.tvSearch = null;
        target.linearLoading = null;
        target.linearCategoryBase = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
