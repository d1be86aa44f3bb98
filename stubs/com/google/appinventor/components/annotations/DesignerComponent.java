// Stand-in for App Inventor's runtime, the host that loads the extensions (no registry serves it).
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

/** Marks a component for the designer. */
public @interface DesignerComponent {
    int version();
    ComponentCategory category();
    String description() default "";
    boolean nonVisible() default false;
    String iconName() default "";
}
