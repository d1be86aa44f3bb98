/*
 * Stands in for an App Inventor screen in the tests. dispatchEvent records each event as a string
 * and then hands it to the replaceable blocks, and arrangement() gives the components a
 * full-screen layout to build in.
 */
package yt.DeepHost;

import android.view.View;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

/** A screen whose blocks record every event and answer it as the test says. */
public class Screen extends Form {
    public final List<String> events = new ArrayList<>();
    public BiConsumer<String, Object[]> blocks = (event, args) -> { };

    @Override
    public boolean dispatchEvent(Component component, String eventName, Object... args) {
        events.add(eventName + Arrays.toString(args));
        // Recording comes first, so an event raised from inside the blocks, such as a page
        // requested during More_Loading, is listed after the one that caused it.
        blocks.accept(eventName, args);
        return true;
    }

    /** An arrangement that fills the screen. */
    public AndroidViewComponent arrangement() {
        LinearLayout layout = new LinearLayout(this);
        // setContentView replaces the screen's content, so each call drops the arrangement made by
        // the one before.
        setContentView(layout);
        return new AndroidViewComponent() {
            @Override
            public View getView() {
                return layout;
            }
        };
    }
}
