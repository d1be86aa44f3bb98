// Stand-in for App Inventor's runtime, the host that loads the extensions (no registry serves it).
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** What a component is constructed with: the screen it lives on. */
public interface ComponentContainer {
    /** The screen's Activity. */
    Activity $context();

    /** The screen. */
    Form $form();
}
