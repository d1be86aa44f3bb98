// Stand-in for AndroidX's GridLayoutManager (not served here): spanCount rows side by side.
package yt.DeepHost.Custom_RecyclerView.libary.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }
}
