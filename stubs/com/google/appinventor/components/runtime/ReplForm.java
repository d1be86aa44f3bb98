// Stand-in for App Inventor's runtime, the host that loads the extensions (no registry serves it).
package com.google.appinventor.components.runtime;

/** The screen as the companion app runs it, with the project's assets as files on the device. */
public class ReplForm extends Form {
}
