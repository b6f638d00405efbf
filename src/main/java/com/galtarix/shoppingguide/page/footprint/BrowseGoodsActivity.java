/*
 * Keeps a local footprint of tapped goods. The adapter from goodsAdapter records an item on click.
 * record prepends a title-and-price line to one SharedPreferences string. The activity lists those
 * lines newest first.
 */
package com.galtarix.shoppingguide.page.footprint;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galtarix.shoppingguide.model.NormGoodsBean;
import com.galtarix.shoppingguide.util.recycler.GoodsAdapter;

/**
 * 足迹：首页列表里点过的商品，记在本机
 */
public class BrowseGoodsActivity extends Activity {
    private static final String PREFS = "footprint";

    /** 记入足迹，新的在前 */
    public static void record(Context context, NormGoodsBean goods) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, MODE_PRIVATE);
        // A title "Pen" with price 9.9 gives "Pen  ¥9.9"; the price is a double, so 10 shows as
        // 10.0.
        String line = goods.getTitle() + "  ¥" + goods.getPrice();
        String old = prefs.getString("goods", "");
        // Lines are kept newest first, separated by newlines, so a title containing a newline
        // shows as two rows.
        prefs.edit().putString("goods", old.isEmpty() ? line : line + "\n" + old).apply();
    }

    /** 点击即记入足迹的商品适配器 */
    public static GoodsAdapter goodsAdapter() {
        return new GoodsAdapter() {
            @Override
            public void onBindViewHolder(Holder holder, int position) {
                super.onBindViewHolder(holder, position);
                final NormGoodsBean goods = getData().get(position);
                // Set on every bind so the captured goods match the reused holder's current
                // position.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        record(v.getContext(), goods);
                    }
                });
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String goods = getSharedPreferences(PREFS, MODE_PRIVATE).getString("goods", "");
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                goods.isEmpty() ? new String[]{"No footprints"} : goods.split("\n")));
        setContentView(list);
    }
}
