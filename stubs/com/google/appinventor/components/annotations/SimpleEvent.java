// Stand-in for App Inventor's runtime, the host that loads the extensions (no registry serves it).
package com.google.appinventor.components.annotations;

/** Marks an event that the blocks can answer. */
public @interface SimpleEvent {
    String description() default "";
}
