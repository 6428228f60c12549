/*
 * Covers the main menu: the load panel, which enables only the slots the store marks as saved;
 * Exit and the Back key, which finish main; and a pause that tears the screen down, followed by a
 * resume that builds it again. Saved games are prepared by writing their store flags and thumbnail
 * files before main starts.
 */
package b4a.space_risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends PhoneTest {

    private static void saveThumbnail(String name) throws Exception {
        // Writes a blank 40x30 PNG into the app's files folder under the given name, so the load
        // panel finds an image for that slot.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), name))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private Bitmap thumbnail(String name) {
        // Returns the bitmap the named ImageView shows, or null when its drawable holds none.
        return ((BitmapDrawable) ((ImageView) view(name)).getDrawable()).getBitmap();
    }

    @Test
    public void loadOpensOnlyTheSavedSlots() throws Exception {
        keyvaluestore store = store();
        store.Put("Game_1_Exists", 1);
        store.Put("Game_Auto_Exists", 1);
        saveThumbnail("Game1.png");
        saveThumbnail("GameAuto.png");
        start();
        tap("btnintrocontinue", "btnload");
        assertTrue(shown("pnlload"));
        assertTrue(view("btnauto").isEnabled() && view("btnload1").isEnabled());
        assertFalse(view("btnload2").isEnabled() || view("btnload3").isEnabled() || view("btnload4").isEnabled());
        assertNotNull(thumbnail("imgauto"));
        assertNotNull(thumbnail("imggame1"));
        assertNull(thumbnail("imggame2"));
        // The auto-save button selects slot 5 and asks for the map. Robolectric does not start it,
        // so main stays on the load panel and btnload1 can still be tapped.
        tap("btnauto");
        assertEquals(5, main._selectedgameslot);
        assertEquals(map.class.getName(),
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        tap("btnload1");
        assertEquals(1, main._selectedgameslot);
        tap("btnloadback");
        assertTrue(shown("pnlmenu"));
    }

    @Test
    public void exitFinishesMain() {
        main m = start();
        tap("btnintrocontinue", "btnexit");
        assertTrue(m.isFinishing());
    }

    @Test
    public void pauseReleasesTheScreenAndResumeBuildsItAgain() {
        main m = start();
        controller.pause();
        assertFalse(music().isPlaying());
        assertEquals(0, m.layout.getChildCount());
        // While paused, the layout is emptied and the frame counter stands still however long the
        // looper idles; resume rebuilds the intro and the frames move again.
        assertEquals(1, m._ac_bitmap[0].getObject().getWidth());
        int frame = main._nebulaframe;
        idle(100);
        assertEquals(frame, main._nebulaframe);

        controller.resume();
        idle(100);
        assertTrue(shown("pnlintro"));
        assertTrue(music().isPlaying());
        assertNotEquals(frame, main._nebulaframe);
        tap("btnintrocontinue", "btnoptions");
        assertTrue(shown("pnloptions"));
    }

    @Test
    public void backFinishesMain() {
        main m = start();
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(m.isFinishing());
    }
}
