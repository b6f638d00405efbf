/*
 * Loads the pick goods list into a goods adapter with a floating position panel, and reloads
 * whenever a jump value arrives through setJumpUrl. jumpUrl is static, so a value set through one
 * instance is sent by every later loadData, from any instance.
 */
package com.galtarix.shoppingguide.page.index.home.presenter;

import com.galtarix.shoppingguide.network.ResponseData;
import com.galtarix.shoppingguide.network.RetrofitClient;
import com.galtarix.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.galtarix.shoppingguide.page.index.home.bean.HomePickGoods;
import com.galtarix.shoppingguide.page.index.home.RecyclerListView;
import com.galtarix.shoppingguide.util.common.AppLog;
import com.galtarix.shoppingguide.util.recycler.FloatPanel;
import com.galtarix.shoppingguide.util.recycler.GoodsAdapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PickPresenterImpl {
    public static String jumpUrl = "";
    private final RecyclerListView view;
    // 进行中的请求，视图销毁时取消
    private final CompositeSubscription requests = new CompositeSubscription();
    private final GoodsAdapter adapter = BrowseGoodsActivity.goodsAdapter();

    public PickPresenterImpl(RecyclerListView view) {
        this.view = view;
    }

    /** 悬浮面板显示滚到的位置/总数 */
    public void setPage(int page) {
        FloatPanel.show(view.getRecyclerView(), view.getFloatPanel(), view.getFloatCurrentText(), view.getFloatTotalText(),
                view.getFloatToTop(), page, adapter.getItemCount());
    }

    /** 加载今日精选；有推送跳转值时按跳转值加载 */
    public void loadData() {
        // The adapter and panel are bound only on the first load, so refreshes and jump reloads
        // reuse them instead of attaching the panel again.
        if (view.getRecyclerView().getAdapter() == null) {
            view.getRecyclerView().setAdapter(adapter);
            FloatPanel.attach(view.getRecyclerView(), view.getFloatPanel(), view.getFloatNumLayout(),
                    view.getFloatCurrentText(), view.getFloatTotalText(), view.getFloatToTop());
        }
        requests.add(RetrofitClient.getService(RetrofitClient.BASE_URL)
                .loadPickGoods(RetrofitClient.params(view.getActivity(), "home/pick", "jump", jumpUrl))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<HomePickGoods>>() {
            @Override
            public void call(ResponseData<HomePickGoods> response) {
                // Replaces the whole list with the response's list; the refresh spinner stops on
                // both success and failure.
                adapter.setData(response.getData().getList());
                view.getSwipeLayout().setRefreshing(false);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                view.getSwipeLayout().setRefreshing(false);
                AppLog.e("PickPresenterImpl-loadData-->" + throwable);
            }
        }));
    }

    public void setJumpUrl(String url) {
        // Stored before loading so that the request below carries the new value.
        jumpUrl = url;
        loadData();
    }

    /** 是否为该视图所建 */
    public boolean isFor(RecyclerListView view) {
        // Identity check, so the owner can tell whether this presenter was built for that exact
        // view instance.
        return this.view == view;
    }

    /** 视图销毁时取消进行中的请求 */
    public void cancelRequests() {
        // Leaves jumpUrl as it is; only pending requests are dropped.
        requests.clear();
    }
}
