/*
 * Hosts a goods list with checkbox-driven manage and delete controls, plus loading, error and
 * not-logged-in panels, as the view half of a presenter pair. The fragment owns the layout and its
 * bound views. FavoritePresenterImpl, built with this fragment, reaches those views through the
 * getter methods and does the loading. initData wires the listeners, calls init and a first load,
 * and marks the fragment prepared. Later loads come from becoming visible, resuming and
 * pull-to-refresh, each only once prepared. onDestroyView cancels the presenter's requests before
 * releasing the views.
 */
package com.galtarix.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.page.favorite.FavoriteView;
import com.galtarix.shoppingguide.page.favorite.presenter.FavoritePresenter;
import com.galtarix.shoppingguide.page.favorite.presenter.FavoritePresenterImpl;
import com.galtarix.shoppingguide.page.personal.login.UserLoginActivity;
import com.galtarix.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.galtarix.shoppingguide.util.common.AppLog;
import com.galtarix.shoppingguide.util.common.LoginChecker;
import com.galtarix.shoppingguide.util.analytics.EventTracker;

import rx.subscriptions.CompositeSubscription;

public class IndexCollectFragment extends BaseChildFragment implements
        View.OnClickListener,
        OnRefreshListener,
        FavoriteView {



    /**
     * Stores text under the argument key "tag"; arguments set this way come back when the system
     * recreates the fragment.
     */
    public static IndexCollectFragment newInstance(String text) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", text);
        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * Only checkLogin writes this, and only ever to true. Once set, the login screen is never
     * opened from checkLogin again for this instance.
     */
    private boolean loginPrompted = false;

    // Opens the login screen once if the user is not logged in
    private void checkLogin(){
        if(!loginPrompted){
            if (!LoginChecker.isLoggedIn(getContext())) {
                Intent intentLogin = new Intent(j(), UserLoginActivity.class);
                j().startActivity(intentLogin);
                loginPrompted = true;
            }else{
                // The flag is also set when the user is already logged in, so a logout later
                // within this instance does not bring the prompt back.
                loginPrompted = true;
            }
        }
    }

    /**
     * Created anew in initView each time the layout is inflated.
     */
    protected CompositeSubscription subscriptions;

    //组件
    @Bind(R.id.p1)
    LinearLayout linearRightBack;
    @Bind(R.id.a0q)
    TextView tvGoodsListTitle;
    @Bind(R.id.y4)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.y1)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.va)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.n6)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.n7)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.a09)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.a0_)
    TextView tvFloatBtnNumTotal;

    //布局-加载
    @Bind(R.id.p4)
    LinearLayout linearLoading;
    @Bind(R.id.c1)
    TextView tvLoadingMessage;

    //收藏容器布局
    @Bind(R.id.mb)
    LinearLayout linear_all_base;
    @Bind(R.id.mc)
    LinearLayout linear_all_cbx;
    @Bind(R.id.b2)
    CheckBox checkbox_collect_all;
    @Bind(R.id.zc)
    TextView tv_collect_all_remind;
    @Bind(R.id.z_)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.zb)
    TextView tv_collect_all_num;
    @Bind(R.id.za)
    TextView tv_collect_all_bracket2;
    @Bind(R.id.og)
    LinearLayout linear_invalid_base;
    @Bind(R.id.oh)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.b3)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.zg)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.zd)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.zf)
    TextView tv_collect_invalid_num;
    @Bind(R.id.ze)
    TextView tv_collect_invalid_bracket2;
    @Bind(R.id.mm)
    LinearLayout linear_collect_manage;
    @Bind(R.id.zh)
    TextView tv_collect_manage;
    @Bind(R.id.ml)
    LinearLayout linear_collect_delete;

    //布局-错误
    @Bind(R.id.f6)
    ImageView imageErrorReminder;
    @Bind(R.id.a02)
    TextView tvErrorReminder;
    @Bind(R.id.aj)
    Button btnErrorReload;
    @Bind(R.id.n2)
    LinearLayout linearErrorReload;
    //标题
    private String title = "Title";

    //布局-收藏未登录
    @Bind(R.id.pb)
    LinearLayout linear_not_login;
    @Bind(R.id.ao)
    TextView btn_to_login;

    //P
    private FavoritePresenter presenter;

    @Override
    public void onNewIntent(Intent intent){

    }

    /**
     * These getters are how the presenter reaches the views. Each returns a field filled by
     * ButterKnife.bind, so it gives null before onCreateView binds and after onDestroyView
     * unbinds.
     */
    @Override
    public RecyclerView getGoodsListRecycler(){
        return recyclerGoodsList;
    }
    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout(){
        return mSwipeToLoadLayout;
    }

    @Override
    public Button getErrorReloadButton(){
        return btnErrorReload;
    }
    @Override
    public LinearLayout getErrorReloadLayout(){
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout(){
        return linearLoading;
    }
    @Override
    public TextView getLoadingMessageText(){
        return tvLoadingMessage;
    }



    @Override
    public LinearLayout getNotLoginLayout(){
        return linear_not_login;
    }

    @Override
    public LinearLayout getAllBaseLayout(){
        return linear_all_base;
    }

    @Override
    public LinearLayout getAllCheckboxLayout(){
        return linear_all_cbx;
    }

    @Override
    public CheckBox getCheckboxCollectAll(){
        return checkbox_collect_all;
    }

    @Override
    public TextView getCollectAllRemind(){
        return tv_collect_all_remind;
    }

    @Override
    public TextView getAllNumText(){
        return tv_collect_all_num;
    }

    @Override
    public TextView getAllBracket1Text(){
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getAllBracket2Text(){
        return tv_collect_all_bracket2;
    }

    @Override
    public LinearLayout getInvalidBaseLayout(){
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getInvalidCheckboxLayout(){
        return linear_invalid_cbx;
    }

    @Override
    public CheckBox getCheckboxCollectInvalid(){
        return checkbox_collect_invalid;
    }

    @Override
    public TextView getInvalidRemindText(){
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getInvalidNumText(){
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getInvalidBracket1Text(){
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getInvalidBracket2Text(){
        return tv_collect_invalid_bracket2;
    }

    @Override
    public LinearLayout getCollectDeleteLayout(){
        return linear_collect_delete;
    }

    @Override
    public LinearLayout getCollectManageLayout(){
        return linear_collect_manage;
    }

    @Override
    public TextView getCollectManageText(){
        return tv_collect_manage;
    }


    /**
     * Only btn_to_login is registered with this listener, in initData. Unlike checkLogin, a tap
     * here opens the login screen every time.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ao) {
            j().startActivity(new Intent(j(), UserLoginActivity.class));
        }
    }

    /**
     * Needs the views already bound, since it sets listeners and text on them. Setting isPrepared
     * first is what lets onVisible, onResume and lazyLoad act from now on.
     */
    @Override
    protected void initData() {
        isPrepared=true;
        mSwipeToLoadLayout.setOnRefreshListener(this);
        btn_to_login.setOnClickListener(this);
        title = "";
        tvGoodsListTitle.setText(title);
        presenter.init();
        // This first load passes 70002, while onVisible, onResume and onRefresh all pass 70001;
        // the presenter decides what each value means.
        presenter.loadData(70002);
        lazyLoad();
    }

    /**
     * Must run before initData, which calls presenter directly.
     */
    @Override
    public void initPresenter() {
        presenter = new FavoritePresenterImpl(this);
    }

    /**
     * Does anything only when the fragment is both visible and prepared.
     */
    @Override
    protected void lazyLoad(){
        if(isVisible&&isPrepared){
            try{
                isVisible=true;
            }catch (Exception e){
                AppLog.error("IndexFragments-error-->"+e.toString());
            }
        }
    }

    /**
     * Before initData runs, this adds nothing to the base class. After that, each time the
     * fragment becomes visible it reloads with 70001 and calls checkLogin, which prompts only on
     * the first such pass.
     */
    @Override
    protected void onVisible(){
        super.onVisible();
        if(isPrepared) {
            presenter.loadData(70001);
            AppLog.debug("IndexPersonalFragment-onVisible->");
            checkLogin();
            EventTracker.track(getContext(), "");
        }
    }

    @Override
    protected void onInvisible(){
        super.onInvisible();
        if(isPrepared) {
            AppLog.debug("IndexPersonalFragment-onInvisible->");
        }
    }

    /**
     * Reloads on resume as well, so returning from the login activity started by this fragment
     * refreshes the list.
     */
    @Override
    public void onResume(){
        super.onResume();
        if(isPrepared){
            presenter.loadData(70001);
        }
        AppLog.debug("IndexPersonalFragment-onResume->");
    }

    @Override
    public void onPause(){
        super.onPause();
        AppLog.debug("IndexPersonalFragment-onPause->");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Passing false inflates layout bh with container's layout parameters but does not attach it;
     * the fragment machinery attaches rootView itself.
     */
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bh, container, false);
        subscriptions = new CompositeSubscription();
    }

    /**
     * Called by the swipe layout on a pull-down, once initData has registered this listener; it
     * issues the same 70001 load as onVisible and onResume.
     */
    @Override
    public void onRefresh() {
        presenter.loadData(70001);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is asked to cancel while the views are still bound. ButterKnife.unbind
        // then nulls every bound field, so any later getter call returns null.
        presenter.cancelRequests();
        ButterKnife.unbind(this);
    }






}
