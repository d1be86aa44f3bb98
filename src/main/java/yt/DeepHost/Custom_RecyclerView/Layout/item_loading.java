/*
 * Builds the row shown for a list entry whose title is null: a vertical LinearLayout holding one
 * indeterminate ProgressBar tagged "progressBar", which the adapter's loading holder looks up by
 * that tag.
 */
package yt.DeepHost.Custom_RecyclerView.Layout;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class item_loading {

    /**
     * Overwritten by each new layout, so it reflects the context of the latest construction.
     */
    static public design_size size;

    /**
     * Progress row: full width with wrap-content height and an 8 dp margin on every side.
     * The spinner inside is centred and indeterminate.
     */
    static public class layout extends LinearLayout {
        public layout (Context context) {
            super(context);
            size = new design_size(context);

            LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            param.setMargins(size.getPixels(8),size.getPixels(8),size.getPixels(8),size.getPixels(8));
            this.setLayoutParams(param);
            this.setOrientation(LinearLayout.VERTICAL);

            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setTag("progressBar");
            LayoutParams progressBarParam = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            progressBarParam.gravity = Gravity.CENTER_HORIZONTAL;
            progressBar.setLayoutParams(progressBarParam);
            progressBar.setIndeterminate(true);
            // Horizontal padding only: 8 dp on each side of the spinner, none above or below.
            progressBar.setPadding(size.getPixels(8),0,size.getPixels(8),0);
            this.addView(progressBar);
        }
    }
}
