/*
 * Gives every item half the space on each side, so neighbors end up a full space apart and the
 * list edges get half.
 */
package com.galtarix.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

import com.galtarix.shoppingguide.util.common.DensityUtil;

/**
 * 商品间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(Context context, int type, int spaceDp) {
        // The dp value is converted to pixels once, at construction.
        space = DensityUtil.dp2px(spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
