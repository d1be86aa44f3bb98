/*
 * Drives the list component on a bare test screen against the local image server, and checks its
 * behaviour through the recorded event strings and the views it builds. The blocks lambda answers
 * each row request with a card. pass() advances the main looper while the network threads work.
 * The tests cover the first page and its placeholders, paging up to Load_Max, restarting after
 * Clear_Data, one-based taps, scroll positions, designer properties and fonts.
 */
package yt.DeepHost.Custom_RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yt.DeepHost.example.ExampleScreen.holds;
import static yt.DeepHost.example.ExampleScreen.pass;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ReplForm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import yt.DeepHost.PhotoView.Layout.isReple;
import yt.DeepHost.Screen;
import yt.DeepHost.Custom_RecyclerView.Layout.item_row;
import yt.DeepHost.example.ExampleScreen;
import yt.DeepHost.example.ImageServer;

@RunWith(RobolectricTestRunner.class)
public class Custom_RecyclerViewTest {
    /**
     * One second of device time, enough in these tests for a page of rows and their image fetches
     * to settle.
     */
    private static final Duration PAGE = Duration.ofSeconds(1);
    private ImageServer images;
    private Screen screen;
    private AndroidViewComponent arrangement;
    private Custom_RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // A fresh server on its own free port for each test; tearDown stops it.
        images = new ImageServer();
        screen = Robolectric.buildActivity(Screen.class).setup().get();
        arrangement = screen.arrangement();
        list = new Custom_RecyclerView(screen);
        // The placeholders are set before any Create, so the cards show them; holds() recognises
        // them by their centre colour.
        list.Image_Loading("loading.png");
        list.Image_Offline("offline.png");
        list.Left_Loading("loading.png");
        list.Right_Loading("loading.png");
        // the blocks answer each request for a row with a card; row 2's image is missing, and row 3
        // has no subtitle or left icon
        screen.blocks = (event, args) -> {
            // Both events carry the one-based row number as their first argument; row 3 passes
            // nulls, which the first test expects to show as an empty subtitle and no left icon.
            if (event.equals("Load_Data") || event.equals("More_Data")) {
                int row = (Integer) args[0];
                list.Add_Item("Title " + row, row == 3 ? null : "Subtitle " + row,
                        images.url(row == 2 ? "missing" : "3366cc"), images.url("cc3333"),
                        row == 3 ? null : images.url("33cc33"));
            }
        };
    }

    @After
    public void tearDown() {
        images.stop();
    }

    /**
     * The cards and loading rows in list order, found by their "item" and "progressBar" tags.
     */
    private List<View> rows() {
        return ExampleScreen.rows(arrangement.getView());
    }

    /**
     * Events are stored as name plus Arrays.toString(args), e.g. "Load_Data[1]", so a prefix picks
     * one kind; "OnClick" matches the item, left icon and right icon events together.
     */
    private List<String> events(String name) {
        return screen.events.stream().filter(e -> e.startsWith(name)).collect(Collectors.toList());
    }

    private static String text(View row, String tag) {
        return ((TextView) row.findViewWithTag(tag)).getText().toString();
    }

    private void scrollToEnd() throws InterruptedException {
        // Scrolling by the first child's full height goes past the end, and scrollTo stops it at
        // the bottom; the 100 ms that follow let the work posted by the scroll run.
        ScrollView view = arrangement.getView().findViewWithTag("recyclerView");
        view.scrollTo(0, view.getChildAt(0).getHeight());
        pass(Duration.ofMillis(100));
    }

    @Test
    public void createShowsTheFirstPageOfCardsWithTheirImages() throws Exception {
        list.Create(arrangement);
        // Polls at most 100 times for 20 ms each, about two seconds, and stops as soon as a row
        // exists, so the placeholders are seen before the images arrive.
        for (int step = 0; step < 100 && rows().isEmpty(); step++) {
            pass(Duration.ofMillis(20));
        }
        View first = rows().get(0);
        assertEquals("loading placeholder", holds(first.findViewWithTag("image")));
        assertEquals("loading placeholder", holds(first.findViewWithTag("left_icon")));
        assertEquals("loading placeholder", holds(first.findViewWithTag("right_icon")));

        pass(PAGE);
        List<String> expected = new ArrayList<>();
        // By default the first page is ten rows, each requested once by Load_Data in order 1 to
        // 10.
        for (int row = 1; row <= 10; row++) {
            expected.add("Load_Data[" + row + "]");
        }
        assertEquals(expected, events("Load_Data"));
        assertEquals(10, rows().size());
        assertEquals("Title 1", text(first, "title"));
        assertEquals("Subtitle 1", text(first, "subtitle"));
        assertEquals("blue", holds(first.findViewWithTag("image")));
        assertEquals("green", holds(first.findViewWithTag("left_icon")));
        assertEquals("red", holds(first.findViewWithTag("right_icon")));
        // Row 2's image URL answers 404, so it ends on the offline placeholder.
        assertEquals("offline placeholder", holds(rows().get(1).findViewWithTag("image")));
        View third = rows().get(2);
        assertEquals("", text(third, "subtitle"));
        assertEquals("nothing", holds(third.findViewWithTag("left_icon")));
    }

    @Test
    public void pagingAsksForTheNextPageAtTheEndUntilLoadMax() throws Exception {
        // With start 3, more 3 and max 12, the first page is rows 1 to 3, and each More_Loading
        // names the first and last row of the next page: 3+1=4 to 3+3=6, then 7 to 9, then 10 to
        // 12.
        list.Load_Start(3);
        list.Load_More(3);
        list.Load_Max(12);
        list.Create(arrangement);
        pass(PAGE);
        assertEquals(3, rows().size());

        // While Loading is false, reaching the end raises no More_Loading.
        list.Loading(false);
        scrollToEnd();
        assertTrue(events("More_Loading").isEmpty());

        list.Loading(true);
        // Scrolling back to the top first makes the next scrollToEnd move the view again, because
        // it is already at the bottom.
        arrangement.getView().findViewWithTag("recyclerView").scrollTo(0, 0);
        scrollToEnd();
        assertEquals(List.of("More_Loading[4, 6]"), events("More_Loading"));
        // While the next page is pending, a loading row follows the three cards.
        assertEquals("progressBar", rows().get(3).getTag());

        // A second Create appends the requested page instead of restarting, so it asks only for
        // rows 4 to 6.
        list.Create(arrangement);
        pass(PAGE);
        assertEquals(List.of("More_Data[4]", "More_Data[5]", "More_Data[6]"), events("More_Data"));
        assertEquals(6, rows().size());
        assertEquals("Title 6", text(rows().get(5), "title"));

        // the blocks may as well add the page within the More_Loading event itself
        screen.blocks = screen.blocks.andThen((event, args) -> {
            if (event.equals("More_Loading")) {
                list.Create(arrangement);
            }
        });
        // Each scroll now fetches a whole page at once, so two scrolls reach row 12, which equals
        // Load_Max.
        scrollToEnd();
        scrollToEnd();
        assertEquals(List.of("More_Loading[4, 6]", "More_Loading[7, 9]", "More_Loading[10, 12]"),
                events("More_Loading"));
        assertEquals(12, rows().size());
        // At Load_Max a further scroll to the end raises no event.
        scrollToEnd();
        assertEquals(3, events("More_Loading").size());
    }

    @Test
    public void clearDataMakesTheNextCreateStartAFreshList() throws Exception {
        list.Create(arrangement);
        pass(PAGE);
        list.Clear_Data();
        // The recorded events are cleared so that the check sees only the second Create, which
        // must start again at row 1 with ten rows, not twenty.
        screen.events.clear();
        list.Create(arrangement);
        pass(PAGE);
        assertEquals("Load_Data[1]", events("Load_Data").get(0));
        assertEquals(10, rows().size());
    }

    @Test
    public void tapsReportTheOneBasedRow() throws Exception {
        list.Create(arrangement);
        pass(PAGE);
        // Index 1 in the view list is reported as row 2.
        View second = rows().get(1);
        second.performClick();
        second.findViewWithTag("left_icon").performClick();
        second.findViewWithTag("right_icon").performClick();
        assertEquals(List.of("OnClick_Item[2]", "OnClick_LeftIcon[2]", "OnClick_RightIcon[2]"),
                events("OnClick"));
    }

    @Test
    public void scrollingReportsOnScrolledAndTheRowsThatShow() throws Exception {
        list.Create(arrangement);
        // Before any layout pass both positions read 0.
        assertEquals(0, list.startPosition());
        assertEquals(0, list.endPosition());
        pass(PAGE);
        assertTrue(screen.events.contains("onScrolled[0, 0]"));
        assertEquals(1, list.startPosition());
        // shown is how many rows fit on the screen after the first page, checked only to lie
        // between 2 and 9.
        int shown = list.endPosition();
        assertTrue(shown > 1 && shown < 10);

        list.ScrollToPosition(5);
        pass(Duration.ofMillis(100));
        assertEquals(5, list.startPosition());
        // After scrolling to row 5 the same number of rows shows, 5 up to 4 + shown; for example
        // shown 6 gives an end position of 10.
        assertEquals(4 + shown, list.endPosition());
        // The scroll's dy equals the top of the fifth row, the distance scrolled from the top.
        assertTrue(screen.events.contains("onScrolled[0, " + rows().get(4).getTop() + "]"));
    }

    @Test
    public void designerPropertiesShapeTheRowsBuiltAfterThem() throws Exception {
        // The finally block puts the defaults back so these properties do not shape rows built in
        // other tests.
        try {
            list.GridView_Item(2);
            list.Title_Color(Color.RED);
            list.Subtitle_Visible(false);
            list.Create(arrangement);
            pass(PAGE);
            View first = rows().get(0);
            View second = rows().get(1);
            // With two columns, rows 1 and 2 share a line, and the second starts where the first
            // ends.
            assertEquals(((View) first.getParent()).getTop(), ((View) second.getParent()).getTop());
            assertEquals(first.getWidth(), second.getLeft());
            assertEquals(Color.RED, ((TextView) first.findViewWithTag("title")).getCurrentTextColor());
            assertEquals(View.GONE, first.findViewWithTag("subtitle").getVisibility());
        } finally {
            list.GridView_Item(1);
            list.Title_Color(Color.BLACK);
            list.Subtitle_Visible(true);
        }
    }

    @Test
    public void fontsComeFromTheAppsAssetsOrTheCompanionsFiles() throws Exception {
        try {
            list.Tittle_Font("DejaVuSansMono-Oblique.ttf");
            list.Subtitle_Font("missing.ttf");
            // A font asset that can't be read leaves the subtitle on the default typeface.
            assertEquals(Typeface.DEFAULT, item_row.subtitle_font);
            list.Create(arrangement);
            pass(PAGE);
            assertNotEquals(Typeface.DEFAULT, ((TextView) rows().get(0).findViewWithTag("title")).getTypeface());

            // the companion reads the fonts as files, not from the app's assets
            new Custom_RecyclerView(Robolectric.buildActivity(ReplForm.class).setup().get());
            list.Subtitle_Font("missing.ttf");
            // The family name in Robolectric's shadow is the name the typeface was made from, and
            // the test expects the asset name even though no such file exists.
            assertEquals("missing.ttf", shadowOf(item_row.subtitle_font).getFontDescription().getFamilyName());
        } finally {
            // The companion flag and both fonts are static, so they are reset for the tests that
            // follow.
            isReple.isRepl = false;
            item_row.title_font = Typeface.DEFAULT;
            item_row.subtitle_font = Typeface.DEFAULT;
        }
    }
}
