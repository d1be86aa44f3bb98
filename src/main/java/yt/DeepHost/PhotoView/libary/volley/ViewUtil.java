/*
 * Binds an image URL to a Volley NetworkImageView through the image loader of a shared request
 * queue. A listener is attached that receives the loading and offline placeholder assets. The
 * three methods have identical bodies.
 */
package yt.DeepHost.PhotoView.libary.volley;

import android.content.Context;

import com.android.volley.toolbox.NetworkImageView;

import yt.DeepHost.PhotoView.libary.volley.toolbox.ImageLoader;

public final class ViewUtil {
    private ViewUtil() {
    }


    public static void setImageURL(Context mContext, NetworkImageView view, String url,
                                   String Image_loading, String Image_offline) {
        // The loader comes from the queue singleton looked up for this context, so every call
        // shares one queue.
        ImageLoader imageLoader = CustomVolleyRequestQueue.getInstance(mContext).getImageLoader();
        // This explicit request carries the listener that handles the placeholder and offline
        // assets; setImageUrl below does not take them.
        imageLoader.get(url, ImageLoader.getImageListener(mContext, view, Image_loading, Image_offline));
        view.setImageUrl(url, imageLoader);

        // Bounds adjustment is turned on only when a URL was given, so the view can follow the
        // image's aspect ratio.
        if (url != null)
            view.setAdjustViewBounds(true);

        // Asks for a new layout pass so the bounds change takes effect.
        view.requestLayout();

    }

    /**
     * Performs the same steps as setImageURL.
     */
    public static void setImage_Right(Context mContext, NetworkImageView view, String url,
                                      String Image_loading, String Image_offline) {
        ImageLoader imageLoader = CustomVolleyRequestQueue.getInstance(mContext).getImageLoader();
        imageLoader.get(url, ImageLoader.getImageListener(mContext, view, Image_loading, Image_offline));
        view.setImageUrl(url, imageLoader);

        if (url != null)
            view.setAdjustViewBounds(true);

        view.requestLayout();

    }

    /**
     * Performs the same steps as setImageURL.
     */
    public static void setImage_Left(Context mContext, NetworkImageView view, String url,
                                     String Image_loading, String Image_offline) {
        ImageLoader imageLoader = CustomVolleyRequestQueue.getInstance(mContext).getImageLoader();
        imageLoader.get(url, ImageLoader.getImageListener(mContext, view, Image_loading, Image_offline));
        view.setImageUrl(url, imageLoader);

        if (url != null)
            view.setAdjustViewBounds(true);

        view.requestLayout();
    }


}
