/*
 * Connects IndexPersonalFragment's view fields to the widgets of an inflated layout, and later
 * releases them. bind looks up each widget by resource id in source, through the ButterKnife
 * Finder, and stores it in the matching field of target. unbind sets those same fields back to
 * null. bind has to run after the layout exists and before the fragment touches a field. After
 * unbind, every field reads as null.
 */
package com.galtarix.shoppingguide.page.index.personal;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app48666.R;

/**
 * T is bounded by IndexPersonalFragment, so the binder also accepts its subclasses. The fields it
 * writes have no access modifier, which is why this class must share the fragment's package.
 */
public class IndexPersonalFragment$$ViewBinder<T extends IndexPersonalFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * For the fragment, source is the root View passed from onCreateView. Each line fetches one
     * required view and casts it to the field's declared type, filling all 29 fields.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted description is used in the error. findRequiredView throws when the id is
        // absent from source, and castView throws when the found view is not of the field's type.
        // So a layout that drops or retypes a widget fails here, not later with a null.
        target.linear_personal_title_base = finder.castView(finder.findRequiredView(source, R.id.pz, "field 'linear_personal_title_base'"), R.id.pz, "field 'linear_personal_title_base'");
        target.linear_personal_to_setting = finder.castView(finder.findRequiredView(source, R.id.q0, "field 'linear_personal_to_setting'"), R.id.q0, "field 'linear_personal_to_setting'");
        target.scrollPersonal = finder.castView(finder.findRequiredView(source, R.id.wm, "field 'scrollPersonal'"), R.id.wm, "field 'scrollPersonal'");
        target.img_personal_user_logo = finder.castView(finder.findRequiredView(source, R.id.gl, "field 'img_personal_user_logo'"), R.id.gl, "field 'img_personal_user_logo'");
        target.tv_personal_login_register = finder.castView(finder.findRequiredView(source, R.id.a2d, "field 'tv_personal_login_register'"), R.id.a2d, "field 'tv_personal_login_register'");
        target.tv_personal_user_name = finder.castView(finder.findRequiredView(source, R.id.a2f, "field 'tv_personal_user_name'"), R.id.a2f, "field 'tv_personal_user_name'");
        target.linear_personal_save_money_base = finder.castView(finder.findRequiredView(source, R.id.pv, "field 'linear_personal_save_money_base'"), R.id.pv, "field 'linear_personal_save_money_base'");
        target.tv_personal_save_money_value = finder.castView(finder.findRequiredView(source, R.id.a2e, "field 'tv_personal_save_money_value'"), R.id.a2e, "field 'tv_personal_save_money_value'");
        target.linearToMyOrder = finder.castView(finder.findRequiredView(source, R.id.sr, "field 'linearToMyOrder'"), R.id.sr, "field 'linearToMyOrder'");
        target.linearToMyCar = finder.castView(finder.findRequiredView(source, R.id.sq, "field 'linearToMyCar'"), R.id.sq, "field 'linearToMyCar'");
        target.linear_personal_favorite = finder.castView(finder.findRequiredView(source, R.id.pr, "field 'linear_personal_favorite'"), R.id.pr, "field 'linear_personal_favorite'");
        target.linearPersonalFoot = finder.castView(finder.findRequiredView(source, R.id.ps, "field 'linearPersonalFoot'"), R.id.ps, "field 'linearPersonalFoot'");
        target.linearPersonalSuggestion = finder.castView(finder.findRequiredView(source, R.id.py, "field 'linearPersonalSuggestion'"), R.id.py, "field 'linearPersonalSuggestion'");
        target.linearPersonalService = finder.castView(finder.findRequiredView(source, R.id.pw, "field 'linearPersonalService'"), R.id.pw, "field 'linearPersonalService'");
        target.linear_personal_help = finder.castView(finder.findRequiredView(source, R.id.pt, "field 'linear_personal_help'"), R.id.pt, "field 'linear_personal_help'");
        target.linearPersonalShare = finder.castView(finder.findRequiredView(source, R.id.px, "field 'linearPersonalShare'"), R.id.px, "field 'linearPersonalShare'");
        // The update section is bound as two parallel groups, suffixed Old and Pro. Each group has
        // a row, a version layout and three texts, and both groups must be present in the same
        // layout.
        target.linearPersonalUpdateOld = finder.castView(finder.findRequiredView(source, R.id.q1, "field 'linearPersonalUpdateOld'"), R.id.q1, "field 'linearPersonalUpdateOld'");
        target.linearVersionNameOld = finder.castView(finder.findRequiredView(source, R.id.ta, "field 'linearVersionNameOld'"), R.id.ta, "field 'linearVersionNameOld'");
        target.tvPersonalVersionNameRemindOld = finder.castView(finder.findRequiredView(source, R.id.a2k, "field 'tvPersonalVersionNameRemindOld'"), R.id.a2k, "field 'tvPersonalVersionNameRemindOld'");
        target.tvPersonalVersionNameOld = finder.castView(finder.findRequiredView(source, R.id.a2i, "field 'tvPersonalVersionNameOld'"), R.id.a2i, "field 'tvPersonalVersionNameOld'");
        target.tvPersonalVersionNameNotificationOld = finder.castView(finder.findRequiredView(source, R.id.a2g, "field 'tvPersonalVersionNameNotificationOld'"), R.id.a2g, "field 'tvPersonalVersionNameNotificationOld'");
        target.linearPersonalUpdatePro = finder.castView(finder.findRequiredView(source, R.id.q2, "field 'linearPersonalUpdatePro'"), R.id.q2, "field 'linearPersonalUpdatePro'");
        target.linearVersionNamePro = finder.castView(finder.findRequiredView(source, R.id.tb, "field 'linearVersionNamePro'"), R.id.tb, "field 'linearVersionNamePro'");
        target.tvPersonalVersionNameRemindPro = finder.castView(finder.findRequiredView(source, R.id.a2l, "field 'tvPersonalVersionNameRemindPro'"), R.id.a2l, "field 'tvPersonalVersionNameRemindPro'");
        target.tvPersonalVersionNamePro = finder.castView(finder.findRequiredView(source, R.id.a2j, "field 'tvPersonalVersionNamePro'"), R.id.a2j, "field 'tvPersonalVersionNamePro'");
        target.tvPersonalVersionNameNotificationPro = finder.castView(finder.findRequiredView(source, R.id.a2h, "field 'tvPersonalVersionNameNotificationPro'"), R.id.a2h, "field 'tvPersonalVersionNameNotificationPro'");
        // The download status row and its text exist only for the Pro group. The fragment exposes
        // them through getDownloadStatusRow and getAppUpdateDownloadStatusText.
        target.linearDownloadStatusPro = finder.castView(finder.findRequiredView(source, R.id.mz, "field 'linearDownloadStatusPro'"), R.id.mz, "field 'linearDownloadStatusPro'");
        target.tv_personal_app_update_download_status = finder.castView(finder.findRequiredView(source, R.id.a2b, "field 'tv_personal_app_update_download_status'"), R.id.a2b, "field 'tv_personal_app_update_download_status'");
        target.linearPersonalAboutUs = finder.castView(finder.findRequiredView(source, R.id.po, "field 'linearPersonalAboutUs'"), R.id.po, "field 'linearPersonalAboutUs'");
    }

    /**
     * Reached through ButterKnife.unbind in the fragment's onDestroyView. Once it runs, the
     * fragment's getters hand out null.
     */
    @Override
    public void unbind(T target) {
        // This list must mirror bind field for field. A field bound above but left out here would
        // keep its view after the hierarchy is destroyed.
        target.linear_personal_title_base = null;
        target.linear_personal_to_setting = null;
        target.scrollPersonal = null;
        target.img_personal_user_logo = null;// 用户头像
        target.tv_personal_login_register = null;
        target.tv_personal_user_name = null;
        target.linear_personal_save_money_base = null;
        target.tv_personal_save_money_value = null;
        target.linearToMyOrder = null;// 我的订单 布局
        target.linearToMyCar = null;// 我的购物车 布局
        target.linear_personal_favorite = null;// 收藏的商品 布局
        target.linearPersonalFoot = null;
        target.linearPersonalSuggestion = null;// 意见反馈 布局
        target.linearPersonalService = null;// 联系客服 布局
        target.linear_personal_help = null;// 帮助中心 布局
        target.linearPersonalShare = null;// 分享给好友 布局
        target.linearPersonalUpdateOld = null;// app 正常更新布局
        target.linearVersionNameOld = null;// app 正常更新 - 版本号布局
        target.tvPersonalVersionNameRemindOld = null;// app 正常更新 - “有新版本”文字
        target.tvPersonalVersionNameOld = null;// app 正常更新 - 版本号文字
        target.tvPersonalVersionNameNotificationOld = null;// app 正常更新 - 版本号文字下方的提示文字
        target.linearPersonalUpdatePro = null;// app 盖楼更新布局
        target.linearVersionNamePro = null;// app 盖楼更新 - 版本号布局
        target.tvPersonalVersionNameRemindPro = null;// app 盖楼更新 - “有新版本”文字
        target.tvPersonalVersionNamePro = null;// app 盖楼更新 - 版本号文字
        target.tvPersonalVersionNameNotificationPro = null;// app 盖楼更新 - 版本号文字下方的提示文字
        target.linearDownloadStatusPro = null;// app 盖楼更新 - 下载状态布局
        target.tv_personal_app_update_download_status = null;// app 盖楼更新 - 下载状态文字
        target.linearPersonalAboutUs = null;
    }
}
