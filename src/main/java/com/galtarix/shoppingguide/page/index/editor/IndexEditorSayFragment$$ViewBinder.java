/*
 * Fills the fragment's annotated view fields by looking each id up in the given source and casting
 * the result to the field's type. Unbind sets the same seven fields back to null.
 */
package com.galtarix.shoppingguide.page.index.editor;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app48666.R;

/**
 * The bound of T lets it write the fragment's package-private fields directly, since both classes
 * share a package.
 */
public class IndexEditorSayFragment$$ViewBinder<T extends IndexEditorSayFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so a layout missing one of these ids makes bind throw rather
        // than leave the field null. The quoted field name appears in that error message. castView
        // throws if the found view is not of the field's type.
        target.tvWebTitle = finder.castView(finder.findRequiredView(source, R.id.hf, "field 'tvWebTitle'"), R.id.hf, "field 'tvWebTitle'");
        target.progressBarWeb = finder.castView(finder.findRequiredView(source, R.id.ul, "field 'progressBarWeb'"), R.id.ul, "field 'progressBarWeb'");
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.y1, "field 'mSwipeToLoadLayout'"), R.id.y1, "field 'mSwipeToLoadLayout'");
        target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.f6, "field 'imageErrorReminder'"), R.id.f6, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.a02, "field 'tvErrorReminder'"), R.id.a02, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.aj, "field 'btnErrorReload'"), R.id.aj, "field 'btnErrorReload'");
        // Seven fields are bound, and every one is cleared in unbind. Adding a bound field means
        // adding it to both methods.
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.n2, "field 'linearErrorReload'"), R.id.n2, "field 'linearErrorReload'");
    }

    @Override
    public void unbind(T target) {
        // Clears only the bound fields; the web view and presenter belong to the fragment.
        target.tvWebTitle = null;
        target.progressBarWeb = null;
        target.mSwipeToLoadLayout = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
