/*
 * Shows the personal-center tab. It inflates a layout, binds widgets through the generated binder,
 * routes clicks and scroll changes, and exposes the widgets to a presenter through
 * IndexPersonalView getters. initPresenter creates the presenter, and it must exist before
 * initView, which calls presenter.init, marks the fragment prepared and runs lazyLoad. Once
 * prepared, user info reloads on each resume, and each appearance refreshes, may prompt login
 * once, and sends a tracking event. onDestroyView cancels presenter requests before unbinding,
 * after which the getters return null.
 */
package com.galtarix.shoppingguide.page.index.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.page.index.personal.presenter.IndexPersonalPresenter;
import com.galtarix.shoppingguide.page.index.personal.presenter.IndexPersonalPresenterImpl;
import com.galtarix.shoppingguide.page.personal.login.UserLoginActivity;
import com.galtarix.shoppingguide.page.personal.setting.UserSettingActivity;
import com.galtarix.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.galtarix.shoppingguide.ui.widget.NotifyingScrollView;
import com.galtarix.shoppingguide.util.ScrollTitleHelper;
import com.galtarix.shoppingguide.util.common.AppLog;
import com.galtarix.shoppingguide.util.common.LoginChecker;
import com.galtarix.shoppingguide.util.analytics.EventTracker;

/**
 * Desc：底部 - 我的 tab
 */

public class IndexPersonalFragment extends BaseChildFragment implements View.OnClickListener, IndexPersonalView {
    
    @Bind(R.id.pz)
    LinearLayout linear_personal_title_base;// 标题区域整体布局
    @Bind(R.id.q0)
    LinearLayout linear_personal_to_setting;// 个人中心 - 设置布局
    @Bind(R.id.wm)
    NotifyingScrollView scrollPersonal;// 滚动控件
    @Bind(R.id.gl)
    ImageView img_personal_user_logo;// 用户头像
    @Bind(R.id.a2d)
    TextView tv_personal_login_register;// 用户 - 登录/注册 文字
    @Bind(R.id.a2f)
    TextView tv_personal_user_name;// 用户名称 文字
    @Bind(R.id.pv)
    LinearLayout linear_personal_save_money_base;// 累计节省整体布局
    @Bind(R.id.a2e)
    TextView tv_personal_save_money_value;// 累计节省 文字
    @Bind(R.id.sr)
    LinearLayout linearToMyOrder;// 我的订单 布局
    @Bind(R.id.sq)
    LinearLayout linearToMyCar;// 我的购物车 布局
    @Bind(R.id.pr)
    LinearLayout linear_personal_favorite;;// 收藏的商品 布局
    @Bind(R.id.ps)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.py)
    LinearLayout linearPersonalSuggestion;// 意见反馈 布局
    @Bind(R.id.pw)
    LinearLayout linearPersonalService;// 联系客服 布局
    @Bind(R.id.pt)
    LinearLayout linear_personal_help;// 帮助中心 布局
    @Bind(R.id.po)
    LinearLayout linearPersonalAboutUs;
    @Bind(R.id.px)
    LinearLayout linearPersonalShare;;// 分享给好友 布局
    @Bind(R.id.q1)
    LinearLayout linearPersonalUpdateOld;// app 正常更新布局
    @Bind(R.id.ta)
    LinearLayout linearVersionNameOld;// app 正常更新 - 版本号布局
    @Bind(R.id.a2k)
    TextView tvPersonalVersionNameRemindOld;// app 正常更新 - “有新版本”文字
    @Bind(R.id.a2i)
    TextView tvPersonalVersionNameOld;// app 正常更新 - 版本号文字
    @Bind(R.id.a2g)
    TextView tvPersonalVersionNameNotificationOld;// app 正常更新 - 版本号文字下方的提示文字
    @Bind(R.id.q2)
    LinearLayout linearPersonalUpdatePro;;// app 盖楼更新布局
    @Bind(R.id.tb)
    LinearLayout linearVersionNamePro;// app 盖楼更新 - 版本号布局
    @Bind(R.id.a2l)
    TextView tvPersonalVersionNameRemindPro;// app 盖楼更新 - “有新版本”文字
    @Bind(R.id.a2j)
    TextView tvPersonalVersionNamePro;// app 盖楼更新 - 版本号文字
    @Bind(R.id.a2h)
    TextView tvPersonalVersionNameNotificationPro;// app 盖楼更新 - 版本号文字下方的提示文字
    @Bind(R.id.mz)
    LinearLayout linearDownloadStatusPro;//app 盖楼更新 - 下载状态布局
    @Bind(R.id.a2b)
    TextView tv_personal_app_update_download_status;// app 盖楼更新 - 下载状态文字

    /**
     * Set by initPresenter with this fragment as its view. initView, onResume, onDestroyView and
     * every click route dereference it.
     */
    private IndexPersonalPresenter presenter;

    /**
     * The framework re-creates fragments through this empty constructor, so per-instance data
     * travels through newInstance and setArguments.
     */
    public IndexPersonalFragment() {
    }

    /**
     * Fills the base-class field rootView. Passing false means container only supplies layout
     * parameters, and the view is not attached here.
     */
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container,
                     Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bq, container, false);
    }

    /**
     * 创建首页 - 个人中心
     */
    public static IndexPersonalFragment newInstance(String index) {
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Binding uses the view returned by the base class, so it can only happen after
     * super.onCreateView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onDestroyView() {
        // Requests are cancelled while the fields still point at views. ButterKnife.unbind then
        // nulls every bound field.
        super.onDestroyView();
        presenter.cancelRequests();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isPrepared turns true only at the end of initView, so an early resume skips the
        // presenter. After that, every resume reloads user info, including on returning from the
        // login or settings screen.
        if (isPrepared) {
            presenter.loadUserInfo();
        }
        AppLog.debug("IndexPersonalFragment-onResume->");
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.debug("IndexPersonalFragment-onPause->");
    }

    /**
     * isPrepared is set only after all click listeners, presenter.init and the scroll listener are
     * in place, so no prepared check sees a half-wired fragment. lazyLoad at the end still loads
     * nothing unless isVisible is already true.
     */
    @Override
    protected void initView() {
        linear_personal_to_setting.setOnClickListener(this);
        linearToMyOrder.setOnClickListener(this);
        linearToMyCar.setOnClickListener(this);
        linear_personal_favorite.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linear_personal_help.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdateOld.setOnClickListener(this);
        linearPersonalUpdatePro.setOnClickListener(this);
        presenter.init();
        initScrollListener();
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onClick(View v) {
        // Order and cart call presenter.openPage, and the six rows from favorites to about-us call
        // presenter.trackClick, each with its own code. Share and the two update rows call
        // dedicated presenter methods, and settings opens here. Any other id does nothing.
        switch (v.getId()) {
            case R.id.q0:// 设置
                openSettings();
                break;
            case R.id.sr:// 我的订单
                presenter.openPage(30002);
                break;
            case R.id.sq:// 我的购物车
                presenter.openPage(30001);
                break;
            case R.id.pr:// 收藏的商品
                presenter.trackClick(20005);
                break;
            case R.id.ps:
                presenter.trackClick(20006);
                break;
            case R.id.py:// 意见反馈
                presenter.trackClick(20007);
                break;
            case R.id.pw:// 联系客服
                presenter.trackClick(20008);
                break;
            case R.id.pt:// 帮助中心
                presenter.trackClick(20010);
                break;
            case R.id.po:// 关于我们
                presenter.trackClick(20009);
                break;
            case R.id.px:// 分享给好友
                presenter.share();
                break;
            case R.id.q1:// app 正常更新点击
                presenter.openUpdateOld();
                break;
            case R.id.q2:// app 盖楼更新点击
                presenter.openUpdatePro();
                break;
            default:
                break;
        }
    }

    // 滚动监听
    private void initScrollListener() {
        // Passes the new and previous vertical offsets with the title layout. For example, a
        // scroll from y 0 to y 40 calls updateTitleBar with 40 and 0; horizontal offsets are
        // ignored.
        scrollPersonal.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY) {
                ScrollTitleHelper.updateTitleBar(getContext(), y, oldY, linear_personal_title_base);
            }
        });
    }

    /**
     * openLoginIfNeeded sets this on its first run whatever the login state, so the login screen
     * opens at most once per fragment instance.
     */
    private boolean hasCheckedLogin = false;

    @Override
    protected void lazyLoad() {
        // Needs both flags. Any exception from loadUserInfo is logged and swallowed, so a failed
        // load leaves the tab running.
        if (isVisible && isPrepared) {
            try {
                presenter.loadUserInfo();
                isVisible = true;
            } catch (Exception e) {
                AppLog.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Until initView finishes, becoming visible does nothing here.
        if (isPrepared) {
            AppLog.debug("IndexPersonalFragment-onVisible->");
            presenter.refresh();
            openLoginIfNeeded();
            EventTracker.track(getContext(), "");
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isPrepared) {
            AppLog.debug("IndexPersonalFragment-onInvisible->");
        }
    }

    // 仅第一次调用时，未登录则打开登录页
    private void openLoginIfNeeded() {
        // Both branches mark the check done. A user who leaves the login screen without logging in
        // is therefore not sent back on later visits.
        if (!hasCheckedLogin) {
            if (!LoginChecker.isLoggedIn(getContext())) {
                Intent intent = new Intent(j(), UserLoginActivity.class);
                j().startActivity(intent);
                hasCheckedLogin = true;
            } else {
                hasCheckedLogin = true;
            }
        }
    }

    /**
     * Empty, so a new intent delivered to this fragment changes nothing.
     */
    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public Activity hostActivity() {
        return j();
    }

    /**
     * The getters return the bound fields as they stand. They give null before bind and after
     * onDestroyView.
     */
    @Override
    public ImageView getUserLogoView() {
        return img_personal_user_logo;
    }

    @Override
    public TextView getLoginRegisterText() {
        return tv_personal_login_register;
    }

    @Override
    public TextView getUserNameText() {
        return tv_personal_user_name;
    }

    @Override
    public LinearLayout getSaveMoneyRow() {
        return linear_personal_save_money_base;
    }

    @Override
    public TextView getSaveMoneyValueText() {
        return tv_personal_save_money_value;
    }

    @Override
    public LinearLayout getDownloadStatusRow() {
        return linearDownloadStatusPro;
    }

    @Override
    public LinearLayout getUpdateProRow() {
        return linearPersonalUpdatePro;
    }

    @Override
    public TextView getAppUpdateDownloadStatusText() {
        return tv_personal_app_update_download_status;
    }

    @Override
    public LinearLayout getUpdateOldRow() {
        return linearPersonalUpdateOld;
    }

    @Override
    public TextView getUpdateOldRemindText() {
        return tvPersonalVersionNameRemindOld;
    }

    @Override
    public TextView getVersionNameOldText() {
        return tvPersonalVersionNameOld;
    }

    @Override
    public TextView getVersionNameNotificationOldText() {
        return tvPersonalVersionNameNotificationOld;
    }

    @Override
    public TextView getVersionNameProText() {
        return tvPersonalVersionNamePro;
    }

    @Override
    public LinearLayout getVersionNameProRow() {
        return linearVersionNamePro;
    }

    @Override
    public TextView getVersionNameRemindProText() {
        return tvPersonalVersionNameRemindPro;
    }

    @Override
    public TextView getVersionNameNotificationProText() {
        return tvPersonalVersionNameNotificationPro;
    }

    @Override
    public LinearLayout getShareRow() {
        return linearPersonalShare;
    }

    /**
     * Settings opens directly rather than through the presenter, unlike the order and cart rows.
     */
    private void openSettings() {
        Intent intent = new Intent(j(), UserSettingActivity.class);
        j().startActivity(intent);
    }

    /**
     * Hands this fragment to the presenter as its IndexPersonalView. This must run before
     * initView, whose presenter.init would otherwise throw NullPointerException.
     */
    @Override
    public void initPresenter() {
        presenter = new IndexPersonalPresenterImpl(this);
    }

    /**
     * The result depends on keyCode alone, and event is never read. For example, KEYCODE_MENU
     * gives true and KEYCODE_BACK gives false.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }
}
