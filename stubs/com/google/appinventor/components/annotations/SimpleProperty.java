// Stand-in for App Inventor's runtime, the host that loads the extensions (no registry serves it).
package com.google.appinventor.components.annotations;

/** Marks a property that the blocks can set or read. */
public @interface SimpleProperty {
}
