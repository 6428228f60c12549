package b4a.space_risk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Robolectric does the phone's part: a 1280x720 landscape screen at density 2, drawn for real. Each test starts as
 * a new process of the app, on an empty files folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class PhoneTest {
    ActivityController<main> controller;

    @Before
    public void newProcess() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        freshStatics();
    }

    /** Robolectric keeps the app's statics from test to test; a new process starts without them. */
    static void freshStatics() throws Exception {
        main.processBA = null;
        main.isFirst = true;
        main.afterFirstLayout = false;
        main.mostCurrent = null;
        main.previousOne = null;
        Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.set(null, false);
        map.processBA = null;
        map.isFirst = true;
        map.mostCurrent = null;
        combat.processBA = null;
        combat.isFirst = true;
        combat.mostCurrent = null;
    }

    /** Launches main as a user does, and lets it run for a moment. */
    main start() {
        controller = Robolectric.buildActivity(main.class).setup();
        idle(100);
        return controller.get();
    }

    /** The app dies and is launched again on the same files folder. */
    main restart() throws Exception {
        controller.pause().stop().destroy();
        freshStatics();
        return start();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static View find(Activity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    View view(String name) {
        return find(controller.get(), name);
    }

    boolean shown(String name) {
        return view(name).getVisibility() == View.VISIBLE;
    }

    /** Taps each view, which must be on screen, as a user does. */
    void tap(String... names) {
        for (String name : names) {
            assertTrue(name, view(name).isShown());
            view(name).performClick();
            idle(50);
        }
    }

    /** The image the view shows as its background. */
    Bitmap background(String name) {
        return ((BitmapDrawable) view(name).getBackground()).getBitmap();
    }

    static keyvaluestore store() throws Exception {
        keyvaluestore store = new keyvaluestore();
        store._initialize(null, RuntimeEnvironment.getApplication().getFilesDir().getPath(), "MainStore");
        return store;
    }

    static MediaPlayer music() {
        return main._musicplayer.getObject();
    }

    /** The last sound played from main's sound pool. */
    static ShadowSoundPool.Playback lastSound() throws Exception {
        Field played = ShadowSoundPool.class.getDeclaredField("playedSounds");
        played.setAccessible(true);
        List<?> sounds = (List<?>) played.get(shadowOf(main._soundpool.getObject()));
        return (ShadowSoundPool.Playback) sounds.get(sounds.size() - 1);
    }
}
