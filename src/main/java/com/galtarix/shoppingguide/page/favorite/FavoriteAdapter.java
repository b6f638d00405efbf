/*
 * Adds a checkbox to each goods grid item for managing favourites. The presenter sets selectMode
 * and fills checked. Binding shows the box only in select mode, ticks it when the item's id is in
 * checked, and keeps checked in step with taps.
 */
package com.galtarix.shoppingguide.page.favorite;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.galtarix.shoppingguide.page.favorite.bean.FavoriteGoods;
import com.galtarix.shoppingguide.util.recycler.GoodsAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * 收藏格子：管理时显示勾选框
 */
public class FavoriteAdapter extends GoodsAdapter {
    public boolean selectMode;
    // 勾选的商品 id
    public final Set<String> checked = new HashSet<>();

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The checkbox is inserted as child 0 of the item view, and onBindViewHolder reads it back
        // at that index.
        Holder holder = super.onCreateViewHolder(parent, viewType);
        ((ViewGroup) holder.itemView).addView(new CheckBox(parent.getContext()), 0);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        final FavoriteGoods goods = (FavoriteGoods) getData().get(position);
        if (goods.isInvalid()) {
            // Invalid items show "Invalid" in place of the price text set by the base bind.
            holder.price.setText("Invalid");
        }
        final CheckBox box = (CheckBox) ((ViewGroup) holder.itemView).getChildAt(0);
        box.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        box.setChecked(checked.contains(goods.getId()));
        // Set on each bind so the listener captures the goods at the current position, because
        // holders are reused for other positions.
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (box.isChecked()) {
                    checked.add(goods.getId());
                } else {
                    checked.remove(goods.getId());
                }
            }
        });
    }
}
