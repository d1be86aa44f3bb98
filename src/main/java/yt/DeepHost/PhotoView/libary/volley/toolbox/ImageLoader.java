package yt.DeepHost.PhotoView.libary.volley.toolbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;

import yt.DeepHost.PhotoView.Layout.isReple;

/**
 * Volley's image loader, with a listener that shows the app's own placeholder assets.
 */
public class ImageLoader extends com.android.volley.toolbox.ImageLoader {

    public ImageLoader(RequestQueue queue, ImageCache imageCache) {
        super(queue, imageCache);
    }

    /**
     * Shows the loading asset until the bitmap comes, then the bitmap, and the offline asset when
     * the load fails. An empty asset name leaves the view as it is.
     */
    public static ImageListener getImageListener(final Context context, final ImageView view,
                                                 final String loading, final String offline) {
        return new ImageListener() {
            @Override
            public void onResponse(ImageContainer response, boolean isImmediate) {
                if (response.getBitmap() != null) {
                    view.setImageBitmap(response.getBitmap());
                } else {
                    setAsset(context, view, loading);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                setAsset(context, view, offline);
            }
        };
    }

    /**
     * Reads the asset from the app, or in the companion from the files that stand in for the
     * assets, in the folder that the AppInventor property picks. An asset that can't be read
     * leaves the view as it is.
     */
    private static void setAsset(Context context, ImageView view, String asset) {
        if (asset == null || asset.isEmpty()) {
            return;
        }
        Bitmap bitmap;
        if (isReple.isRepl) {
            bitmap = BitmapFactory.decodeFile((isReple.appInventor ? "/mnt/sdcard/AppInventor/assets/"
                    : "/mnt/sdcard/Makeroid/assets/") + asset);
        } else {
            try (InputStream stream = context.getAssets().open(asset)) {
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (IOException e) {
                return;
            }
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
