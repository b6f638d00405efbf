/*
 * One category page of the 9.9 screen. It builds a two-column goods grid, attaches it to the float
 * panel held by IndexNineNewFragment, and requests that category's goods using the cid from its
 * arguments. When the page is shown again, it points the shared panel back at its own list.
 */
package com.galtarix.shoppingguide.page.index.nine.presenter;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.model.NormGoodsBean;
import com.galtarix.shoppingguide.network.ResponseData;
import com.galtarix.shoppingguide.network.RetrofitClient;
import com.galtarix.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.galtarix.shoppingguide.util.common.AppLog;
import com.galtarix.shoppingguide.util.recycler.FloatPanel;
import com.galtarix.shoppingguide.util.recycler.GoodsAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** 9块9 分类页: 该分类 9.9 元以下的商品 */
public class NinePageFragment extends Fragment {
    /**
     * Set in onCreateView; onHiddenChanged reads the first visible row from it.
     */
    private GridLayoutManager layoutManager;

    static NinePageFragment newInstance(String cid) {
        Bundle args = new Bundle();
        // Kept in the arguments bundle, which the framework restores along with the fragment.
        args.putString("cid", cid);
        NinePageFragment page = new NinePageFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The RecyclerView is the whole page view, which is why onHiddenChanged can cast getView()
        // back to it.
        RecyclerView list = new RecyclerView(getActivity());
        // Two goods per row.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        list.setLayoutManager(layoutManager);
        // Each page has its own adapter, so the totals shown in the panel are per category.
        final GoodsAdapter adapter = new GoodsAdapter();
        list.setAdapter(adapter);
        RelativeLayout panel = IndexNineNewFragment.getFloatPanel();
        FloatPanel.attach(list, panel, IndexNineNewFragment.getLinearFloatNum(), panel.findViewById(R.id.a09),
                panel.findViewById(R.id.a0_), IndexNineNewFragment.getLinearFloatToTop());
        // Results fill the adapter when they arrive; a failure is only logged, and the grid stays
        // empty.
        RetrofitClient.getService(RetrofitClient.BASE_URL)
                .loadGoods(RetrofitClient.params(getActivity(), "nine/goods", "cid", getArguments().getString("cid")))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<List<NormGoodsBean>>>() {
            @Override
            public void call(ResponseData<List<NormGoodsBean>> response) {
                adapter.setData(response.getData());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.e("NinePageFragment--HTTP_ERROR->" + throwable);
            }
        });
        return list;
    }

    /** 再次显示时, 悬浮面板显示本页的 位置/总数, 回到顶部指向本页列表 */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        RecyclerView list = (RecyclerView) getView();
        // 已移除的页 (换了适配器) 也会收到, 其 view 已为 null
        if (!hidden && list != null) {
            RelativeLayout panel = IndexNineNewFragment.getFloatPanel();
            // findFirstVisibleItemPosition gives -1 (NO_POSITION) when the list is empty, e.g.
            // before the goods arrive.
            FloatPanel.show(list, panel, panel.findViewById(R.id.a09), panel.findViewById(R.id.a0_),
                    IndexNineNewFragment.getLinearFloatToTop(), layoutManager.findFirstVisibleItemPosition(), list.getAdapter().getItemCount());
        }
    }
}
