/*
 * Renders one CategoryLevel2Base as a scrolling vertical list built in code. Title rows and
 * banners stack in item order, and every other item goes into one three-column grid added after
 * all of them. Images are placeholder drawables, with the item's pic set as the content
 * description.
 */
package com.galtarix.shoppingguide.page.index.category1;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.galtarix.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.galtarix.shoppingguide.util.common.DensityUtil;

/**
 * 一个1级分类的内容：标题、Banner、子分类
 */
public class CategoryLevel2Fragment extends Fragment {
    /**
     * Passed in through newInstance rather than through fragment arguments.
     */
    private CategoryLevel2Base base;

    public static CategoryLevel2Fragment newInstance(CategoryLevel2Base base) {
        CategoryLevel2Fragment fragment = new CategoryLevel2Fragment();
        fragment.base = base;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(getActivity());
        LinearLayout list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        // 8 dp converted to pixels, used as padding for the list and for each grid child.
        int pad = DensityUtil.dp2px(8.0);
        list.setPadding(pad, pad, pad, pad);
        // Collects all child items and is added only after the loop, so children appear below
        // every title and banner whatever their order.
        GridLayout children = new GridLayout(getActivity());
        children.setColumnCount(3);
        for (CategoryLevel2 item : base.getCategoryLevel2()) {
            if (item.getItem_type() == 4) {
                TextView title = new TextView(getActivity());
                title.setText(item.getTitle());
                title.setTypeface(Typeface.DEFAULT_BOLD);
                list.addView(title);
            } else if (item.getItem_type() == 2) {
                ImageView banner = new ImageView(getActivity());
                banner.setImageResource(R.drawable.ph_float);
                banner.setScaleType(ImageView.ScaleType.FIT_XY);
                banner.setContentDescription(item.getPic());
                // Full width and 60 dp tall, with the placeholder stretched by FIT_XY.
                list.addView(banner, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(60.0)));
            } else {
                TextView child = new TextView(getActivity());
                child.setText(item.getTitle());
                child.setGravity(Gravity.CENTER);
                child.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ph_icon, 0, 0);
                child.setContentDescription(item.getPic());
                child.setPadding(pad, pad, pad, pad);
                children.addView(child);
            }
        }
        list.addView(children);
        scroll.addView(list);
        return scroll;
    }
}
