// Stand-in for App Inventor's runtime, the host that loads the extensions (no registry serves it).
package com.google.appinventor.components.common;

/** The designer palette a component is listed under. */
public enum ComponentCategory {
    EXTENSION
}
