// One App Inventor-style screen that plays an app using both extensions: its design (arrangements,
// components and designer properties) and its blocks (answers to the events, each one printed).
package yt.DeepHost.example;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yt.DeepHost.Custom_RecyclerView.Custom_RecyclerView;
import yt.DeepHost.PhotoView.PhotoView;

public class ExampleScreen extends Form {
    /** Serves the example's images; started before the screen. */
    public static ImageServer images;
    public AndroidViewComponent listArrangement, photoArrangement, pagerArrangement;
    public Custom_RecyclerView list;
    public PhotoView photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        listArrangement = arrangement(screen, 2);
        photoArrangement = arrangement(screen, 1);
        pagerArrangement = arrangement(screen, 1);
        setContentView(screen);

        list = new Custom_RecyclerView(this);
        list.Image_Hight(80);
        list.Tittle_Font("DejaVuSansMono-Oblique.ttf");
        list.Image_Loading("loading.png");
        list.Image_Offline("offline.png");
        list.Create(listArrangement);

        photos = new PhotoView(this);
        photos.Background(0xFF202020);
        photos.Image_Loading("loading.png");
        photos.Image_Offline("offline.png");
        photos.Single_PhotoView(photoArrangement, images.url("3366cc"));
        photos.Multiple_PhotoView(pagerArrangement, YailList.makeList(Arrays.asList(
                images.url("cc3333"), images.url("33cc33"), images.url("missing"))), 2);
    }

    /** The blocks: each event is printed, and the list's requests for rows are answered. */
    @Override
    public boolean dispatchEvent(Component component, String eventName, Object... args) {
        System.out.println("event " + eventName + Arrays.toString(args));
        if (eventName.equals("Load_Data") || eventName.equals("More_Data")) {
            int row = (Integer) args[0];
            // row 2's image is missing on the server, so its offline placeholder shows
            list.Add_Item("Title " + row, "Subtitle " + row, images.url(row == 2 ? "missing" : "3366cc"),
                    images.url("cc3333"), images.url("33cc33"));
        } else if (eventName.equals("More_Loading")) {
            // as if the next page took a moment to fetch
            new Handler().postDelayed(() -> list.Create(listArrangement), 300);
        }
        return true;
    }

    /** Prints the rows on screen and what each photo view holds. */
    public void print() {
        List<View> rows = rows(listArrangement.getView());
        System.out.println("screen: rows " + list.startPosition() + " to " + list.endPosition() + " of " + rows.size());
        for (int row = Math.max(1, list.startPosition()); row <= list.endPosition(); row++) {
            View view = rows.get(row - 1);
            System.out.println(view.findViewWithTag("title") == null ? "  loading row"
                    : "  " + text(view, "title") + " | " + text(view, "subtitle") + " | image "
                    + holds(view.findViewWithTag("image")) + ", left " + holds(view.findViewWithTag("left_icon"))
                    + ", right " + holds(view.findViewWithTag("right_icon")));
        }
        System.out.println("screen: photo " + holds(photoArrangement.getView().findViewWithTag("iv_photo")));
        ViewGroup pager = pagerArrangement.getView().findViewWithTag("view_pager");
        System.out.println("screen: pager page " + holds(pager.getChildAt(0)));
    }

    /** Lets the device's time pass: the main thread runs what falls due while the network works. */
    public static void pass(Duration time) throws InterruptedException {
        for (long ms = 0; ms < time.toMillis(); ms += 20) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private AndroidViewComponent arrangement(LinearLayout screen, int weight) {
        LinearLayout layout = new LinearLayout(this);
        screen.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, weight));
        return new AndroidViewComponent() {
            @Override
            public View getView() {
                return layout;
            }
        };
    }

    /** The cards and loading rows that the list in an arrangement holds, in the list's order. */
    public static List<View> rows(View arrangement) {
        List<View> rows = new ArrayList<>();
        collectRows(arrangement, rows);
        return rows;
    }

    private static void collectRows(View view, List<View> rows) {
        if ("item".equals(view.getTag()) || "progressBar".equals(view.getTag())) {
            rows.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    private static String text(View row, String tag) {
        TextView view = row.findViewWithTag(tag);
        return view.getText() + (view.getTypeface().equals(android.graphics.Typeface.DEFAULT) ? "" : " (font)");
    }

    /** Names the picture that an image view holds by its colour. */
    public static String holds(View view) {
        Drawable drawable = ((ImageView) view).getDrawable();
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        if (bitmap == null) {
            return "nothing";
        }
        String colour = String.format("%06x", bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF);
        switch (colour) {
            case "c0c0c0": return "loading placeholder";
            case "800000": return "offline placeholder";
            case "3366cc": return "blue";
            case "cc3333": return "red";
            case "33cc33": return "green";
            default: return "#" + colour;
        }
    }
}
