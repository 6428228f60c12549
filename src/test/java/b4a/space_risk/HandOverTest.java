/*
 * Checks that main hands the screen to the map activity and takes it back, and that the combat
 * activity lays out its views. map and combat each keep their current instance in the static
 * mostCurrent, so both tests rely on PhoneTest clearing those statics.
 */
package b4a.space_risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class HandOverTest extends PhoneTest {

    @Test
    public void theMapTakesOverAndMainComesBackToTheMenu() {
        start();
        tap("btnintrocontinue", "btnnew", "btnenter", "btndifficultycontinue");
        // Robolectric records the intent main sent but starts nothing, so the test builds map from
        // that intent. It pauses main before and stops it after, in the order Android uses.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller.pause();
        ActivityController<map> game = Robolectric.buildActivity(map.class, intent).setup();
        controller.stop();
        assertSame(game.get(), map.mostCurrent);
        assertTrue(main.isAnyActivityVisible());
        assertEquals("Map", main._currentscreen);

        // Pausing map clears map.mostCurrent; main then resumes onto the menu, not the intro.
        game.pause();
        controller.restart().resume();
        idle(100);
        assertNull(map.mostCurrent);
        assertFalse(shown("pnlintro"));
        assertTrue(shown("pnlmenu"));
    }

    @Test
    public void combatPlacesItsViews() {
        ActivityController<combat> fight = Robolectric.buildActivity(combat.class).setup();
        // combat keeps reposting its Runnable until the layout has a width, so idling lets it load
        // "Combat".
        idle(50);
        View retreat = find(fight.get(), "btnretreat");
        assertEquals(448, retreat.getLeft());
        assertEquals(384, retreat.getWidth());
        assertEquals(82, retreat.getTop());
        assertSame(find(fight.get(), "pnlcombatmenu"), retreat.getParent());
        assertSame(fight.get(), combat.mostCurrent);
        assertEquals("Combat", main._currentscreen);
    }
}
