/*
 * Loads the 9.9 categories and turns them into pages. setPages gives each category a
 * NinePageFragment in the pager, a tab, and a cell in a four-column navigation grid, all indexed
 * by the same list. loadData shows loading only for the first-load type and hides any error; on
 * failure it shows a reload button that repeats a first load. refresh runs the pull-down variant,
 * and every request joins one CompositeSubscription that cancelRequests clears.
 */
package com.galtarix.shoppingguide.page.index.nine.presenter;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtarix.shoppingguide.network.RetrofitClient;
import com.galtarix.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.galtarix.shoppingguide.page.index.nine.Presenter;
import com.galtarix.shoppingguide.util.common.AppLog;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NineNewPresenter {
    private final Presenter view;
    // 进行中的请求，视图销毁时取消
    private final CompositeSubscription requests = new CompositeSubscription();

    public NineNewPresenter(Presenter view) {
        this.view = view;
    }

    /** 加载9块9分类, 70002 首次加载显示 loading */
    public void loadData(int type) {
        // Only a first load shows the full loading layout; a pull refresh (70001) keeps the
        // current pages visible under the swipe spinner.
        if (type == 70002) {
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        // Hidden on every attempt so that a retry starts from a clean state.
        view.getLinearErrorReload().setVisibility(View.GONE);
        requests.add(RetrofitClient.getService(RetrofitClient.BASE_URL)
                .loadCategoryPro(RetrofitClient.params(view.getHostActivity(), "nine/categories"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseCategoryPro>() {
            @Override
            public void call(ResponseCategoryPro pro) {
                view.getLinearLoading().setVisibility(View.GONE);
                // Both indicators stop on success and on failure, whichever one this call started.
                view.getSwipeToLoadLayout().setRefreshing(false);
                setPages(pro.getData());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.e("NineNewPresenter--loadData--HTTP_ERROR->" + throwable);
                view.getLinearLoading().setVisibility(View.GONE);
                view.getSwipeToLoadLayout().setRefreshing(false);
                view.getLinearErrorReload().setVisibility(View.VISIBLE);
                // Reload goes through the first-load path, so the loading layout shows again while
                // it runs.
                view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(70002);
                    }
                });
            }
        }));
    }

    /** 分类页、标签栏与导航 */
    private void setPages(final List<ResponseCategoryPro.DataBean> data) {
        final ViewPager pager = view.getViewPager();
        // A new adapter is built on each success over the response list itself, so pages, titles
        // and grid cells all come from one list.
        pager.setAdapter(new FragmentPagerAdapter(view.getManager()) {
            @Override
            public Fragment getItem(int position) {
                return NinePageFragment.newInstance(data.get(position).getCid());
            }

            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return data.get(position).getName();
            }
        });
        // Re-bound after the adapter swap so that the tab bar reads the new titles and count.
        view.getTabLayout().setViewPager(pager);
        RecyclerView navigation = view.getRecyclerNavigation();
        // Four cells per row: 10 categories give 3 rows, the last holding 2.
        navigation.setLayoutManager(new GridLayoutManager(view.getHostActivity(), 4));
        navigation.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                item.setGravity(Gravity.CENTER);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                ((TextView) holder.itemView).setText(data.get(position).getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cell index equals the pager index, e.g. the third cell opens page 2.
                        pager.setCurrentItem(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
    }

    /** 下拉刷新 */
    public void refresh() {
        // Same request, with the refresh type.
        loadData(70001);
    }

    /** 打开推送的链接 */
    public void handlePushUrl(String url) {
        // Whichever app handles ACTION_VIEW for the URL opens it.
        view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** 视图销毁时取消进行中的请求 */
    public void cancelRequests() {
        // Unsubscribes pending loads; the composite stays usable.
        requests.clear();
    }
}
