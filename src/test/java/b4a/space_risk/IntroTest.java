/*
 * Covers the first launch on an empty files folder: the intro panel over the animated nebula, the
 * default settings written to the store, and the music, then the move to the menu on Continue.
 */
package b4a.space_risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;

public class IntroTest extends PhoneTest {

    @Test
    public void firstStartShowsTheIntroOverTheNebulaWithDefaultsStored() throws Exception {
        start();
        assertTrue(main._firsttimeplaying);
        assertTrue(shown("pnlnebula") && shown("pnlintro") && shown("lblintro") && shown("btnintrocontinue"));
        assertFalse(shown("pnlmenu") || shown("pnloptions") || shown("pnlname") || shown("pnlspecial"));
        ImageView earth = (ImageView) view("imgearth");
        assertNotNull(earth.getDrawable());
        // The 216-pixel earth is centred on the 1280x720 screen: 640 - 108 = 532 left and 360 -
        // 108 = 252 top.
        assertEquals(640 - 108, earth.getLeft());
        assertEquals(360 - 108, earth.getTop());
        assertEquals(216, earth.getWidth());

        // A fresh keyvaluestore on the same file reads what main wrote, and every value comes back
        // as text.
        keyvaluestore store = store();
        assertEquals("0", store.Get("Skip_Intro"));
        assertEquals("0", store.Get("Mute_Music"));
        assertEquals("0", store.Get("Mute_Sound"));
        assertEquals("1", store.Get("ShowPilotNames"));
        assertEquals("0", store.Get("Auto_Save"));
        assertTrue(store.ContainsKey("FirstTimePlaying"));

        assertTrue(music().isPlaying());
        assertTrue(music().isLooping());
        assertEquals(0.5f, shadowOf(music()).getLeftVolume(), 0);

        // The nebula bitmap is replaced as frames go by, so after 100 ms of idling the field holds
        // a different object.
        Object frame = main.mostCurrent._nebulabitmapdata.Bitmap;
        idle(100);
        assertNotEquals(frame, main.mostCurrent._nebulabitmapdata.Bitmap);
    }

    @Test
    public void continueLeavesTheIntroForTheMenu() {
        start();
        tap("btnintrocontinue");
        assertFalse(shown("pnlintro"));
        assertTrue(shown("pnlmenu"));
        // Leaving the intro leaves the earth view's drawable without a bitmap, while each menu
        // button shows the bitmap main loaded for it.
        assertNull(((BitmapDrawable) ((ImageView) view("imgearth")).getDrawable()).getBitmap());
        assertEquals(main.mostCurrent._newgame_bitmap.getObject(), background("btnnew"));
        assertEquals(main.mostCurrent._load_bitmap.getObject(), background("btnload"));
        assertEquals(main.mostCurrent._options_bitmap.getObject(), background("btnoptions"));
        assertEquals(main.mostCurrent._exit_bitmap.getObject(), background("btnexit"));
    }
}
