/*
 * Drives the favourites page. init wires a two-column grid and the manage, select-all,
 * select-invalid, delete and reload controls. loadData checks login and calls request, which
 * fetches favourites and refreshes list, adapter data and counts. Delete sends the checked ids
 * through the same request, and its response is handled like a list response. Selection lives in
 * the adapter's checked set and is cleared on every mode change and after every successful
 * response. Subscriptions collect in requests so cancelRequests can drop them.
 */
package com.galtarix.shoppingguide.page.favorite.presenter;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.galtarix.shoppingguide.model.NormGoodsBean;
import com.galtarix.shoppingguide.network.ResponseData;
import com.galtarix.shoppingguide.network.RetrofitClient;
import com.galtarix.shoppingguide.page.favorite.FavoriteAdapter;
import com.galtarix.shoppingguide.page.favorite.FavoriteView;
import com.galtarix.shoppingguide.page.favorite.bean.FavoriteGoods;
import com.galtarix.shoppingguide.util.common.AppLog;
import com.galtarix.shoppingguide.util.common.LoginChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FavoritePresenterImpl implements FavoritePresenter {
    private final FavoriteView view;
    // 进行中的请求，视图销毁时取消
    private final CompositeSubscription requests = new CompositeSubscription();
    private final FavoriteAdapter adapter = new FavoriteAdapter();
    /**
     * Replaced, not changed in place, by each successful response; check iterates it, so bulk
     * selection follows the last loaded list.
     */
    private List<FavoriteGoods> list = new ArrayList<>();

    public FavoritePresenterImpl(FavoriteView view) {
        this.view = view;
    }

    /** 初始化格子与管理栏 */
    @Override
    public void init() {
        view.getGoodsListRecycler().setLayoutManager(new GridLayoutManager(view.getActivity(), 2));
        view.getGoodsListRecycler().setAdapter(adapter);
        // Starts outside select mode, which hides the checkboxes and the delete bar.
        setSelectMode(false);
        view.getCollectManageLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the adapter's current flag, and each switch clears the checked ids.
                setSelectMode(!adapter.selectMode);
            }
        });
        view.getAllCheckboxLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row click, not the checkbox itself, drives the toggle: check flips the box
                // first and then applies its new state.
                check(view.getCheckboxCollectAll(), false);
            }
        });
        view.getInvalidCheckboxLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(view.getCheckboxCollectInvalid(), true);
            }
        });
        view.getCollectDeleteLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent when no id is checked. Ids are joined with commas in the set's
                // iteration order, so "a" and "b" give "a,b" or "b,a".
                if (!adapter.checked.isEmpty()) {
                    request(RetrofitClient.params(view.getActivity(), "favorite/delete", "ids", TextUtils.join(",", adapter.checked)));
                }
            }
        });
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload uses 70002 so the loading panel shows again.
                loadData(70002);
            }
        });
    }

    /** 管理模式开关：清空勾选 */
    private void setSelectMode(boolean on) {
        // Also called with the current mode after each load, which clears selections without
        // changing the mode.
        adapter.selectMode = on;
        adapter.checked.clear();
        // Rebinds every item so checkbox visibility and ticks follow the new mode.
        adapter.notifyDataSetChanged();
        int shown = on ? View.VISIBLE : View.GONE;
        view.getCollectManageText().setText(on ? "Done" : "Manage");
        // The header checkboxes are unticked to match the cleared set.
        view.getCheckboxCollectAll().setChecked(false);
        view.getCheckboxCollectAll().setVisibility(shown);
        view.getCheckboxCollectInvalid().setChecked(false);
        view.getCheckboxCollectInvalid().setVisibility(shown);
        view.getCollectDeleteLayout().setVisibility(shown);
    }

    /** 勾选（或取消）全部或失效的 */
    private void check(CheckBox box, boolean invalidOnly) {
        // Toggled before the loop so the loop applies the new state: ticking adds each matching id
        // and unticking removes them.
        box.toggle();
        for (FavoriteGoods goods : list) {
            // With invalidOnly, only invalid items are touched. Unticking select-invalid leaves
            // checked valid items as they are and does not change the select-all box.
            if (!invalidOnly || goods.isInvalid()) {
                if (box.isChecked()) {
                    adapter.checked.add(goods.getId());
                } else {
                    adapter.checked.remove(goods.getId());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** 加载收藏：70002 显示加载中，70001 刷新 */
    @Override
    public void loadData(int type) {
        // When not logged in, this shows the not-login panel, stops the refresh spinner and sends
        // no request.
        boolean loggedIn = LoginChecker.isLoggedIn(view.getActivity());
        view.getNotLoginLayout().setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        if (!loggedIn) {
            view.getSwipeToLoadLayout().setRefreshing(false);
            return;
        }
        // Any other type code, such as the 70001 refresh, skips the loading panel and just
        // requests.
        if (type == 70002) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        request(RetrofitClient.params(view.getActivity(), "favorite/list"));
    }

    /** 请求收藏列表（删除也返回剩下的），显示列表与数量 */
    private void request(Map<String, String> params) {
        // Hides any earlier error before sending.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        // Runs on the io scheduler and delivers on the main thread, where the views are touched.
        requests.add(RetrofitClient.getService(RetrofitClient.BASE_URL).loadFavorites(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<List<FavoriteGoods>>>() {
            @Override
            public void call(ResponseData<List<FavoriteGoods>> response) {
                list = response.getData();
                // The adapter gets a new list typed as NormGoodsBean, so it holds a separate copy
                // rather than the same list object.
                adapter.setData(new ArrayList<NormGoodsBean>(list));
                // Counts invalid items; for 5 items with 2 invalid, the page shows 5 and 2.
                int invalid = 0;
                for (FavoriteGoods goods : list) {
                    invalid += goods.isInvalid() ? 1 : 0;
                }
                view.getAllNumText().setText(String.valueOf(list.size()));
                view.getInvalidNumText().setText(String.valueOf(invalid));
                // Keeps the current mode but clears checked, since ids may no longer be listed
                // after a delete.
                setSelectMode(adapter.selectMode);
                view.getLoadingLayout().setVisibility(View.GONE);
                view.getSwipeToLoadLayout().setRefreshing(false);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure the error panel replaces the loading panel and the spinner stops;
                // list and counts keep their last values.
                AppLog.error("FavoritePresenterImpl-->" + throwable.toString());
                view.getLoadingLayout().setVisibility(View.GONE);
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                view.getSwipeToLoadLayout().setRefreshing(false);
            }
        }));
    }

    /** 视图销毁时取消进行中的请求 */
    @Override
    public void cancelRequests() {
        // clear unsubscribes pending requests but leaves the composite usable, so later requests
        // can still be added.
        requests.clear();
    }
}
