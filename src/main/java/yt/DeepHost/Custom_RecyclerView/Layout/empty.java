/*
 * Holds a LinearLayout subclass that adds no children; constructing it only refreshes the shared
 * static design_size from the context.
 */
package yt.DeepHost.Custom_RecyclerView.Layout;

import android.content.Context;
import android.widget.LinearLayout;

public class empty {

    static public design_size size;

    static public class control_view extends LinearLayout {
        public control_view (Context context) {
            super(context);
            size = new design_size(context);

        }
    }
}
