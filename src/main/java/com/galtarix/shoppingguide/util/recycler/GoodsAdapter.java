/*
 * Grid adapter for goods, where each cell is a vertical LinearLayout. onCreateViewHolder adds a
 * placeholder image and Holder appends a title and a red price, so the order is image, title,
 * price. Binding sets only the text, so every cell shows the same placeholder image.
 */
package com.galtarix.shoppingguide.util.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.model.NormGoodsBean;
import com.galtarix.shoppingguide.util.common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品格子：图、标题、价格
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.Holder> {
    private List<NormGoodsBean> data = new ArrayList<>();

    public void setData(List<NormGoodsBean> data) {
        // The list must not be null, since getItemCount reads its size. It is kept by reference,
        // so later changes to it need another notify.
        this.data = data;
        notifyDataSetChanged();
    }

    public List<NormGoodsBean> getData() {
        return data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView pic = new ImageView(parent.getContext());
        pic.setImageResource(R.drawable.ph_icon);
        // The image is a 60 dp square, rounded to pixels by DensityUtil.
        item.addView(pic, new LinearLayout.LayoutParams(DensityUtil.dp2px(60.0), DensityUtil.dp2px(60.0)));
        return new Holder(item);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NormGoodsBean goods = data.get(position);
        holder.title.setText(goods.getTitle());
        holder.price.setText("¥" + goods.getPrice());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView price;

        Holder(LinearLayout item) {
            super(item);
            title = new TextView(item.getContext());
            // Long titles wrap to at most two lines.
            title.setMaxLines(2);
            price = new TextView(item.getContext());
            price.setTextColor(0xFFFF4A4A);
            item.addView(title);
            item.addView(price);
        }
    }
}
