/*
 * Connects each view field of an IndexCollectFragment to a view inside an inflated layout, and
 * later drops those references. For each field, bind asks the ButterKnife finder for the view with
 * a given resource id inside source, casts it to the field's type and stores it straight into the
 * fragment. This works only because those fields are package-visible and this class sits in the
 * same package. unbind sets exactly the same fields back to null, so the two methods must be kept
 * in step whenever a field is added to or removed from the fragment.
 */
package com.galtarix.shoppingguide.page.index.favorite;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app48666.R;

/**
 * T is bounded by IndexCollectFragment so both methods can assign the fragment's fields directly,
 * with no casts on the target.
 */
public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. findRequiredView fails with an error quoting the given field
     * description when the id is absent from source, and castView fails the same way when the
     * found view is not of the field's type. A layout missing any one of these ids therefore stops
     * binding at that field instead of leaving it null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The id appears twice on each line because findRequiredView uses it for the lookup, while
        // castView uses it only to build its error text.
        target.tvGoodsListTitle = finder.castView(finder.findRequiredView(source, R.id.a0q, "field 'tvGoodsListTitle'"), R.id.a0q, "field 'tvGoodsListTitle'");
        target.linearRightBack = finder.castView(finder.findRequiredView(source, R.id.p1, "field 'linearRightBack'"), R.id.p1, "field 'linearRightBack'");
        // The manage toggle and its label; the fragment exposes both to its presenter through
        // getCollectManageLayout and getCollectManageText.
        target.linear_collect_manage = finder.castView(finder.findRequiredView(source, R.id.mm, "field 'linear_collect_manage'"), R.id.mm, "field 'linear_collect_manage'");
        target.tv_collect_manage = finder.castView(finder.findRequiredView(source, R.id.zh, "field 'tv_collect_manage'"), R.id.zh, "field 'tv_collect_manage'");
        // Two parallel groups follow, one for invalid items and one for all items. Each has a base
        // layout, a checkbox container, a checkbox, a reminder text, and a number text placed
        // between two bracket texts.
        target.linear_invalid_base = finder.castView(finder.findRequiredView(source, R.id.og, "field 'linear_invalid_base'"), R.id.og, "field 'linear_invalid_base'");
        target.linear_invalid_cbx = finder.castView(finder.findRequiredView(source, R.id.oh, "field 'linear_invalid_cbx'"), R.id.oh, "field 'linear_invalid_cbx'");
        target.checkbox_collect_invalid = finder.castView(finder.findRequiredView(source, R.id.b3, "field 'checkbox_collect_invalid'"), R.id.b3, "field 'checkbox_collect_invalid'");
        target.tv_collect_invalid_remind = finder.castView(finder.findRequiredView(source, R.id.zg, "field 'tv_collect_invalid_remind'"), R.id.zg, "field 'tv_collect_invalid_remind'");
        target.tv_collect_invalid_bracket1 = finder.castView(finder.findRequiredView(source, R.id.zd, "field 'tv_collect_invalid_bracket1'"), R.id.zd, "field 'tv_collect_invalid_bracket1'");
        target.tv_collect_invalid_num = finder.castView(finder.findRequiredView(source, R.id.zf, "field 'tv_collect_invalid_num'"), R.id.zf, "field 'tv_collect_invalid_num'");
        target.tv_collect_invalid_bracket2 = finder.castView(finder.findRequiredView(source, R.id.ze, "field 'tv_collect_invalid_bracket2'"), R.id.ze, "field 'tv_collect_invalid_bracket2'");
        target.linear_all_base = finder.castView(finder.findRequiredView(source, R.id.mb, "field 'linear_all_base'"), R.id.mb, "field 'linear_all_base'");
        target.linear_all_cbx = finder.castView(finder.findRequiredView(source, R.id.mc, "field 'linear_all_cbx'"), R.id.mc, "field 'linear_all_cbx'");
        target.checkbox_collect_all = finder.castView(finder.findRequiredView(source, R.id.b2, "field 'checkbox_collect_all'"), R.id.b2, "field 'checkbox_collect_all'");
        target.tv_collect_all_remind = finder.castView(finder.findRequiredView(source, R.id.zc, "field 'tv_collect_all_remind'"), R.id.zc, "field 'tv_collect_all_remind'");
        target.tv_collect_all_bracket1 = finder.castView(finder.findRequiredView(source, R.id.z_, "field 'tv_collect_all_bracket1'"), R.id.z_, "field 'tv_collect_all_bracket1'");
        target.tv_collect_all_num = finder.castView(finder.findRequiredView(source, R.id.zb, "field 'tv_collect_all_num'"), R.id.zb, "field 'tv_collect_all_num'");
        target.tv_collect_all_bracket2 = finder.castView(finder.findRequiredView(source, R.id.za, "field 'tv_collect_all_bracket2'"), R.id.za, "field 'tv_collect_all_bracket2'");
        // The delete area is bound on its own, apart from the two checkbox groups, and reaches the
        // presenter through getCollectDeleteLayout.
        target.linear_collect_delete = finder.castView(finder.findRequiredView(source, R.id.ml, "field 'linear_collect_delete'"), R.id.ml, "field 'linear_collect_delete'");
        // The goods list and the swipe layout are the two views the fragment returns from
        // getGoodsListRecycler and getSwipeToLoadLayout.
        target.recyclerGoodsList = finder.castView(finder.findRequiredView(source, R.id.y4, "field 'recyclerGoodsList'"), R.id.y4, "field 'recyclerGoodsList'");
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.y1, "field 'mSwipeToLoadLayout'"), R.id.y1, "field 'mSwipeToLoadLayout'");
        // Floating button group: a container, a counter showing current and total numbers, and a
        // separate back-to-top area.
        target.relativeFloatBtn = finder.castView(finder.findRequiredView(source, R.id.va, "field 'relativeFloatBtn'"), R.id.va, "field 'relativeFloatBtn'");
        target.linearFloatBtnNum = finder.castView(finder.findRequiredView(source, R.id.n6, "field 'linearFloatBtnNum'"), R.id.n6, "field 'linearFloatBtnNum'");
        target.tvFloatBtnNumCurrent = finder.castView(finder.findRequiredView(source, R.id.a09, "field 'tvFloatBtnNumCurrent'"), R.id.a09, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumTotal = finder.castView(finder.findRequiredView(source, R.id.a0_, "field 'tvFloatBtnNumTotal'"), R.id.a0_, "field 'tvFloatBtnNumTotal'");
        target.linearFloatBtnToTop = finder.castView(finder.findRequiredView(source, R.id.n7, "field 'linearFloatBtnToTop'"), R.id.n7, "field 'linearFloatBtnToTop'");
        // Error state: an image, a message and a reload button inside their own container.
        target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.f6, "field 'imageErrorReminder'"), R.id.f6, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.a02, "field 'tvErrorReminder'"), R.id.a02, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.aj, "field 'btnErrorReload'"), R.id.aj, "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.n2, "field 'linearErrorReload'"), R.id.n2, "field 'linearErrorReload'");
        // Loading state: a container and its message text.
        target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.p4, "field 'linearLoading'"), R.id.p4, "field 'linearLoading'");
        target.tvLoadingMessage = finder.castView(finder.findRequiredView(source, R.id.c1, "field 'tvLoadingMessage'"), R.id.c1, "field 'tvLoadingMessage'");
        // Not-logged-in panel; the fragment registers itself as the click listener of btn_to_login
        // once initData runs.
        target.linear_not_login = finder.castView(finder.findRequiredView(source, R.id.pb, "field 'linear_not_login'"), R.id.pb, "field 'linear_not_login'");
        target.btn_to_login = finder.castView(finder.findRequiredView(source, R.id.ao, "field 'btn_to_login'"), R.id.ao, "field 'btn_to_login'");
    }

    /**
     * Clears every field that bind set, in the same order, so the fragment keeps no view
     * references once its layout is gone. The fragment reaches this through ButterKnife.unbind in
     * onDestroyView, after which its getters return null until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.tvGoodsListTitle = null;
        target.linearRightBack = null;
        target.linear_collect_manage = null;
        target.tv_collect_manage = null;
        target.linear_invalid_base = null;
        target.linear_invalid_cbx = null;
        target.checkbox_collect_invalid = null;
        target.tv_collect_invalid_remind = null;
        target.tv_collect_invalid_bracket1 = null;
        target.tv_collect_invalid_num = null;
        target.tv_collect_invalid_bracket2 = null;
        target.linear_all_base = null;
        target.linear_all_cbx = null;
        target.checkbox_collect_all = null;
        target.tv_collect_all_remind = null;
        target.tv_collect_all_bracket1 = null;
        target.tv_collect_all_num = null;
        target.tv_collect_all_bracket2 = null;
        target.linear_collect_delete = null;
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;
        target.linear_not_login = null;
        target.btn_to_login = null;
    }
}
