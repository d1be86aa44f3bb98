// Stand-in for the PhotoView library's tap listener; the served library (uk.co.senab.photoview)
// detects the taps.
package yt.DeepHost.PhotoView.libary.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /**
     * A tap on the picture; x and y are fractions of the picture's width and height.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
