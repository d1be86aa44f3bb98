// Stand-in for App Inventor's runtime, the host that loads the extensions (no registry serves it).
package com.google.appinventor.components.annotations;

/** Marks a class as a component; external for an extension. */
public @interface SimpleObject {
    boolean external() default false;
}
