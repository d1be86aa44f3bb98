// Stand-in for App Inventor's runtime, the host that loads the extensions (no registry serves it).
package com.google.appinventor.components.runtime;

/** A component that shows nothing of its own. */
public abstract class AndroidNonvisibleComponent implements Component {
    /** The screen that owns this component. */
    protected final Form form;

    protected AndroidNonvisibleComponent(Form form) {
        this.form = form;
    }
}
