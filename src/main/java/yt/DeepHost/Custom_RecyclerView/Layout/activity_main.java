/*
 * Builds a full-size LinearLayout holding one full-size RecyclerView, which other code can find by
 * its "recyclerView" tag; constructing it also refreshes the shared static size.
 */
package yt.DeepHost.Custom_RecyclerView.Layout;

import android.content.Context;
import android.widget.LinearLayout;

import yt.DeepHost.Custom_RecyclerView.libary.recyclerview.widget.RecyclerView;

public class activity_main {
    static public design_size size;
    static public class layout extends LinearLayout {
        public layout (Context context) {
            super(context);
            size = new design_size(context);

            // The background uses the same color setting as the rows.
            this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
            // The color is read once here, so changing item_row.background_color later does not
            // recolor an existing layout.
            this.setBackgroundColor(item_row.background_color);

            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
            recyclerView.setTag("recyclerView");
            this.addView(recyclerView);
        }
    }
}
