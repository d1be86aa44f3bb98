/*
 * Drives the photo component on a bare test screen with images from the local server. touch and
 * swipe build MotionEvent sequences, and pass() advances the main looper between them, so long
 * presses, double-tap timeouts and page changes can happen. The single-photo test checks the
 * placeholder, the fetched picture, the background and the tap events. The pager test checks the
 * opening position, swiping and taps on a page.
 */
package yt.DeepHost.PhotoView;

import static org.junit.Assert.assertEquals;
import static yt.DeepHost.example.ExampleScreen.holds;
import static yt.DeepHost.example.ExampleScreen.pass;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.util.YailList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import yt.DeepHost.Screen;
import yt.DeepHost.example.ImageServer;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewTest {
    /**
     * Device time given for an image fetch or a page change to settle.
     */
    private static final Duration LOAD = Duration.ofSeconds(1);
    private ImageServer images;
    private Screen screen;
    private AndroidViewComponent arrangement;
    private PhotoView photos;

    @Before
    public void setUp() throws Exception {
        images = new ImageServer();
        screen = Robolectric.buildActivity(Screen.class).setup().get();
        arrangement = screen.arrangement();
        photos = new PhotoView(screen);
        photos.Image_Loading("loading.png");
        photos.Image_Offline("offline.png");
    }

    @After
    public void tearDown() {
        images.stop();
        // The background is static and applies to layouts built after it is set, so it is put back
        // to black here.
        photos.Background(Color.BLACK);
    }

    /** A finger down at x, y, held for the given time, then lifted, and the double-tap wait. */
    private static void touch(View view, float x, float y, Duration hold) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        pass(hold);
        // The up event keeps the down time of its down event, so the two form one gesture, and the
        // time between them is the hold.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        pass(Duration.ofMillis(400));
    }

    private static void swipe(View view, float fromX, float toX) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int step = 1; step <= 5; step++) {
            // Five evenly spaced moves, 20 ms apart, e.g. from 250 to 50: 210, 170, 130, 90, 50;
            // the up event follows at 100 ms.
            float x = fromX + (toX - fromX) * step / 5;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * step, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, toX, y, 0));
        pass(LOAD);
    }

    @Test
    public void singlePhotoFillsTheArrangementAndReportsTaps() throws Exception {
        photos.Background(Color.BLUE);
        photos.Single_PhotoView(arrangement, images.url("3366cc"));
        View photo = arrangement.getView().findViewWithTag("iv_photo");
        // Before the fetch ends, the view shows the loading asset.
        assertEquals("loading placeholder", holds(photo));
        pass(LOAD);
        assertEquals("blue", holds(photo));
        // The colour is on the photo's parent layout, not on the photo view.
        assertEquals(Color.BLUE, ((ColorDrawable) ((View) photo.getParent()).getBackground()).getColor());
        assertEquals(arrangement.getView().getHeight(), photo.getHeight());

        // the 16 x 16 picture is fitted to the width, in the middle, so the top corner is beside it
        touch(photo, photo.getWidth() / 2f, photo.getHeight() / 2f, Duration.ZERO);
        touch(photo, 2, 2, Duration.ZERO);
        touch(photo, photo.getWidth() / 2f, photo.getHeight() / 2f, Duration.ofSeconds(1));
        // As expected here, a tap on the picture raises OnClickListener then OnPhotoTapListener, a
        // tap beside it only OnClickListener, and the long press only OnLongClickListener.
        assertEquals(List.of("OnClickListener[]", "OnPhotoTapListener[]", "OnClickListener[]", "OnLongClickListener[]"),
                screen.events);
    }

    @Test
    public void pagerOpensAtThePositionAndSwipesBetweenPages() throws Exception {
        YailList urls = YailList.makeList(Arrays.asList(images.url("cc3333"), images.url("33cc33"), images.url("missing")));
        // Position 2 opens on the second URL, green, so positions are one-based.
        photos.Multiple_PhotoView(arrangement, urls, 2);
        ViewGroup pager = arrangement.getView().findViewWithTag("view_pager");
        pass(LOAD);
        assertEquals("green", holds(pager.getChildAt(0)));

        // Dragging from right to left moves to the next page, the missing image; the test expects
        // only one page view in the pager afterwards.
        swipe(pager, 250, 50);
        assertEquals(1, pager.getChildCount());
        assertEquals("offline placeholder", holds(pager.getChildAt(0)));
        // A further swipe past the last page leaves it in place.
        swipe(pager, 250, 50);
        assertEquals("offline placeholder", holds(pager.getChildAt(0)));
        swipe(pager, 50, 250);
        assertEquals("green", holds(pager.getChildAt(0)));

        View page = pager.getChildAt(0);
        touch(page, page.getWidth() / 2f, page.getHeight() / 2f, Duration.ZERO);
        touch(page, page.getWidth() / 2f, page.getHeight() / 2f, Duration.ofSeconds(1));
        // The events were not cleared, so this list also shows that the swipes raised none.
        assertEquals(List.of("OnClickListener[]", "OnPhotoTapListener[]", "OnLongClickListener[]"), screen.events);

        // A position beyond the three URLs is expected to show the offline placeholder; the pager
        // is looked up again because a new one is built.
        photos.Multiple_PhotoView(arrangement, urls, 9);
        pass(LOAD);
        pager = arrangement.getView().findViewWithTag("view_pager");
        assertEquals("offline placeholder", holds(pager.getChildAt(0)));
    }
}
