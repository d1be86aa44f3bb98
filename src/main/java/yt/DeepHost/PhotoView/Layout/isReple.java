package yt.DeepHost.PhotoView.Layout;

/**
 * Companion flags shared by both components. isRepl is set when a component is built on the
 * companion's screen; appInventor picks the folder whose files stand in for the assets there.
 */
public class isReple {
    public static boolean isRepl = false;
    public static boolean appInventor = false;
}
