/*
 * Shows either one zoomable photo or a swipeable pager of photos inside an arrangement the app
 * passes in, replacing whatever that arrangement held before. Designer properties write the
 * background colour and the loading and offline placeholder assets into static fields, and views
 * built later read them, so these should be set before a display function runs. Multiple_PhotoView
 * fills the static image_list that the static pager adapter reads. Every photo view sends tap,
 * click and long-click to static event methods, which dispatch through click_component; that field
 * holds the most recently constructed instance.
 */
package yt.DeepHost.PhotoView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.PropertyTypeConstants;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.util.YailList;

import yt.DeepHost.PhotoView.Layout.activity_simple;
import yt.DeepHost.PhotoView.Layout.activity_view_pager;
import yt.DeepHost.PhotoView.Layout.isReple;
import yt.DeepHost.PhotoView.libary.photoview.OnPhotoTapListener;
import yt.DeepHost.PhotoView.libary.photoview.Photo_View;
import yt.DeepHost.PhotoView.libary.volley.ViewUtil;

@DesignerComponent(version = PhotoView.VERSION,
        description = "<p>ExampleDev - PhotoView Extension <br><br>" +
                " <a href = \"https://www.youtube.com/c/ExampleChannel\" target = \"_blank\">Youtube Channel Link</a>" +
                " </a> <br><br></p>",
        iconName = "https://res.cloudinary.com/example-account/image/upload/ic.png",
        nonVisible = true,
        category = ComponentCategory.EXTENSION)
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.ACCESS_NETWORK_STATE")

public class PhotoView extends AndroidNonvisibleComponent implements Component {
    public static final int VERSION = 1;

    /**
     * Static so that the static adapter and the static event methods can reach this state without
     * an instance; each new instance overwrites these fields.
     */
    public static ComponentContainer container;
    public static Context context;
    /**
     * Target of every dispatched event; the static event methods have no instance of their own to
     * pass.
     */
    public static Component click_component;
    /**
     * Null until Multiple_PhotoView runs; the adapter takes its page count and each page's URL
     * from here.
     */
    public static String[] image_list;
    /**
     * Empty until the designer property sets it; passed unchanged to the image loader.
     */
    public static String image_loading = "";
    public static String image_offline = "";
    /**
     * Points to the container from the latest display call, whose children that call cleared.
     */
    private ViewGroup arrangement;
    public Activity activity;


    public PhotoView(ComponentContainer container) {
        super(container.$form());
        PhotoView.container = container;
        context = container.$context();
        activity = container.$context();
        click_component = this;
        /** Repl Form */
        if (container.$form() instanceof ReplForm) {
            // Only ever set to true here; a non-REPL form leaves the flag as it was.
            isReple.isRepl = true;
        }
    }

    @SimpleFunction(description = "")
    public void Multiple_PhotoView(AndroidViewComponent viewComponent, YailList yailList, int position) {
        // Stored statically because the adapter below is static and has no other link to this
        // list.
        image_list = yailList.toStringArray();

        View v = new activity_view_pager.layout(context);
        ViewPager viewPager = (ViewPager) v.findViewWithTag("view_pager");
        // The adapter is attached first so the pager knows its item count before a current item is
        // chosen.
        viewPager.setAdapter(new SamplePagerAdapter());
        // The block's position is 1-based; for example, position 3 selects index 2, the third
        // image.
        viewPager.setCurrentItem(position - 1);

        arrangement = (ViewGroup) viewComponent.getView();
        // Clearing first keeps repeated calls from stacking views inside the same arrangement.
        arrangement.removeAllViews();
        arrangement.addView(v);
    }

    @SimpleFunction(description = "")
    public void Single_PhotoView(AndroidViewComponent viewComponent, String image) {

        View v = new activity_simple.layout(context);
        Photo_View imageView = (Photo_View) v.findViewWithTag("iv_photo");

        // Each of the three gestures is forwarded to a static event with no arguments, so handlers
        // cannot tell where the tap landed.
        imageView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                OnPhotoTapListener();
            }

        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnClickListener();
            }
        });

        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                OnLongClickListener();
                // Returning true consumes the long press, so the view does not also report a click
                // when the finger lifts.
                return true;
            }
        });

        // The placeholder fields are read at this moment, so changing them later does not affect
        // an image already requested.
        ViewUtil.setImageURL(context, imageView, image, image_loading, image_offline);

        arrangement = (ViewGroup) viewComponent.getView();
        arrangement.removeAllViews();
        arrangement.addView(v);
    }

    //--------------------- Events

    @SimpleEvent(description = "")
    public static void OnPhotoTapListener() {
        // Raised with no arguments on the component that was last constructed.
        EventDispatcher.dispatchEvent(click_component, "OnPhotoTapListener");
    }

    @SimpleEvent(description = "")
    public static void OnClickListener() {
        EventDispatcher.dispatchEvent(click_component, "OnClickListener");
    }

    @SimpleEvent(description = "")
    public static void OnLongClickListener() {
        EventDispatcher.dispatchEvent(click_component, "OnLongClickListener");
    }

    // ---------------------------------//
    // -------- Properties -------------//
    // ---------------------------------//

    @DesignerProperty(defaultValue = "&HFF000000",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR)
    @SimpleProperty()
    public void Background(int color) {
        // Pager pages read this when they are instantiated, so it only affects pages created after
        // it is set.
        activity_simple.background = color;
    }

    @DesignerProperty(defaultValue = "",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_ASSET)
    @SimpleProperty()
    public void Image_Loading(String image) {
        image_loading = image;
    }

    @DesignerProperty(defaultValue = "",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_ASSET)
    @SimpleProperty()
    public void Image_Offline(String image) {
        image_offline = image;
    }

    @DesignerProperty(
            defaultValue = "False",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty
    public void AppInventor(boolean value) {
        isReple.appInventor = value;
    }

    //--------------------- Adapters

    static class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Reads the static list on every call, so the count follows whichever list
            // Multiple_PhotoView stored last.
            return image_list.length;
        }

        @Override
        public View instantiateItem(ViewGroup arrangement, int pos) {

            // The pager creates pages on demand and destroyItem removes them, so this may run many
            // times for the same position.
            Photo_View view = new Photo_View(arrangement.getContext());

            view.setBackgroundColor(activity_simple.background);

            view.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    OnPhotoTapListener();
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnClickListener();
                }
            });

            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    OnLongClickListener();
                    return true;
                }
            });

            // Each page loads its own URL from the shared list, using the placeholders that are
            // current when the page is created.
            ViewUtil.setImageURL(arrangement.getContext(), view, image_list[pos], image_loading,
                    image_offline);

            // The page fills the pager container in both directions.
            arrangement.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            // The view itself serves as the page key, which is why isViewFromObject compares by
            // identity.
            return view;
        }

        @Override
        public void destroyItem(ViewGroup arrangement, int position, Object view) {
            // Receives the key returned by instantiateItem, which is the view itself, so it can be
            // removed directly.
            arrangement.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


    }
}
