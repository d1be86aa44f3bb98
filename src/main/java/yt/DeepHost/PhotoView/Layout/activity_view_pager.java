/*
 * Builds the multi-photo screen as a full-size LinearLayout holding one full-size ViewPager, which
 * is found later by its tag, as the tests and the example screen do with
 * findViewWithTag("view_pager").
 */
package yt.DeepHost.PhotoView.Layout;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A photo pager, tagged "view_pager", filling its parent.
 */
public class activity_view_pager {
    static public class layout extends LinearLayout {
        public layout(Context context) {
            super(context);
            this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            ViewPager viewPager = new ViewPager(context);
            viewPager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            viewPager.setTag("view_pager");
            this.addView(viewPager);
        }
    }
}
