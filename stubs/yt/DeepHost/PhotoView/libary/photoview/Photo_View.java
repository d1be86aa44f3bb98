// Stand-in for the PhotoView library's view: a Volley NetworkImageView that hands the zoom and the
// taps to the served library's PhotoViewAttacher.
package yt.DeepHost.PhotoView.libary.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.android.volley.toolbox.NetworkImageView;

import uk.co.senab.photoview.DefaultOnDoubleTapListener;
import uk.co.senab.photoview.PhotoViewAttacher;

public class Photo_View extends NetworkImageView {
    /** null while the view is being constructed */
    private final PhotoViewAttacher attacher;

    public Photo_View(Context context) {
        super(context);
        attacher = new PhotoViewAttacher(this);
        // Pinch and double tap zoom; a single tap clicks the view, then reaches the photo-tap
        // listener when it lands on the picture.
        attacher.setOnDoubleTapListener(new DefaultOnDoubleTapListener(attacher) {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                performClick();
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    public void setOnPhotoTapListener(final OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                listener.onPhotoTap(Photo_View.this, x, y);
            }
        });
    }

    /**
     * The attacher takes the touches while there is a picture; before that the view's own.
     */
    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        super.setOnLongClickListener(listener);
        attacher.setOnLongClickListener(listener);
    }

    /**
     * The attacher draws through the view's matrix and applies any other scale type itself.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (attacher == null || scaleType == ScaleType.MATRIX) {
            super.setScaleType(scaleType);
        } else {
            attacher.setScaleType(scaleType);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.update();
        }
    }
}
