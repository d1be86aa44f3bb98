// Stand-in for AndroidX's RecyclerView (not served here): a vertically scrolling list that builds
// and binds its rows from the adapter at the next layout pass after the adapter reports a change.
package yt.DeepHost.Custom_RecyclerView.libary.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one holder and one bound view for each adapter position, placed in lines of spanCount
 * cells inside a vertical LinearLayout within a ScrollView. This differs from AndroidX's
 * RecyclerView, which binds only the rows near the screen and recycles views scrolled off: after
 * each change this stub rebinds every position at the next layout pass.
 */
public class RecyclerView extends ScrollView {
    /** The holders of the rows laid out, by adapter position. */
    final List<ViewHolder> holders = new ArrayList<>();
    /** Adapter position to bring to the top at the next layout pass, or -1. */
    int pendingScrollPosition = -1;
    private final LinearLayout lines;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private Adapter adapter;
    private boolean dataChanged;

    public RecyclerView(Context context) {
        super(context);
        lines = new LinearLayout(context);
        lines.setOrientation(LinearLayout.VERTICAL);
        addView(lines, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        dataChanged();
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        dataChanged();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    void dataChanged() {
        dataChanged = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dataChanged && adapter != null && layoutManager != null) {
            dataChanged = false;
            populate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Puts a bound holder for each adapter position into lines of spanCount cells, keeping a
     * position's holder while its view type stays.
     */
    @SuppressWarnings("unchecked")
    private void populate() {
        for (int i = 0; i < lines.getChildCount(); i++) {
            ((ViewGroup) lines.getChildAt(i)).removeAllViews();
        }
        lines.removeAllViews();
        int count = adapter.getItemCount();
        int span = layoutManager.spanCount;
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
        }
        LinearLayout line = null;
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = position < holders.size() ? holders.get(position) : null;
            if (holder == null || holder.itemViewType != type) {
                holder = adapter.onCreateViewHolder(this, type);
                holder.itemViewType = type;
                if (position < holders.size()) {
                    holders.set(position, holder);
                } else {
                    holders.add(holder);
                }
            }
            adapter.onBindViewHolder(holder, position);
            if (position % span == 0) {
                line = new LinearLayout(getContext());
                line.setWeightSum(span);
                lines.addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            LinearLayout.LayoutParams cell = params instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) params)
                    : new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
            cell.width = 0;
            cell.weight = 1;
            line.addView(holder.itemView, cell);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingScrollPosition >= 0 && pendingScrollPosition < holders.size()) {
            scrollTo(0, LinearLayoutManager.top(holders.get(pendingScrollPosition).itemView));
        }
        pendingScrollPosition = -1;
        dispatchScrolled(0, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        dispatchScrolled(l - oldl, t - oldt);
    }

    private void dispatchScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Each notify marks the data changed; the rows follow at the next layout pass. */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.dataChanged();
            }
        }

        /**
         * Unlike AndroidX, where this and notifyItemRemoved update only the affected positions,
         * both here rebuild and rebind every row.
         */
        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class OnScrollListener {
        /**
         * This stub never calls it, unlike AndroidX, which reports the dragging, settling and idle
         * states.
         */
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        /** After every scroll by dx, dy and after every layout pass, with 0, 0. */
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
