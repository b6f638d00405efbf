/*
 * Spacing for a two-column grid: outer edges get a full space, the shared middle gap two halves,
 * and only the first row a top space.
 */
package com.galtarix.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

import com.galtarix.shoppingguide.util.common.DensityUtil;

/**
 * 两列商品间距
 */
public class HomeSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HomeSpaceItemDecoration(Context context, int spaceDp) {
        space = DensityUtil.dp2px(spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // Even positions are the left column: with space 10, item 0 gets left 10 and right 5, and
        // item 1 gets left 5 and right 10, making a 10 px middle gap.
        outRect.left = position % 2 == 0 ? space : space / 2;
        outRect.right = position % 2 == 0 ? space / 2 : space;
        outRect.top = position < 2 ? space : 0;
        outRect.bottom = space;
    }
}
