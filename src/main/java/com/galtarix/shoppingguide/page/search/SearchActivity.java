/*
 * Shows a search keyword, asks the server for goods matching it, and lists each result as title
 * and price. The keyword arrives as a serialized Goods_Search_Hot_New extra under
 * "intent_search_keyword", the key IntentUtils.startSearch writes. A missing object or name ends
 * with "No keyword" and sends no request. The request runs on an IO thread, and its result is
 * delivered on the main thread, where the status line and list are updated.
 */
package com.galtarix.shoppingguide.page.search;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galtarix.shoppingguide.model.NormGoodsBean;
import com.galtarix.shoppingguide.model.db.Goods_Search_Hot_New;
import com.galtarix.shoppingguide.network.ResponseData;
import com.galtarix.shoppingguide.network.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 搜索：显示搜索词和标题含该词的商品
 */
public class SearchActivity extends Activity {
    TextView tvKeyword;
    TextView tvStatus;
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(20, 20, 20, 20);
        tvKeyword = new TextView(this);
        tvKeyword.setTextSize(18);
        tvStatus = new TextView(this);
        ListView list = new ListView(this);
        // The list starts empty and rows are appended by the response callback; ArrayAdapter.add
        // refreshes the ListView itself.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        root.addView(tvKeyword);
        root.addView(tvStatus);
        root.addView(list);
        setContentView(root);

        Goods_Search_Hot_New keyword = (Goods_Search_Hot_New) getIntent().getSerializableExtra("intent_search_keyword");
        String word = keyword == null || keyword.getName() == null ? "" : keyword.getName();
        tvKeyword.setText(word);
        if (word.isEmpty()) {
            tvStatus.setText("No keyword");
            return;
        }
        tvStatus.setText("Searching...");
        RetrofitClient.getService(RetrofitClient.BASE_URL)
                .loadGoods(RetrofitClient.params(this, "goods/search", "keyword", word))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<List<NormGoodsBean>>>() {
            @Override
            public void call(ResponseData<List<NormGoodsBean>> response) {
                List<NormGoodsBean> goods = response.getData();
                for (NormGoodsBean g : goods) {
                    // Each row reads "title  ¥price", for example "Mug  ¥9.9".
                    adapter.add(g.getTitle() + "  ¥" + g.getPrice());
                }
                tvStatus.setText(goods.isEmpty() ? "No goods found" : goods.size() + " goods");
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any error only replaces the status text; the list keeps whatever it held.
                tvStatus.setText("Network error");
            }
        });
    }
}
