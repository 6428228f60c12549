/*
 * Covers the options panel: each checkbox updates the description and writes "1" or "0" to its key
 * at once, and a returning player starts with the stored choices. Also checks keyvaluestore:
 * values kept as text, quotes intact, missing keys.
 */
package b4a.space_risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;

public class OptionsTest extends PhoneTest {

    private void assertOption(String checkbox, String description, String key, String value) throws Exception {
        // Taps the checkbox, then checks the description it shows and the text now stored under
        // its key.
        tap(checkbox);
        assertEquals(description, ((TextView) view("lbloptions_description")).getText().toString());
        assertEquals(value, store().Get(key));
    }

    @Test
    public void eachOptionIsShownStoredAndAppliedAtOnce() throws Exception {
        start();
        tap("btnintrocontinue", "btnoptions");
        assertTrue(shown("pnloptions"));
        assertOption("checkboxmutemusic", "All Music is muted", "Mute_Music", "1");
        // Muting sets the music player's volume to 0, and unmuting puts it back to 0.5.
        assertEquals(0f, shadowOf(music()).getLeftVolume(), 0);
        assertOption("checkboxmutemusic", "All Music is audible", "Mute_Music", "0");
        assertEquals(0.5f, shadowOf(music()).getLeftVolume(), 0);
        assertOption("checkboxmutesound", "All Sounds are muted", "Mute_Sound", "1");
        assertOption("checkboxnames", "Pilots names will not be shown", "ShowPilotNames", "0");
        assertOption("checkboxauto", "Auto Saves each turn.", "Auto_Save", "1");
        assertOption("checkboxintro", "The Intro story will not be displayed", "Skip_Intro", "1");
        tap("btnoptionsback");
        // Sound was muted above, so the last sound played, after the tap on Back, has volume 0 and
        // rate 1.
        assertEquals(0f, lastSound().leftVolume, 0);
        assertEquals(1f, lastSound().rate, 0);
        assertFalse(shown("pnloptions"));
        assertTrue(shown("pnlmenu"));
    }

    @Test
    public void aReturningPlayerStartsWithTheStoredOptions() throws Exception {
        start();
        tap("btnintrocontinue", "btnoptions", "checkboxintro", "checkboxmutemusic", "checkboxmutesound");
        // After a restart on the same files folder, the intro is skipped to the menu, the boxes
        // are ticked, and the music plays at volume 0.
        restart();
        assertFalse(main._firsttimeplaying);
        assertFalse(shown("pnlintro"));
        assertTrue(shown("pnlmenu"));
        assertTrue(((CheckBox) view("checkboxintro")).isChecked());
        assertTrue(((CheckBox) view("checkboxmutemusic")).isChecked());
        assertTrue(music().isPlaying());
        assertEquals(0f, shadowOf(music()).getLeftVolume(), 0);
        tap("btnoptions");
        assertEquals(0f, lastSound().leftVolume, 0);
    }

    @Test
    public void aStoreWithoutAutoSaveStartsWithAutoSaveOff() throws Exception {
        keyvaluestore store = store();
        // Before main starts, the store holds every setting except Auto_Save, and main must still
        // start with auto-save off.
        for (String key : new String[] {"Skip_Intro", "Mute_Music", "Mute_Sound", "ShowPilotNames"})
            store.Put(key, 0);
        store.Put("FirstTimePlaying", true);
        start();
        assertEquals(0, main._auto_save);
        assertFalse(((CheckBox) view("checkboxauto")).isChecked());
        assertTrue(shown("pnlintro"));
    }

    @Test
    public void theStoreKeepsTheTextOfEachValue() throws Exception {
        keyvaluestore store = store();
        store.Put("Skip_Intro", 1);
        store.Put("Commander_Name", "O'Neil \"Ace\"");
        // Put stores String.valueOf(1), the text "1", so a number has to be parsed back. The
        // quotes pass through unchanged because the store binds values as parameters.
        assertEquals(1, (int) Double.parseDouble(store.Get("Skip_Intro")));
        assertEquals("O'Neil \"Ace\"", store.Get("Commander_Name"));
        assertFalse(store.ContainsKey("Game_1_Exists"));
        assertNull(store.Get("Game_1_Exists"));
        store.Put("Skip_Intro", 0);
        // A second store() opens a new connection on the same file, so these reads show that the
        // writes reached the database.
        assertEquals("0", store().Get("Skip_Intro"));
        assertTrue(store().ContainsKey("Commander_Name"));
    }
}
