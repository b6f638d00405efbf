/*
 * Runs one category's goods list. loadData binds the goods adapter and floating panel and wires
 * retry and sort changes, requestData fetches the first page for the view's category and current
 * order, and showResult settles the loading, error and swipe states. Every request joins one
 * CompositeSubscription, so cancelRequests can drop them all when the view goes away.
 */
package com.galtarix.shoppingguide.page.index.home.presenter;

import android.view.View;

import com.galtarix.shoppingguide.model.NormGoodsBean;
import com.galtarix.shoppingguide.network.ResponseData;
import com.galtarix.shoppingguide.network.RetrofitClient;
import com.galtarix.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.galtarix.shoppingguide.page.index.home.GoodsListView;
import com.galtarix.shoppingguide.util.common.AppLog;
import com.galtarix.shoppingguide.util.recycler.FloatPanel;
import com.galtarix.shoppingguide.util.recycler.GoodsAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CategoryPresenterImpl implements CategoryPresenter {
    private final GoodsListView view;
    // 进行中的请求，视图销毁时取消
    private final CompositeSubscription requests = new CompositeSubscription();
    /**
     * Its item count is the total that setPage shows, so the counter follows whatever the last
     * response put here.
     */
    private final GoodsAdapter adapter = BrowseGoodsActivity.goodsAdapter();

    public CategoryPresenterImpl(GoodsListView view) {
        this.view = view;
    }

    /** 悬浮面板显示滚到的位置/总数 */
    @Override
    public void setPage(int page) {
        FloatPanel.show(view.getRecyclerView(), view.getFloatPanel(), view.getFloatCurrentText(), view.getFloatTotalText(),
                view.getFloatToTop(), page, adapter.getItemCount());
    }

    /** 显示加载中 */
    @Override
    public void showLoading() {
        view.getLoadingLayout().setVisibility(View.VISIBLE);
        view.getErrorReloadLayout().setVisibility(View.GONE);
    }

    /** 设列表适配器；重试与换排序时重新请求 */
    @Override
    public void loadData() {
        view.getRecyclerView().setAdapter(adapter);
        FloatPanel.attach(view.getRecyclerView(), view.getFloatPanel(), view.getFloatNumLayout(),
                view.getFloatCurrentText(), view.getFloatTotalText(), view.getFloatToTop());
        view.getRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // Retry shows the loading layout first; a sort change below skips that step and
                // keeps the current list visible until the response arrives.
                requestData(70002);
            }
        });
        view.getOrderByView().setOnOrderChangeListener(new Runnable() {
            @Override
            public void run() {
                requestData(70002);
            }
        });
    }

    /** 按当前排序请求该分类的商品：70002 首次加载，70001 下拉刷新 */
    @Override
    public void requestData(final int type) {
        // Always asks for page 1, with the category and sort read at call time, so a sort change
        // refetches from the top. The type argument only tags the log line on failure.
        requests.add(RetrofitClient.getService(RetrofitClient.BASE_URL)
                .loadGoods(RetrofitClient.params(view.getActivity(), "home/category-goods", "cid", view.getCategoryId(),
                        "sort", view.getOrderByView().getOrder(), "page", "1"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<List<NormGoodsBean>>>() {
            @Override
            public void call(ResponseData<List<NormGoodsBean>> response) {
                // Replaces the list with the response data, then hides the loading and error
                // layouts.
                adapter.setData(response.getData());
                showResult(false);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.e("CategoryPresenterImpl-requestData-" + type + "-->" + throwable);
                showResult(true);
            }
        }));
    }

    /** 收起加载中；失败时显示重试 */
    private void showResult(boolean failed) {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getErrorReloadLayout().setVisibility(failed ? View.VISIBLE : View.GONE);
        view.getSwipeLayout().setRefreshing(false);
    }

    /** 视图销毁时取消进行中的请求 */
    @Override
    public void cancelRequests() {
        // clear unsubscribes pending requests but leaves the CompositeSubscription usable, so a
        // later requestData still works.
        requests.clear();
    }
}
