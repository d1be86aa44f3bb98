// Stand-in for App Inventor's runtime, the host that loads the extensions (no registry serves it).
package com.google.appinventor.components.annotations;

/** Names the Android permissions that a component needs, comma separated. */
public @interface UsesPermissions {
    String permissionNames();
}
