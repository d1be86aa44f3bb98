// Starts the example screen under Robolectric and prints what it shows, before and after the user
// scrolls the list to its end once.
package yt.DeepHost.example;

import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RunExample {
    @Test
    public void run() throws Exception {
        ExampleScreen.images = new ImageServer();
        ExampleScreen screen = Robolectric.buildActivity(ExampleScreen.class).setup().get();
        screen.print();
        ExampleScreen.pass(Duration.ofSeconds(2));
        screen.print();

        System.out.println("the user scrolls the list to its end");
        ScrollView list = screen.listArrangement.getView().findViewWithTag("recyclerView");
        list.scrollTo(0, list.getChildAt(0).getHeight());
        ExampleScreen.pass(Duration.ofMillis(100));
        screen.print();
        ExampleScreen.pass(Duration.ofSeconds(2));
        screen.print();
        ExampleScreen.images.stop();
    }
}
