// Stand-in for the support library's RecyclerView, backed by a framework GridView so items lay out and scroll.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {

    public abstract static class ViewHolder {
        public final View itemView;
        int viewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView owner;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void notifyDataSetChanged() {
            if (owner != null) {
                owner.bridge.notifyDataSetChanged();
            }
        }
    }

    public abstract static class LayoutManager {
        RecyclerView owner;

        abstract int spans();

        /** Number of item views laid out, the visible ones. */
        public int getChildCount() {
            return owner == null ? 0 : owner.grid.getChildCount();
        }
    }

    public abstract static class ItemDecoration {
        public abstract void getItemOffsets(Rect outRect, int position, RecyclerView parent);
    }

    public interface OnScrollListener {
        /**
         * The library's onScrolled gets the scroll deltas dx and dy, while this stub passes
         * AbsListView's first visible position, visible count and item total.
         */
        void onScrolled(RecyclerView recyclerView, int firstVisible, int visibleCount, int total);

        /** Scroll state as AbsListView reports it (0 = idle). */
        default void onScrollStateChanged(RecyclerView recyclerView, int state) {
        }
    }

    final GridView grid;
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();

    final BaseAdapter bridge = new BaseAdapter() {
        @Override
        public int getCount() {
            return adapter == null ? 0 : adapter.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = adapter.getItemViewType(position);
            FrameLayout cell = (FrameLayout) convertView;
            ViewHolder holder = cell == null ? null : (ViewHolder) cell.getTag();
            if (holder == null || holder.viewType != type) {
                // Each item view sits in its own FrameLayout cell here rather than directly in the
                // RecyclerView as in the library, and decoration offsets become that cell's
                // padding.
                cell = new FrameLayout(parent.getContext());
                holder = adapter.onCreateViewHolder(cell, type);
                holder.viewType = type;
                cell.addView(holder.itemView);
                cell.setTag(holder);
            }
            Rect offsets = new Rect();
            for (ItemDecoration d : decorations) {
                d.getItemOffsets(offsets, position, RecyclerView.this);
            }
            cell.setPadding(offsets.left, offsets.top, offsets.right, offsets.bottom);
            adapter.onBindViewHolder(holder, position);
            return cell;
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridView(context);
        grid.setNumColumns(1);
        grid.setAdapter(bridge);
        grid.setNestedScrollingEnabled(true);
        grid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                for (OnScrollListener l : scrollListeners) {
                    l.onScrollStateChanged(RecyclerView.this, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                for (OnScrollListener l : scrollListeners) {
                    l.onScrolled(RecyclerView.this, first, visible, total);
                }
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.owner = this;
        }
        bridge.notifyDataSetChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // A null manager throws NullPointerException here, while the library accepts null.
        this.layoutManager = layoutManager;
        layoutManager.owner = this;
        grid.setNumColumns(layoutManager.spans());
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Empty here; the library uses this only as a layout optimization hint.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        bridge.notifyDataSetChanged();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return grid.canScrollVertically(direction);
    }

    public void scrollToPosition(int position) {
        grid.setSelection(position);
    }
}
