// Stand-in for App Inventor's runtime, the host that loads the extensions (no registry serves it).
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * A screen of the app. The app's blocks answer the events of its components by overriding
 * dispatchEvent.
 */
public class Form extends Activity implements ComponentContainer {
    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    /** Runs the blocks for an event; true when the screen has blocks for it. */
    public boolean dispatchEvent(Component component, String eventName, Object... args) {
        return false;
    }
}
