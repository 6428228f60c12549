/*
 * Walks the new-game path from the menu through the commander name, difficulty, scenario and
 * special panels, ending with a request for the map activity. Each panel is reached by tapping
 * through the earlier ones. Each choice is checked by the button's background image and the text
 * of the description label.
 */
package b4a.space_risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class NewGameTest extends PhoneTest {

    private void assertSelected(String button, CanvasWrapper.BitmapWrapper image, String label, String description) {
        // Taps the button, then checks that it shows the very same selected bitmap object that
        // main holds, and that the label reads the given description.
        tap(button);
        assertSame(image.getObject(), background(button));
        assertEquals(description, ((TextView) view(label)).getText().toString());
    }

    private static Intent startedActivity() {
        // Each call takes the next recorded start request off Robolectric's queue, so a second
        // call in the same test would return the request after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theCommanderNameIsCutAt15AndStored() throws Exception {
        start();
        tap("btnintrocontinue", "btnnew");
        assertTrue(shown("pnlname"));
        // The name field is read from main's _edit_name_mask rather than looked up by id, and it
        // must sit on pnlname.
        EditText name = main.mostCurrent._edit_name_mask.getObject();
        assertSame(view("pnlname"), name.getParent());
        assertEquals(256, name.getLeft());
        assertEquals(288, name.getTop());
        assertEquals(768, name.getWidth());
        assertEquals(144, name.getHeight());
        assertSame(main.mostCurrent._namebackground.getObject(), name.getBackground());
        // "Commander Halsey" is 16 characters, one too many, so the field keeps the first 15,
        // "Commander Halse", and shows a toast.
        name.setText("Commander Halsey");
        assertEquals("Commander Halse", name.getText().toString());
        assertEquals("15 character limit", ShadowToast.getTextOfLatestToast());
        tap("btnenter");
        assertEquals("Commander Halse", store().Get("Commander_Name"));
        assertFalse(shown("pnlname"));
        assertTrue(shown("pnldifficulty"));
        // Going back and choosing New again shows the name entered before.
        tap("btndifficultyback", "btnnew");
        assertEquals("Commander Halse", main.mostCurrent._edit_name_mask.getText());
    }

    @Test
    public void anEmptyNameGivesNimitz() throws Exception {
        start();
        // With nothing typed, Enter still moves on and stores "Nimitz" as the commander name.
        tap("btnintrocontinue", "btnnew", "btnenter");
        assertEquals("Nimitz", store().Get("Commander_Name"));
    }

    @Test
    public void difficultyOnAFirstPlayPulsesTheTutorialHighlight() {
        main m = start();
        tap("btnintrocontinue", "btnnew", "btnenter");
        assertEquals("Tutorial", main._selecteddifficulty);
        // The difficulty panel's background is a bitmap drawn at run time. A pixel with equal red
        // and green and no blue is a yellow glow, and a 0 pixel is fully transparent. The glow
        // pixel changes within 100 ms as it pulses.
        Bitmap panel = ((BitmapDrawable) view("pnldifficulty").getBackground()).getBitmap();
        int glow = panel.getPixel(300, 220);
        assertEquals(Color.red(glow), Color.green(glow));
        assertEquals(0, Color.blue(glow));
        assertEquals(0, panel.getPixel(100, 100));
        idle(100);
        assertNotEquals(glow, panel.getPixel(300, 220));

        String label = "lbldifficultydescription";
        assertSelected("btneasy", m._easy_selected_bitmap, label, "Same difficulty as Tutorial without the tutorial");
        assertSelected("btnnormal", m._normal_selected_bitmap, label, "When you're ready for a challenge");
        assertSelected("btnhard", m._hard_selected_bitmap, label, "The Zephians have deep pockets");
        assertSelected("btnexpert", m._expert_selected_bitmap, label, "You must be better than I am");
        assertSelected("btntutorial", m._tutorial_selected_bitmap, label, "A good place to start");
        tap("btndifficultyback");
        assertFalse(shown("pnldifficulty"));
        assertTrue(shown("pnlmenu"));
    }

    @Test
    public void tutorialStartsTheMapAtOnce() {
        start();
        // On Tutorial, Continue skips the scenario and special panels: the special becomes "Rank"
        // and the map is requested straight away.
        tap("btnintrocontinue", "btnnew", "btnenter", "btndifficultycontinue");
        assertEquals("Rank", main._selectedspecial);
        assertEquals(map.class.getName(), startedActivity().getComponent().getClassName());
        assertFalse(shown("pnlscenario"));
    }

    @Test
    public void aReturningPlayerGetsNormal() throws Exception {
        start();
        // restart keeps the files folder, so the second launch reads the store written by the
        // first. The default difficulty becomes Normal and no tutorial canvas is made.
        restart();
        tap("btnintrocontinue", "btnnew", "btnenter");
        assertEquals("Normal", main._selecteddifficulty);
        assertFalse(main._cvstutorial_is_initialized);
    }

    @Test
    public void scenariosSelectWithTheirDescriptions() {
        main m = start();
        // Choosing Hard leads on to the scenario panel, which opens on Conquest.
        tap("btnintrocontinue", "btnnew", "btnenter", "btnhard", "btndifficultycontinue");
        assertTrue(shown("pnlscenario"));
        assertEquals("Conquest", main._selectedscenario);
        String label = "lblscenariodescription";
        assertSelected("btnlastarmada", m._armada_selected_bitmap, label,
            "The Zephians have taken the galaxy, with a full fleet of ships can you take it back?");
        assertSelected("btnneutraldefender", m._neutral_defender_selected_bitmap, label,
            "Defend the Neutral planets from the evil Zephians");
        assertSelected("btnneutraldominance", m._neutral_dominance_selected_bitmap, label,
            "You must conquer the neutral planets to get to the evil Zephians");
        assertSelected("btnconquest", m._conquest_selected_bitmap, label,
            "Save Earth from certain destruction from the evil Zephians");
        tap("btnscenarioback");
        assertTrue(shown("pnldifficulty"));
        // Pressing Continue on both panels with their defaults reaches the special panel, whose
        // default is "Ranked".
        tap("btndifficultycontinue", "btnscenariocontinue");
        assertTrue(shown("pnlspecial"));
        assertEquals("Ranked", main._selectedspecial);
    }

    @Test
    public void specialsSelectAndFameStartsTheMapWithItsBonus() {
        main m = start();
        tap("btnintrocontinue", "btnnew", "btnenter", "btnexpert", "btndifficultycontinue", "btnlastarmada",
            "btnscenariocontinue");
        String label = "lblspecialdescription";
        assertSelected("btnrecon", m._recon_selected_bitmap, label,
            "Through supreme reconnaissance, you know how many enemy ships you are fighting");
        assertSelected("btntech", m._tech_selected_bitmap, label, "You are able to build better ships sooner");
        assertSelected("btnranked", m._ranked_selected_bitmap, label, "Every ship you build starts with a ranked pilot");
        assertSelected("btnfame", m._fame_selected_bitmap, label,
            "You start with more notoriaty so your pilots are more likely to obey your commands in battle");
        tap("btnspecialback");
        assertTrue(shown("pnlscenario"));
        // Fame sets map.fameBonus to 50 before the map is requested, with the chosen difficulty,
        // scenario and special left in main's statics.
        tap("btnscenariocontinue", "btnfame", "btnstartgame");
        assertEquals(50, map.fameBonus);
        assertEquals(map.class.getName(), startedActivity().getComponent().getClassName());
        assertEquals("Expert", main._selecteddifficulty);
        assertEquals("Armada", main._selectedscenario);
        assertEquals("Fame", main._selectedspecial);
    }

    @Test
    public void onlyFameGivesTheBonus() {
        start();
        // Easy, the default scenario and Recon reach the map with no bonus.
        tap("btnintrocontinue", "btnnew", "btnenter", "btneasy", "btndifficultycontinue", "btnscenariocontinue",
            "btnrecon", "btnstartgame");
        assertEquals(0, map.fameBonus);
        assertEquals(map.class.getName(), startedActivity().getComponent().getClassName());
    }
}
