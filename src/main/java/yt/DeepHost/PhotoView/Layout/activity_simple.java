package yt.DeepHost.PhotoView.Layout;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import yt.DeepHost.PhotoView.libary.photoview.Photo_View;

/**
 * One zoomable photo, tagged "iv_photo", filling its parent on the background colour.
 */
public class activity_simple {
    /**
     * Background of the photo and of every pager page built after it is set.
     */
    public static int background = Color.BLACK;

    static public class layout extends LinearLayout {
        public layout(Context context) {
            super(context);
            this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            this.setBackgroundColor(background);

            Photo_View photoView = new Photo_View(context);
            photoView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            photoView.setTag("iv_photo");
            this.addView(photoView);
        }
    }
}
