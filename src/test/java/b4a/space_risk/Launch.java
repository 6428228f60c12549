package b4a.space_risk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches main as a user does, on a 1280x720 landscape phone, taps the views named in
 * the system property "taps" (comma-separated) in order, and saves the screen to target/screen.png.
 * Robolectric does the phone's part; the log goes to stdout.
 *
 * mvn -B -q test -Dtest=Launch -Dtaps=btnintrocontinue,btnnew
 */
public class Launch extends PhoneTest {

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        start();
        for (String name : System.getProperty("taps", "").split(",")) {
            if (!name.isBlank())
                tap(name.trim());
        }
        View window = controller.get().getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
