// Stand-in for App Inventor's runtime, the host that loads the extensions (no registry serves it).
package com.google.appinventor.components.runtime;

/** Every component of an app. */
public interface Component {
}
