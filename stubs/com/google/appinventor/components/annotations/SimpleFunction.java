// Stand-in for App Inventor's runtime, the host that loads the extensions (no registry serves it).
package com.google.appinventor.components.annotations;

/** Marks a function that the blocks can call. */
public @interface SimpleFunction {
    String description() default "";
}
