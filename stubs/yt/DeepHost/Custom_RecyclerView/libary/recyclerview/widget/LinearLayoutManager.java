// Stand-in for AndroidX's LinearLayoutManager (not served here): a RecyclerView's rows in one
// column, and which of them show.
package yt.DeepHost.Custom_RecyclerView.libary.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager {
    RecyclerView recyclerView;
    int spanCount = 1;

    public LinearLayoutManager(Context context) {
    }

    public int findFirstVisibleItemPosition() {
        return find(true, false);
    }

    public int findLastVisibleItemPosition() {
        return find(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return find(false, true);
    }

    /** Brings the row to the top, as far as the list scrolls, at the next layout pass. */
    public void scrollToPosition(int position) {
        recyclerView.pendingScrollPosition = position;
        recyclerView.requestLayout();
    }

    /** The row's top within the scrolled content. */
    static int top(View itemView) {
        return ((View) itemView.getParent()).getTop() + itemView.getTop();
    }

    /**
     * The first or last laid-out row that shows between the scroll offset and the bottom edge,
     * in part or completely; -1 when none does.
     */
    private int find(boolean first, boolean completely) {
        int scrollTop = recyclerView.getScrollY();
        int scrollBottom = scrollTop + recyclerView.getHeight();
        int count = recyclerView.holders.size();
        for (int i = 0; i < count; i++) {
            int position = first ? i : count - 1 - i;
            View itemView = recyclerView.holders.get(position).itemView;
            int top = top(itemView);
            int bottom = top + itemView.getHeight();
            if (completely ? top >= scrollTop && bottom <= scrollBottom
                    : bottom > scrollTop && top < scrollBottom) {
                return position;
            }
        }
        return -1;
    }
}
