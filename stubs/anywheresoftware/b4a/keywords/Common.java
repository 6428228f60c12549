// Stand-in for the B4A runtime (stubs/, named in the README): the keywords the generated code calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Keyword values and helpers that the app's generated code calls, some as nested classes for
 * files, colours, typefaces and gravity. File.OpenInput here returns a plain java.io.InputStream,
 * while B4A's File.OpenInput returns the runtime's InputStreamWrapper.
 */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /** The device scale, set by BALayout.setDeviceScale. */
    public static float Density = 1;

    /** Files: the app's assets, and the app's internal files folder. */
    public static class File {
        private static final String ASSETS = "AssetsDir";

        public static String getDirAssets() {
            return ASSETS;
        }

        public static String getDirInternal() {
            return BA.applicationContext.getFilesDir().getPath();
        }

        public static InputStream OpenInput(String dir, String fileName) throws IOException {
            if (dir.equals(ASSETS))
                return BA.applicationContext.getAssets().open(fileName);
            return new FileInputStream(new java.io.File(dir, fileName));
        }

        /** The file as a descriptor, the way SoundPool and MediaPlayer read it. */
        public static AssetFileDescriptor OpenFd(String dir, String fileName) throws IOException {
            if (dir.equals(ASSETS))
                return BA.applicationContext.getAssets().openFd(fileName);
            java.io.File f = new java.io.File(dir, fileName);
            return new AssetFileDescriptor(ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY), 0, f.length());
        }
    }

    public static class Colors {
        public static final int Yellow = android.graphics.Color.YELLOW;

        public static int ARGB(int alpha, int red, int green, int blue) {
            return android.graphics.Color.argb(alpha, red, green, blue);
        }

        public static int RGB(int red, int green, int blue) {
            return android.graphics.Color.rgb(red, green, blue);
        }
    }

    public static class Typeface {
        public static final android.graphics.Typeface MONOSPACE = android.graphics.Typeface.MONOSPACE;
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    /** percent of the activity's width */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    /** percent of the activity's height */
    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
            throws IOException {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.InitializeSample(dir, fileName, maxWidth, maxHeight);
        return bitmap;
    }

    /** Starts the activity class named, lowercased, in the app's package. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent intent = new Intent(ba.context, Class.forName(ba.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(intent);
    }
}
