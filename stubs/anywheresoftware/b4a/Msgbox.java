// Stand-in for the B4A runtime (stubs/, named in the README): message boxes. This app shows none,
// so there is never a dialog to close.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean onlyIfPaused) {
    }
}
