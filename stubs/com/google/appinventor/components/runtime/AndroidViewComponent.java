// Stand-in for App Inventor's runtime, the host that loads the extensions (no registry serves it).
package com.google.appinventor.components.runtime;

import android.view.View;

/** A component that shows a view, such as an arrangement. */
public abstract class AndroidViewComponent {
    public abstract View getView();
}
