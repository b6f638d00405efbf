// Stand-in for the support library's GridLayoutManager: the column count of a RecyclerView.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    int spans() {
        return spanCount;
    }

    public int findFirstVisibleItemPosition() {
        return owner == null ? 0 : owner.grid.getFirstVisiblePosition();
    }
}
