// Stand-in for App Inventor's runtime, the host that loads the extensions (no registry serves it).
package com.google.appinventor.components.annotations;

/** Marks a property setter that the designer shows. */
public @interface DesignerProperty {
    String defaultValue() default "";
    String editorType();
}
