/*
 * Runs the game's start-up activity, which draws an animated nebula behind a chain of panels:
 * intro, main menu, options, load slots, commander name, difficulty, scenario and special bonus,
 * ending by starting the Map activity. Android lifecycle callbacks are passed to the BA runtime
 * through processBA, which raises the underscore-prefixed subs such as _activity_create,
 * _activity_resume and the button _click handlers. Process-wide state lives in public static
 * fields: the settings store, sound pool, music player, sound IDs, options and menu choices. Views
 * and bitmaps are instance fields reached through mostCurrent and rebuilt by _globals for each new
 * instance. Navigation handlers pair the _clear_ method of the panel they leave, which swaps its
 * button images for 1-by-1 blank samples, with the _load_ method of the panel they show, which
 * decodes full-size images.
 */
package b4a.space_risk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can hand menu items to addMenuItem. The two constants
 * below make onCreate remove the title bar and set the fullscreen window flag.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance that is between resume and pause, or null while paused. onCreate and onResume
	 * set it and onPause clears it. The static event subs reach every view through it, so any sub
	 * that touches a view fails if it runs while this is null.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a non-zero width. onCreate resets it to false,
	 * so each new instance waits for its own measured layout, and any poll still queued for an
	 * older one returns early.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * FirstTime argument, which limits the music player and settings store setup in
	 * _activity_create to one run per process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-global subs of main, combat and map run once
     * per process, even though afterFirstLayout runs again for every new activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context. The first onCreate in the process creates it and later
	 * instances reuse it, and every lifecycle hook and sub event is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to this activity and its layout. It stays null until
	 * afterFirstLayout, and onResume uses that to tell the first start apart from a later resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled lazily by addMenuItem and turned into real menu entries by onCreateOptionsMenu. Null
	 * means that no item was ever added.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * An instance that was paused without finishing. A later onCreate finishes it so that only one
     * main activity stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress sub exists, and below it the same for
     * activity_keyup. Null means not yet checked, so each lookup happens at most once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Persistent key-value store, created in _process_globals and opened on the internal directory
     * under the name MainStore by the first _activity_create. This class keeps the option flags,
     * Commander_Name and FirstTimePlaying in it, and tests it for the Game_*_Exists save markers.
     */
    public static keyvaluestore _settings = null;
/**
 * Rebuilt on every _activity_resume. The int fields that follow hold the sound IDs that its Load
 * calls return, and a SoundPool ID is only valid for the pool that issued it.
 */
public static SoundPoolWrapper _soundpool = null;
public static MediaPlayerWrapper _musicplayer = null;
/**
 * Sound IDs: 0 as set in _process_globals until _activity_resume stores the value returned by
 * _soundpool.Load. The _sound_ helpers pass them to Play.
 */
public static int _3guns = 0;
public static int _twolaser = 0;
public static int _dualbiglasers = 0;
public static int _smalllaser = 0;
public static int _mediumlaser = 0;
public static int _projectile = 0;
public static int _load_electric_blast = 0;
public static int _load_neutral_alarm = 0;
public static int _load_player_alarm = 0;
public static int _smallexplosion = 0;
public static int _artillery = 0;
public static int _smallzap = 0;
public static int _loadquick_woosh = 0;
public static int _computerprojectile = 0;
public static int _load_warp1 = 0;
public static int _load_reverse_warp1 = 0;
public static int _load_warp2 = 0;
public static int _load_reverse_warp2 = 0;
public static int _buildoutpost = 0;
public static int _click = 0;
public static int _dullclick = 0;
public static int _dullclick2 = 0;
public static int _mapselect = 0;
public static int _snaredrum = 0;
public static int _achieve = 0;
public static int _uhoh = 0;
public static int _button1 = 0;
public static int _select = 0;
public static int _load_evil_laugh = 0;
public static int _load_placement = 0;
/**
 * Scenario picked on the scenario panel: Conquest, Armada, Defender or Dominance, one per scenario
 * click handler.
 */
public static String _selectedscenario = "";
/**
 * Name of the screen last shown. _activity_pause writes Main, and _activity_resume skips the intro
 * when it finds Map or Combat here, two values that this class never writes itself.
 */
public static String _currentscreen = "";
/**
 * Bonus picked on the special panel: Ranked, Recon, Tech or Fame. The Tutorial path in
 * _btndifficultycontinue_click sets Rank here without showing that panel.
 */
public static String _selectedspecial = "";
/**
 * Tutorial, Easy, Normal, Hard or Expert. Tutorial makes _btndifficultycontinue_click start the
 * game at once instead of opening the scenario panel.
 */
public static String _selecteddifficulty = "";
/**
 * Set on each _activity_resume: true when the store has no FirstTimePlaying key. While it is true,
 * the name screen preselects Tutorial and the difficulty panel gets the flashing tutorial
 * highlight.
 */
public static boolean _firsttimeplaying = false;
/**
 * 1 to 4 for the numbered load buttons and 5 for the auto-save button. The process default is 0.
 */
public static int _selectedgameslot = 0;
/**
 * Fires the NebTimer event, handled by _nebtimer_tick, every 20 ms while it is enabled.
 * _activity_resume enables it and _activity_pause disables it.
 */
public static Timer _nebulatimer = null;
public static String _commander_name = "";
/**
 * Option flags stored as 0 or 1 ints, so they round-trip through the settings store. Each matching
 * checkbox handler writes its flag back to the store as soon as it changes.
 */
public static int _skip_intro = 0;
public static int _show_pilot_names = 0;
public static int _mute_music = 0;
public static int _mute_sound = 0;
public static int _auto_save = 0;
/**
 * Written by both mute checkboxes, so it reflects whichever of music or sound was toggled last.
 */
public static boolean _muted = false;
/**
 * Only cleared in _process_globals. _load_pnlload tests the Game_*_Exists keys in the store rather
 * than these flags.
 */
public static boolean _game_auto_exists = false;
public static boolean _game_1_exists = false;
public static boolean _game_2_exists = false;
public static boolean _game_3_exists = false;
public static boolean _game_4_exists = false;
/**
 * Music volume is 0.5 by default and when unmuted, and 0 when muted, applied to both channels.
 * Sound volume is 1 or 0 and goes to each Play call.
 */
public static double _music_volume = 0;
public static double _sound_volume = 0;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _wakestate = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Game view that holds the single BitmapData, _nebulabitmapdata. Each tick changes that data's
 * bitmap and rotation and then invalidates the view.
 */
public anywheresoftware.b4a.objects.GameViewWrapper _nebulaview = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnebula = null;
/**
 * Canvas on the difficulty panel, used only for the tutorial highlight. _load_pnldifficulty
 * initializes it when _firsttimeplaying is true.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _tutorialcanvas = null;
/**
 * Set to true by _load_pnldifficulty once the canvas and _tutorialrect are both initialized, and
 * reset by _globals. The tick draws the highlight only while it is true, because drawing needs
 * both.
 */
public static boolean _cvstutorial_is_initialized = false;
/**
 * Direction of the highlight brightness ramp: true while _flashlevel climbs, false while it falls.
 */
public static boolean _flash_up = false;
/**
 * The 30 frames of the nebula cloud. _globals allocates the wrappers, _activity_resume decodes
 * Alien_Cloud0000 to Alien_Cloud0029 into them, and _activity_pause swaps each one for a blank
 * sample.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _ac_bitmap = null;
public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData _nebulabitmapdata = null;
/**
 * Index in _ac_bitmap of the next frame to show. The wrap in _nebtimer_tick keeps it within 0 to
 * 29.
 */
public static int _nebulaframe = 0;
/**
 * Rotation passed to the nebula bitmap data. It counts down by one per tick and jumps from -1 back
 * to 360.
 */
public static int _rotate_count = 0;
/**
 * Red and green component of the highlight colour. It starts at 0 and, after its first climb,
 * stays between 100 and 255.
 */
public static int _flashlevel = 0;
/**
 * Name entry box that _enter_name initializes and adds to pnlname in place of _edtname, which it
 * hides.
 */
public flm.b4a.maskededittext.MaskedEditTextWrapper _edit_name_mask = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlintro = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblintro = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgearth = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnintrocontinue = null;
/**
 * View wrappers for the screens. They are used after _activity_resume loads the SpaceWars_Menu
 * layout, and _globals replaces them with fresh wrappers for each new instance.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnew = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnload = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnoptions = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexit = null;
/**
 * Button images. The matching _load_ method decodes each one at a screen-relative size, and the
 * matching _clear_ method replaces it with a 1-by-1 dip sample of Blank.png.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _newgame_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _load_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _options_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _exit_bitmap = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloptions = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _options_back_bitmap = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnoptionsback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloptions_description = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxnames = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxmutemusic = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxmutesound = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxintro = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxauto = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldifficulty = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntutorial = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneasy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnormal = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhard = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexpert = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndifficultycontinue = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndifficultyback = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tutorial_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tutorial_selected_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _normal_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _normal_selected_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _hard_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _hard_selected_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _expert_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _expert_selected_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _scenario_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _difficulty_continue_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _difficultyback_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _easy_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _easy_selected_bitmap = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldifficultydescription = null;
/**
 * Area of the flashing tutorial highlight, set up by _load_pnldifficulty and used by
 * _nebtimer_tick.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _tutorialrect = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlscenario = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnconquest = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnneutraldefender = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnneutraldominance = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnscenariocontinue = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlastarmada = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnscenarioback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstartgame = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _conquest_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _conquest_selected_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _armada_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _armada_selected_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _startgame_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _neutral_defender_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _neutral_defender_selected_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _neutral_dominance_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _neutral_dominance_selected_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _scenario_continue_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _scenario_back_bitmap = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscenariodescription = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlspecial = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnranked = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrecon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntech = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfame = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ranked_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _recon_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tech_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _fame_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ranked_selected_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _recon_selected_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tech_selected_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _fame_selected_bitmap = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblspecialdescription = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlload = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnauto = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnload1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnload2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnload3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnload4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnloadback = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _loadauto_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _load1_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _load2_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _load3_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _load4_bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _loadback_bitmap = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgauto = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imggame1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imggame2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imggame3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imggame4 = null;
/**
 * Translucent rounded background behind the name box, set up in _enter_name.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _namebackground = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlname = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnenter = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtname = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _enter_bitmap = null;
/**
 * Of these two, _map is read here only by _btnstartgame_click, which sets its fameBonus.
 */
public b4a.space_risk.combat _combat = null;
public b4a.space_risk.map _map = null;

/**
 * Builds only the shell of the activity and defers game setup. It sets the window flags, installs
 * an empty BALayout and waits for that layout to be measured. The subs size views as percentages
 * of the activity, so they cannot run before real dimensions exist.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // The first instance in the process creates the shared BA, registers this class's subs and
    // records the display density used for dip scaling.
    if (processBA == null) {
        processBA = new BA(getApplicationContext(), null, null, "b4a.space_risk", "b4a.space_risk.main");
        processBA.loadHtSubs(getClass());
        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
    } else if (previousOne != null) {
        Activity prev = previousOne.get();
        if (prev != null && prev != this) {
            BA.LogInfo("Killing previous instance (main).");
            prev.finish();
        }
    }
    // Stays marked as paused until afterFirstLayout or a ResumeMessage clears the flag.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // Android requires requestFeature before content is added, which is why the window setup comes
    // before setContentView.
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // Drops the previous instance's activity context from the shared state until afterFirstLayout
    // stores the new one.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    afterFirstLayout = false;
    WaitForLayout waitForLayout = new WaitForLayout();
    // The starter-service helper receives the poll runnable as well. When it returns true, the
    // first poll is scheduled here after 5 ms.
    if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true)) {
        BA.handler.postDelayed(waitForLayout, 5L);
    }
}

/**
 * Completes creation once sizes are known. The order matters: _process_globals must run before
 * activity_create, because _activity_create calls Initialize on _musicplayer and _settings, which
 * _process_globals creates. _globals must also come first so the view wrappers exist. Resume
 * follows only if this instance is still current.
 */
private void afterFirstLayout() {
    // A newer instance may have been created while this one waited for layout, and then the stale
    // one does nothing.
    if (this != mostCurrent)
        return;
    activityBA = new BA(this, layout, processBA, "b4a.space_risk", "b4a.space_risk.main");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // Restarts view ID numbering for the new layout.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // In shell mode the runtime is told about the new activity and the wrapper is bound again.
    // Normal runs skip this block.
    if (BA.isShellModeRuntimeCheck(processBA)) {
        if (isFirst)
            processBA.raiseEvent2(null, true, "SHELL", false);
        processBA.raiseEvent2(null, true, "CREATE", true, "b4a.space_risk.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
        _activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();
    // Raises the globals event for every instance, so each new activity gets fresh view and bitmap
    // wrappers, while process globals run only once.
    initializeGlobals();
    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    // Cleared after the event, so every later instance in the process reports FirstTime as false.
    isFirst = false;
    // Checked again after the event, so activity_resume is raised only for the instance that is
    // still current.
    if (this != mostCurrent)
        return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (main) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Asks Android to rebuild the options menu now that the subs may have added items. The call is
    // made by reflection because invalidateOptionsMenu exists only from API 11.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        try {
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

@Override
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null)
        menuItems = new ArrayList<B4AMenuItem>();
    menuItems.add(item);
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    try {
        // The action bar home button is enabled only when an activity_actionbarhomeclick sub
        // exists to receive it. The class is reached by reflection, and a failure is only logged.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
    if (menuItems == null)
        return false;
    for (B4AMenuItem bmi : menuItems) {
        // Items are added in the order addMenuItem received them, with the icon only when a
        // drawable was set.
        MenuItem mi = menu.add(bmi.title);
        if (bmi.drawable != null)
            mi.setIcon(bmi.drawable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                if (bmi.addToBar) {
                    // Items flagged for the bar are shown there when room allows, set by
                    // reflection because the call exists only from API 11.
                    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Event names are lower-cased with the runtime's culture to match the sub names, so an
        // item whose event name is mnuSave raises mnusave_click.
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
    }
    return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}

@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
}

@Override
protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}

@Override
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}

@Override
public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (processBA.subExists("activity_windowfocuschanged"))
        processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}

public static Class<?> getObject() {
    return main.class;
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
        return true;
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    if (onKeySubExist) {
        // back key is handled asynchronously on newer platforms
        if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            HandleKeyDelayed hk = new HandleKeyDelayed();
            hk.kc = keyCode;
            BA.handler.post(hk);
            return true;
        }
        else {
            // Other keys, and back on older versions, are handled synchronously, so the sub's
            // answer decides whether the default handling runs.
            boolean res = new HandleKeyDelayed().runDirectly(keyCode);
            if (res)
                return true;
        }
    }
    return super.onKeyDown(keyCode, event);
}

@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
        return true;
    if (onKeyUpSubExist == null)
        onKeyUpSubExist = processBA.subExists("activity_keyup");
    if (onKeyUpSubExist) {
        Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        if (res == null || res == true)
            return true;
    }
    return super.onKeyUp(keyCode, event);
}

@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}

@Override
public void onPause() {
    super.onPause();
    // Nothing to do if creation never finished or another instance has already taken over.
    if (_activity == null || this != mostCurrent)
        return;
    // Dismisses any open message box before the pause event runs.
    Msgbox.dismiss(true);
    BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    processBA.setActivityPaused(true);
    // Cleared so that queued ResumeMessages and key runnables for this instance see that it is no
    // longer current.
    mostCurrent = null;
    // Kept only when the pause is not a finish, so a new instance can finish this one in onCreate.
    if (!activityBA.activity.isFinishing())
        previousOne = new WeakReference<Activity>(this);
    Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
    super.onDestroy();
    // Drops the reference, so a later onCreate does not try to finish a destroyed activity.
    previousOne = null;
    processBA.runHook("ondestroy", this, null);
}

@Override
public void onResume() {
    super.onResume();
    mostCurrent = this;
    Msgbox.isDismissing = false;
    // activityBA is null on the first resume after creation. In that case afterFirstLayout raises
    // activity_resume itself, and posting here as well would raise it twice.
    if (activityBA != null) {
        BA.handler.post(new ResumeMessage(mostCurrent));
    }
    processBA.runHook("onresume", this, null);
}

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The full result, intent included, goes to processBA. The hook receives only the request and
    // result codes.
    processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}

private static void initializeGlobals() {
    // Raises the globals event, which runs _globals for the current instance.
    processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
}

@Override
public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    // One permission event is raised for each requested permission, with true only for granted
    // entries.
    for (int i = 0; i < permissions.length; i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
    }
}

/**
 * True when main.mostCurrent, combat.mostCurrent or map.mostCurrent is non-null. For main,
 * non-null means an instance between resume and pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (combat.mostCurrent != null);
vis = vis | (map.mostCurrent != null);
return vis;}
/**
 * On the first create of the process only, it initializes the music player and opens the settings
 * store as MainStore in the internal directory. Later instances reuse both.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
_musicplayer.Initialize();
_settings._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MainStore");
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops the 20 ms ticks first, because _nebtimer_tick reads views through mostCurrent, which
// onPause clears right after this sub returns.
_nebulatimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_musicplayer.Pause();
// Recorded as Main, so the next _activity_resume shows the intro unless the intro is skipped or
// another screen has written this field.
_currentscreen = "Main";
// Detaches the background image from the nebula panel before its frames are released.
mostCurrent._pnlnebula.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
{
// Steps _i from 0 to 29 and replaces each cloud frame with a 1-by-1 dip sample of Blank.png, so
// the array no longer holds the decoded full frames. _activity_resume decodes them again.
final int step3 = 1;
final int limit3 = 29;
for (int _i = 0 ;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
mostCurrent._ac_bitmap[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
};
// Blanks the button images of every panel that has a _clear_ method except the name and options
// panels.
_clear_menu();
_clear_pnldifficulty();
_clear_pnlscenario();
_clear_pnlspecial();
_clear_pnlload();
// Removes all views. The next _activity_resume loads the layout again, which is why resume, not
// create, does the full screen setup.
mostCurrent._activity.RemoveAllViews();
return "";
}
/**
 * Rebuilds the whole screen on every resume: it loads the layout, hides the sub-panels, builds a
 * new sound pool, decodes the nebula frames and starts the timer. It then reads or seeds the
 * options, syncs the checkboxes, shows the intro or the menu and starts the looping intro music.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._activity.LoadLayout("SpaceWars_Menu",mostCurrent.activityBA);
// Only the intro or the menu panel is shown afterwards, so the four sub-panels start hidden.
mostCurrent._pnlload.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldifficulty.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlscenario.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlspecial.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The sound pool allows up to 5 streams at once. All sounds are loaded again on every resume into
// a new pool, the one before released, and the returned IDs are kept in the static fields used by
// the play helpers.
if (_soundpool.IsInitialized()) {
// Releases the previous pool before a new one is built, so its loaded samples are freed and the
// IDs stored in the static fields are replaced by the ones from the new pool.
_soundpool.Release();
}
_soundpool.Initialize((int) (5));
_dualbiglasers = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"DualBigLasers.mp3"));
_twolaser = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Two-laser-bolt.mp3"));
_3guns = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ThreeGuns.mp3"));
_load_electric_blast = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Dual_Electric_Blast.mp3"));
_smalllaser = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SmallLaser1.wav"));
_mediumlaser = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MediumLaser1.wav"));
_projectile = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Projectile.mp3"));
_computerprojectile = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ComputerProjectile.mp3"));
_smallexplosion = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SmallExplosion1.wav"));
_artillery = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Artillery.mp3"));
_smallzap = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SmallZap.mp3"));
_loadquick_woosh = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Quick_Woosh_Loud.mp3"));
_click = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Little Click.wav"));
_dullclick = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"DullClick.wav"));
_dullclick2 = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"DullClick2.mp3"));
_button1 = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Button1.wav"));
_select = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Select1.mp3"));
_buildoutpost = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BuildOutPostSound.wav"));
_mapselect = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MapSelect.mp3"));
_snaredrum = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Snare Drum.mp3"));
_achieve = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Achieve.mp3"));
_uhoh = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"UhOh.mp3"));
_load_neutral_alarm = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alarm(short).wav"));
_load_player_alarm = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alarm(Computer_Attacks).wav"));
_load_warp1 = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Warp1.mp3"));
_load_reverse_warp1 = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Reverse_Warp1.mp3"));
_load_warp2 = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Warp2.mp3"));
_load_reverse_warp2 = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Reverse_Warp2.mp3"));
_load_placement = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Placement.wav"));
_load_evil_laugh = (int) (_soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Evil_Laugh.mp3"));
// Creates a new game view with event prefix NGV for this resume. It is added to pnlnebula further
// down.
mostCurrent._nebulaview.Initialize(mostCurrent.activityBA,"NGV");
// Decodes all 30 cloud frames in order, index i from Alien_Cloud00 followed by i as two digits,
// matching the 0 to 29 range of _nebulaframe.
mostCurrent._ac_bitmap[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0000.png");
mostCurrent._ac_bitmap[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0001.png");
mostCurrent._ac_bitmap[(int) (2)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0002.png");
mostCurrent._ac_bitmap[(int) (3)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0003.png");
mostCurrent._ac_bitmap[(int) (4)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0004.png");
mostCurrent._ac_bitmap[(int) (5)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0005.png");
mostCurrent._ac_bitmap[(int) (6)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0006.png");
mostCurrent._ac_bitmap[(int) (7)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0007.png");
mostCurrent._ac_bitmap[(int) (8)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0008.png");
mostCurrent._ac_bitmap[(int) (9)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0009.png");
mostCurrent._ac_bitmap[(int) (10)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0010.png");
mostCurrent._ac_bitmap[(int) (11)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0011.png");
mostCurrent._ac_bitmap[(int) (12)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0012.png");
mostCurrent._ac_bitmap[(int) (13)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0013.png");
mostCurrent._ac_bitmap[(int) (14)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0014.png");
mostCurrent._ac_bitmap[(int) (15)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0015.png");
mostCurrent._ac_bitmap[(int) (16)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0016.png");
mostCurrent._ac_bitmap[(int) (17)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0017.png");
mostCurrent._ac_bitmap[(int) (18)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0018.png");
mostCurrent._ac_bitmap[(int) (19)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0019.png");
mostCurrent._ac_bitmap[(int) (20)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0020.png");
mostCurrent._ac_bitmap[(int) (21)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0021.png");
mostCurrent._ac_bitmap[(int) (22)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0022.png");
mostCurrent._ac_bitmap[(int) (23)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0023.png");
mostCurrent._ac_bitmap[(int) (24)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0024.png");
mostCurrent._ac_bitmap[(int) (25)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0025.png");
mostCurrent._ac_bitmap[(int) (26)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0026.png");
mostCurrent._ac_bitmap[(int) (27)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0027.png");
mostCurrent._ac_bitmap[(int) (28)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0028.png");
mostCurrent._ac_bitmap[(int) (29)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Alien_Cloud0029.png");
// The destination rectangle runs from -20% to 120% of the width and from -50% to 150% of the
// height, so it is larger than the screen on every side and centred on it. On an 800 by 480 screen
// it spans -160 to 960 across and -240 to 720 down, which is 1120 by 960 pixels centred at 400,
// 240.
mostCurrent._nebulabitmapdata.DestRect.Initialize((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (120),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (150),mostCurrent.activityBA));
// The view draws this one BitmapData, whose bitmap and rotation the tick changes in place.
mostCurrent._nebulaview.getBitmapsData().Add((Object)(mostCurrent._nebulabitmapdata));
mostCurrent._nebulabitmapdata.Bitmap = mostCurrent._ac_bitmap[(int) (0)];
// The game view fills pnlnebula, at 100% of the width and 100% of the height.
mostCurrent._pnlnebula.AddView((android.view.View)(mostCurrent._nebulaview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// 20 ms per tick over 30 frames gives a full cloud cycle every 600 ms at the nominal rate.
_nebulatimer.Initialize(processBA,"NebTimer",(long) (20));
_nebulatimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Only the presence of the key is tested, never its stored value. It is absent only until the Put
// further down has run once.
if (_settings.ContainsKey("FirstTimePlaying")==anywheresoftware.b4a.keywords.Common.False) { 
_firsttimeplaying = anywheresoftware.b4a.keywords.Common.True;
 }else {
_firsttimeplaying = anywheresoftware.b4a.keywords.Common.False;
 };
anywheresoftware.b4a.keywords.Common.Log("FirstTimePlaying = "+BA.ObjectToString(_firsttimeplaying));
// First run: writes the defaults intro shown, music and sound on, pilot names shown and auto-save
// off, so the else branch below finds these keys on later runs.
if (_firsttimeplaying==anywheresoftware.b4a.keywords.Common.True) { 
_skip_intro = (int) (0);
_mute_music = (int) (0);
_mute_sound = (int) (0);
_show_pilot_names = (int) (1);
_auto_save = (int) (0);
_settings.Put("Skip_Intro",_skip_intro);
_settings.Put("Mute_Music",_mute_music);
_settings.Put("Mute_Sound",_mute_sound);
_settings.Put("ShowPilotNames",_show_pilot_names);
_settings.Put("Auto_Save",_auto_save);
 }else {
// Values come back from the store as text and are parsed as doubles, then truncated. A stored 1
// that reads as 1 or 1.0 gives 1.
_skip_intro = (int) (Double.parseDouble(_settings.Get("Skip_Intro")));
_mute_music = (int) (Double.parseDouble(_settings.Get("Mute_Music")));
_mute_sound = (int) (Double.parseDouble(_settings.Get("Mute_Sound")));
_show_pilot_names = (int) (Double.parseDouble(_settings.Get("ShowPilotNames")));
// Auto_Save alone is tested for presence and falls back to 0 when missing. The other four keys are
// read without that test.
if (_settings.ContainsKey("Auto_Save")==anywheresoftware.b4a.keywords.Common.True) { 
_auto_save = (int) (Double.parseDouble(_settings.Get("Auto_Save")));
 }else {
_auto_save = (int) (0);
 };
 };
anywheresoftware.b4a.keywords.Common.Log("Skip_Intro = "+BA.NumberToString(_skip_intro));
anywheresoftware.b4a.keywords.Common.Log("Mute_Music = "+BA.NumberToString(_mute_music));
anywheresoftware.b4a.keywords.Common.Log("Mute_Sound = "+BA.NumberToString(_mute_sound));
anywheresoftware.b4a.keywords.Common.Log("ShowPilotNames = "+BA.NumberToString(_show_pilot_names));
anywheresoftware.b4a.keywords.Common.Log("Auto_Save = "+BA.NumberToString(_auto_save));
// Skip_Intro, Mute_Music, Mute_Sound and ShowPilotNames map 0 to unchecked and any other value to
// checked.
if (_skip_intro==0) { 
mostCurrent._checkboxintro.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkboxintro.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (_mute_music==0) { 
mostCurrent._checkboxmutemusic.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkboxmutemusic.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (_mute_sound==0) { 
mostCurrent._checkboxmutesound.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkboxmutesound.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (_show_pilot_names==0) { 
mostCurrent._checkboxnames.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkboxnames.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
// Auto_Save maps only 1 to checked and any other value to unchecked.
if (_auto_save==1) { 
mostCurrent._checkboxauto.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkboxauto.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
// Creates the key on the first run. From the next resume on, _firsttimeplaying reads false: the
// first resume finds no key and sets true, and every later resume finds it and sets false.
_settings.Put("FirstTimePlaying",_firsttimeplaying);
// The intro is skipped when the user chose that, or when the last screen recorded is Map or
// Combat. _btnintrocontinue_click then goes straight to the menu.
if ((_currentscreen.equals("Map") || _currentscreen.equals("Combat") || _skip_intro==1)) { 
_btnintrocontinue_click();
 }else {
_showintro();
 };
// The intro loop is loaded again on every resume and played at _music_volume on both channels,
// which is 0 when music is muted.
_musicplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Intro_music_loop.mp3");
_musicplayer.SetVolume((float) (_music_volume),(float) (_music_volume));
_musicplayer.Play();
_musicplayer.setLooping(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Slot 5 is the auto-save. The button is enabled by _load_pnlload only when Game_Auto_Exists is in
 * the store.
 */
public static String  _btnauto_click() throws Exception{
_sound_start_game();
_selectedgameslot = (int) (5);
_start_game();
return "";
}
/**
 * Scenario buttons act as radio buttons: the chosen one gets its selected image, the other three
 * get their plain images, and the description label is updated. _btndifficultycontinue_click calls
 * this to preselect Conquest.
 */
public static String  _btnconquest_click() throws Exception{
_sound_placement();
mostCurrent._btnconquest.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._conquest_selected_bitmap.getObject()));
mostCurrent._btnlastarmada.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._armada_bitmap.getObject()));
mostCurrent._btnneutraldefender.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._neutral_defender_bitmap.getObject()));
mostCurrent._btnneutraldominance.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._neutral_dominance_bitmap.getObject()));
_selectedscenario = "Conquest";
mostCurrent._lblscenariodescription.setText(BA.ObjectToCharSequence("Save Earth from certain destruction from the evil Zephians"));
return "";
}
/**
 * Back from difficulty to the main menu, blanking the difficulty images and reloading the menu
 * images.
 */
public static String  _btndifficultyback_click() throws Exception{
_sound_placement();
mostCurrent._pnldifficulty.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clear_pnldifficulty();
_load_menu();
mostCurrent._pnlmenu.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlmenu.BringToFront();
return "";
}
/**
 * Tutorial skips the scenario and special panels and starts the game with the Rank special. Any
 * other difficulty opens the scenario panel with Conquest preselected.
 */
public static String  _btndifficultycontinue_click() throws Exception{
_sound_placement();
_clear_pnldifficulty();
mostCurrent._pnldifficulty.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_selecteddifficulty.equals("Tutorial")) { 
_selectedspecial = "Rank";
_start_game();
 }else {
_load_pnlscenario();
mostCurrent._pnlscenario.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlscenario.BringToFront();
_btnconquest_click();
 };
return "";
}
/**
 * Difficulty buttons act as radio buttons, each handler redrawing all five button images and
 * setting _selecteddifficulty and its description.
 */
public static String  _btneasy_click() throws Exception{
_sound_placement();
mostCurrent._btntutorial.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._tutorial_bitmap.getObject()));
mostCurrent._btneasy.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._easy_selected_bitmap.getObject()));
mostCurrent._btnnormal.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._normal_bitmap.getObject()));
mostCurrent._btnhard.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._hard_bitmap.getObject()));
mostCurrent._btnexpert.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._expert_bitmap.getObject()));
_selecteddifficulty = "Easy";
mostCurrent._lbldifficultydescription.setText(BA.ObjectToCharSequence("Same difficulty as Tutorial without the tutorial"));
return "";
}
/**
 * An empty name becomes Nimitz and is saved before the difficulty panel opens. That panel
 * preselects Tutorial on a first play and Normal otherwise.
 */
public static String  _btnenter_click() throws Exception{
_commander_name = mostCurrent._edit_name_mask.getText();
if ((_commander_name).equals("")) { 
_commander_name = "Nimitz";
 };
_settings.Put("Commander_Name",_commander_name);
anywheresoftware.b4a.keywords.Common.Log("Entered Commander_Name = "+_commander_name);
_clear_pnlname();
mostCurrent._pnlname.setVisible(anywheresoftware.b4a.keywords.Common.False);
_load_pnldifficulty();
mostCurrent._pnldifficulty.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnldifficulty.BringToFront();
if (_firsttimeplaying==anywheresoftware.b4a.keywords.Common.True) { 
_btntutorial_click();
 }else {
_btnnormal_click();
 };
return "";
}
/**
 * Finishing the activity leads to onPause with isFinishing true, so no previousOne is kept.
 */
public static String  _btnexit_click() throws Exception{
_sound_placement();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnexpert_click() throws Exception{
_sound_placement();
mostCurrent._btntutorial.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._tutorial_bitmap.getObject()));
mostCurrent._btneasy.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._easy_bitmap.getObject()));
mostCurrent._btnnormal.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._normal_bitmap.getObject()));
mostCurrent._btnhard.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._hard_bitmap.getObject()));
mostCurrent._btnexpert.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._expert_selected_bitmap.getObject()));
_selecteddifficulty = "Expert";
mostCurrent._lbldifficultydescription.setText(BA.ObjectToCharSequence("You must be better than I am"));
return "";
}
/**
 * Fame is the only special that changes game state when the game starts, through the check in
 * _btnstartgame_click.
 */
public static String  _btnfame_click() throws Exception{
_sound_placement();
mostCurrent._btnranked.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._ranked_bitmap.getObject()));
mostCurrent._btnrecon.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._recon_bitmap.getObject()));
mostCurrent._btntech.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._tech_bitmap.getObject()));
mostCurrent._btnfame.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._fame_selected_bitmap.getObject()));
_selectedspecial = "Fame";
mostCurrent._lblspecialdescription.setText(BA.ObjectToCharSequence("You start with more notoriaty so your pilots are more likely to obey your commands in battle"));
return "";
}
public static String  _btnhard_click() throws Exception{
_sound_placement();
mostCurrent._btntutorial.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._tutorial_bitmap.getObject()));
mostCurrent._btneasy.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._easy_bitmap.getObject()));
mostCurrent._btnnormal.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._normal_bitmap.getObject()));
mostCurrent._btnhard.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._hard_selected_bitmap.getObject()));
mostCurrent._btnexpert.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._expert_bitmap.getObject()));
_selecteddifficulty = "Hard";
mostCurrent._lbldifficultydescription.setText(BA.ObjectToCharSequence("The Zephians have deep pockets"));
return "";
}
/**
 * Also called by _activity_resume to skip the intro. It hides the intro, drops the Earth bitmap
 * and shows the menu with freshly loaded images.
 */
public static String  _btnintrocontinue_click() throws Exception{
mostCurrent._pnlintro.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgearth.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_load_menu();
mostCurrent._pnlmenu.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlmenu.BringToFront();
return "";
}
public static String  _btnlastarmada_click() throws Exception{
_sound_placement();
mostCurrent._btnconquest.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._conquest_bitmap.getObject()));
mostCurrent._btnlastarmada.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._armada_selected_bitmap.getObject()));
mostCurrent._btnneutraldefender.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._neutral_defender_bitmap.getObject()));
mostCurrent._btnneutraldominance.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._neutral_dominance_bitmap.getObject()));
_selectedscenario = "Armada";
mostCurrent._lblscenariodescription.setText(BA.ObjectToCharSequence("The Zephians have taken the galaxy, with a full fleet of ships can you take it back?"));
return "";
}
/**
 * Opens the load panel, which enables only the slots whose save marker is in the store.
 */
public static String  _btnload_click() throws Exception{
_sound_placement();
mostCurrent._pnlmenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clear_menu();
_load_pnlload();
mostCurrent._pnlload.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlload.BringToFront();
return "";
}
/**
 * The numbered load buttons differ only in the slot number, 1 to 4, stored before the Map activity
 * starts.
 */
public static String  _btnload1_click() throws Exception{
_sound_start_game();
_selectedgameslot = (int) (1);
_start_game();
return "";
}
public static String  _btnload2_click() throws Exception{
_sound_start_game();
_selectedgameslot = (int) (2);
_start_game();
return "";
}
public static String  _btnload3_click() throws Exception{
_sound_start_game();
_selectedgameslot = (int) (3);
_start_game();
return "";
}
public static String  _btnload4_click() throws Exception{
_sound_start_game();
_selectedgameslot = (int) (4);
_start_game();
return "";
}
/**
 * Back from the load panel to the menu, blanking the slot images and reloading the menu images.
 */
public static String  _btnloadback_click() throws Exception{
_sound_placement();
mostCurrent._pnlload.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clear_pnlload();
_load_menu();
mostCurrent._pnlmenu.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlmenu.BringToFront();
return "";
}
public static String  _btnneutraldefender_click() throws Exception{
_sound_placement();
mostCurrent._btnconquest.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._conquest_bitmap.getObject()));
mostCurrent._btnlastarmada.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._armada_bitmap.getObject()));
mostCurrent._btnneutraldefender.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._neutral_defender_selected_bitmap.getObject()));
mostCurrent._btnneutraldominance.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._neutral_dominance_bitmap.getObject()));
_selectedscenario = "Defender";
mostCurrent._lblscenariodescription.setText(BA.ObjectToCharSequence("Defend the Neutral planets from the evil Zephians"));
return "";
}
public static String  _btnneutraldominance_click() throws Exception{
_sound_placement();
mostCurrent._btnconquest.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._conquest_bitmap.getObject()));
mostCurrent._btnlastarmada.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._armada_bitmap.getObject()));
mostCurrent._btnneutraldefender.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._neutral_defender_bitmap.getObject()));
mostCurrent._btnneutraldominance.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._neutral_dominance_selected_bitmap.getObject()));
_selectedscenario = "Dominance";
mostCurrent._lblscenariodescription.setText(BA.ObjectToCharSequence("You must conquer the neutral planets to get to the evil Zephians"));
return "";
}
/**
 * Hides the menu, blanks its images and opens the name screen.
 */
public static String  _btnnew_click() throws Exception{
_sound_placement();
mostCurrent._pnlmenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clear_menu();
_enter_name();
return "";
}
public static String  _btnnormal_click() throws Exception{
_sound_placement();
mostCurrent._btntutorial.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._tutorial_bitmap.getObject()));
mostCurrent._btneasy.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._easy_bitmap.getObject()));
mostCurrent._btnnormal.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._normal_selected_bitmap.getObject()));
mostCurrent._btnhard.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._hard_bitmap.getObject()));
mostCurrent._btnexpert.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._expert_bitmap.getObject()));
_selecteddifficulty = "Normal";
mostCurrent._lbldifficultydescription.setText(BA.ObjectToCharSequence("When you're ready for a challenge"));
return "";
}
/**
 * Opens the options panel, whose checkboxes were synced with the stored flags in _activity_resume.
 */
public static String  _btnoptions_click() throws Exception{
_sound_placement();
mostCurrent._pnlmenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clear_menu();
_load_pnloptions();
mostCurrent._pnloptions.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnloptions.BringToFront();
return "";
}
/**
 * Back from options. _clear_pnloptions also disables the back button and hides the description
 * label.
 */
public static String  _btnoptionsback_click() throws Exception{
_sound_placement();
mostCurrent._pnloptions.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clear_pnloptions();
_load_menu();
mostCurrent._pnlmenu.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlmenu.BringToFront();
return "";
}
/**
 * Special buttons act as radio buttons. _load_pnlspecial calls this, so Ranked is preselected each
 * time the panel opens.
 */
public static String  _btnranked_click() throws Exception{
_sound_placement();
mostCurrent._btnranked.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._ranked_selected_bitmap.getObject()));
mostCurrent._btnrecon.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._recon_bitmap.getObject()));
mostCurrent._btntech.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._tech_bitmap.getObject()));
mostCurrent._btnfame.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._fame_bitmap.getObject()));
_selectedspecial = "Ranked";
mostCurrent._lblspecialdescription.setText(BA.ObjectToCharSequence("Every ship you build starts with a ranked pilot"));
return "";
}
public static String  _btnrecon_click() throws Exception{
_sound_placement();
mostCurrent._btnranked.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._ranked_bitmap.getObject()));
mostCurrent._btnrecon.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._recon_selected_bitmap.getObject()));
mostCurrent._btntech.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._tech_bitmap.getObject()));
mostCurrent._btnfame.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._fame_bitmap.getObject()));
_selectedspecial = "Recon";
mostCurrent._lblspecialdescription.setText(BA.ObjectToCharSequence("Through supreme reconnaissance, you know how many enemy ships you are fighting"));
return "";
}
/**
 * Back from scenario to difficulty. The difficulty images are reloaded, but the selection
 * highlight is not redrawn.
 */
public static String  _btnscenarioback_click() throws Exception{
_sound_placement();
mostCurrent._pnlscenario.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clear_pnlscenario();
_load_pnldifficulty();
mostCurrent._pnldifficulty.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnldifficulty.BringToFront();
return "";
}
/**
 * Continues from scenario to the special panel, which preselects Ranked.
 */
public static String  _btnscenariocontinue_click() throws Exception{
_sound_placement();
mostCurrent._pnlscenario.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clear_pnlscenario();
_load_pnlspecial();
mostCurrent._pnlspecial.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlspecial.BringToFront();
return "";
}
/**
 * Back from the special panel to the scenario panel. Unlike the other handlers, no click sound is
 * played.
 */
public static String  _btnspecialback_click() throws Exception{
mostCurrent._pnlspecial.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clear_pnlspecial();
_load_pnlscenario();
mostCurrent._pnlscenario.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlscenario.BringToFront();
return "";
}
/**
 * Fame sets map's fameBonus to 50 before the game starts. The other specials reach the game only
 * through _selectedspecial.
 */
public static String  _btnstartgame_click() throws Exception{
if (_selectedspecial.equals("Fame")) {
mostCurrent._map.fameBonus = (int) (50);
 };
_sound_start_game();
_start_game();
return "";
}
public static String  _btntech_click() throws Exception{
_sound_placement();
mostCurrent._btnranked.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._ranked_bitmap.getObject()));
mostCurrent._btnrecon.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._recon_bitmap.getObject()));
mostCurrent._btntech.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._tech_selected_bitmap.getObject()));
mostCurrent._btnfame.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._fame_bitmap.getObject()));
_selectedspecial = "Tech";
mostCurrent._lblspecialdescription.setText(BA.ObjectToCharSequence("You are able to build better ships sooner"));
return "";
}
public static String  _btntutorial_click() throws Exception{
_sound_placement();
mostCurrent._btntutorial.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._tutorial_selected_bitmap.getObject()));
mostCurrent._btneasy.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._easy_bitmap.getObject()));
mostCurrent._btnnormal.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._normal_bitmap.getObject()));
mostCurrent._btnhard.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._hard_bitmap.getObject()));
mostCurrent._btnexpert.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._expert_bitmap.getObject()));
_selecteddifficulty = "Tutorial";
mostCurrent._lbldifficultydescription.setText(BA.ObjectToCharSequence("A good place to start"));
return "";
}
/**
 * Each options checkbox updates its int flag and the description label, then saves the flag at
 * once, so no separate save step exists.
 */
public static String  _checkboxauto_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_auto_save = (int) (1);
mostCurrent._lbloptions_description.setText(BA.ObjectToCharSequence("Auto Saves each turn."));
 }else {
_auto_save = (int) (0);
mostCurrent._lbloptions_description.setText(BA.ObjectToCharSequence("No Auto Save"));
 };
_settings.Put("Auto_Save",_auto_save);
anywheresoftware.b4a.keywords.Common.Log("Auto_Save changed to "+BA.NumberToString(_auto_save));
return "";
}
public static String  _checkboxintro_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_skip_intro = (int) (1);
mostCurrent._lbloptions_description.setText(BA.ObjectToCharSequence("The Intro story will not be displayed"));
 }else {
_skip_intro = (int) (0);
mostCurrent._lbloptions_description.setText(BA.ObjectToCharSequence("The Intro story will be displayed"));
 };
_settings.Put("Skip_Intro",_skip_intro);
anywheresoftware.b4a.keywords.Common.Log("Skip_Intro changed to "+BA.NumberToString(_skip_intro));
return "";
}
/**
 * Changes the music volume immediately on both channels: 0 when muted, 0.5 when unmuted.
 */
public static String  _checkboxmutemusic_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_muted = anywheresoftware.b4a.keywords.Common.True;
_music_volume = 0;
mostCurrent._lbloptions_description.setText(BA.ObjectToCharSequence("All Music is muted"));
_mute_music = (int) (1);
 }else {
_muted = anywheresoftware.b4a.keywords.Common.False;
_music_volume = 0.5;
mostCurrent._lbloptions_description.setText(BA.ObjectToCharSequence("All Music is audible"));
_mute_music = (int) (0);
 };
_musicplayer.SetVolume((float) (_music_volume),(float) (_music_volume));
_settings.Put("Mute_Music",_mute_music);
anywheresoftware.b4a.keywords.Common.Log("Mute_Music changed to "+BA.NumberToString(_mute_music));
return "";
}
/**
 * Changes only _sound_volume. Sounds already playing keep their volume, and the next Play call
 * uses the new value.
 */
public static String  _checkboxmutesound_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_muted = anywheresoftware.b4a.keywords.Common.True;
_sound_volume = 0;
_mute_sound = (int) (1);
mostCurrent._lbloptions_description.setText(BA.ObjectToCharSequence("All Sounds are muted"));
 }else {
_muted = anywheresoftware.b4a.keywords.Common.False;
_sound_volume = 1;
_mute_sound = (int) (0);
mostCurrent._lbloptions_description.setText(BA.ObjectToCharSequence("All Sounds are audible"));
 };
_settings.Put("Mute_Sound",_mute_sound);
anywheresoftware.b4a.keywords.Common.Log("Mute_Sound changed to "+BA.NumberToString(_mute_sound));
return "";
}
public static String  _checkboxnames_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_show_pilot_names = (int) (1);
mostCurrent._lbloptions_description.setText(BA.ObjectToCharSequence("Ranked pilots names will be shown"));
 }else {
_show_pilot_names = (int) (0);
mostCurrent._lbloptions_description.setText(BA.ObjectToCharSequence("Pilots names will not be shown"));
 };
_settings.Put("ShowPilotNames",_show_pilot_names);
anywheresoftware.b4a.keywords.Common.Log("ShowPilotNames changed to "+BA.NumberToString(_show_pilot_names));
return "";
}
/**
 * Replaces the four menu images with 1-by-1 dip blank samples. _load_menu decodes them again at
 * full size.
 */
public static String  _clear_menu() throws Exception{
mostCurrent._newgame_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._load_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._options_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._exit_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Blanks the difficulty bitmaps listed below. _load_pnldifficulty decodes them again.
 */
public static String  _clear_pnldifficulty() throws Exception{
mostCurrent._tutorial_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._easy_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._normal_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._hard_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._scenario_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._difficultyback_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Blanks the four numbered slot images and the back image.
 */
public static String  _clear_pnlload() throws Exception{
mostCurrent._load1_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._load2_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._load3_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._load4_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._loadback_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
public static String  _clear_pnlname() throws Exception{
mostCurrent._enter_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Besides blanking the back image, it disables the back button and hides the description until
 * _load_pnloptions shows them again.
 */
public static String  _clear_pnloptions() throws Exception{
mostCurrent._btnoptionsback.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbloptions_description.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._options_back_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Blanks the scenario panel images, both plain and selected.
 */
public static String  _clear_pnlscenario() throws Exception{
mostCurrent._conquest_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._conquest_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._neutral_defender_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._neutral_defender_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._neutral_dominance_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._neutral_dominance_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._scenario_back_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._startgame_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Blanks the special panel images, both plain and selected.
 */
public static String  _clear_pnlspecial() throws Exception{
mostCurrent._ranked_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._ranked_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._recon_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._recon_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._tech_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._tech_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._fame_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._fame_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blank.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Cuts any name over 15 characters down to its first 15 and moves the cursor to the end. A
 * 16-character entry ABCDEFGHIJKLMNOP becomes ABCDEFGHIJKLMNO and shows a toast. If setting the
 * text raises this event again, that pass sees 15 characters and changes nothing.
 */
public static String  _edit_name_mask_textchanged(String _old,String _new) throws Exception{
String _text = mostCurrent._edit_name_mask.getText();
// names are limited to 15 characters
if (_text.length()>15) { 
mostCurrent._edit_name_mask.setText((Object) _text.substring((int) (0),(int) (15)));
mostCurrent._edit_name_mask.setSelectionStart((int) (15));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("15 character limit"),anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.Log(_text);
return "";
}
/**
 * Builds the name screen: it styles and adds the masked edit box, hides the difficulty and
 * scenario panels, shows pnlname and fills the box with the stored name when one exists.
 */
public static String  _enter_name() throws Exception{
// Alpha 100 out of 255 is black at about 39% opacity, with a corner radius of 20.
mostCurrent._namebackground.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)),(int) (20));
mostCurrent._edtname.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Each call initializes the wrapper anew and adds a new view to pnlname at 20% across, 40% down,
// 60% wide and 20% high.
mostCurrent._edit_name_mask.Initialize(mostCurrent.activityBA,"Edit_Name_Mask");
mostCurrent._edit_name_mask.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edit_name_mask.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE);
mostCurrent._edit_name_mask.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._edit_name_mask.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (189),(int) (183),(int) (107)));
mostCurrent._edit_name_mask.setHint("NIMITZ");
mostCurrent._edit_name_mask.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._edit_name_mask.setBackground((android.graphics.drawable.Drawable)(mostCurrent._namebackground.getObject()));
mostCurrent._pnlname.AddView((android.view.View)(mostCurrent._edit_name_mask.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._pnldifficulty.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlscenario.setVisible(anywheresoftware.b4a.keywords.Common.False);
_load_pnlname();
mostCurrent._pnlname.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlname.BringToFront();
anywheresoftware.b4a.keywords.Common.Log("Commander_Name Contains Key = "+BA.ObjectToString(_settings.ContainsKey("Commander_Name")));
// With no stored name the box is left empty and shows the NIMITZ hint, while _commander_name is
// set to Nimitz.
if (_settings.ContainsKey("Commander_Name")==anywheresoftware.b4a.keywords.Common.False) { 
_commander_name = "Nimitz";
 }else {
_commander_name = _settings.Get("Commander_Name");
mostCurrent._edit_name_mask.setText((Object) _commander_name);
 };
anywheresoftware.b4a.keywords.Common.Log("Commander_Name = "+_commander_name);
return "";
}
/**
 * Runs through the globals event for every new instance. It replaces all view and bitmap wrappers,
 * resets the tutorial flag, the frame and rotation counters and the flash level, and allocates the
 * 30 cloud frame wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._nebulaview = new anywheresoftware.b4a.objects.GameViewWrapper();
mostCurrent._pnlnebula = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tutorialcanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvstutorial_is_initialized = anywheresoftware.b4a.keywords.Common.False;
_flash_up = anywheresoftware.b4a.keywords.Common.True;
// The length 30 fixes the frame count that _nebtimer_tick wraps at and that the resume and pause
// loops cover.
mostCurrent._ac_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (30)];
{
int d0 = mostCurrent._ac_bitmap.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._ac_bitmap[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._nebulabitmapdata = new anywheresoftware.b4a.objects.GameViewWrapper.BitmapData();
_nebulaframe = 0;
_rotate_count = 0;
_flashlevel = 0;
mostCurrent._edit_name_mask = new flm.b4a.maskededittext.MaskedEditTextWrapper();
mostCurrent._pnlintro = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblintro = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgearth = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnintrocontinue = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnnew = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnload = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnoptions = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._newgame_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._load_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._options_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._exit_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._pnloptions = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._options_back_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btnoptionsback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbloptions_description = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checkboxnames = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkboxmutemusic = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkboxmutesound = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkboxintro = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkboxauto = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._pnldifficulty = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btntutorial = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneasy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnnormal = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnhard = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnexpert = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndifficultycontinue = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndifficultyback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tutorial_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._tutorial_selected_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._normal_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._normal_selected_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._hard_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._hard_selected_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._expert_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._expert_selected_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._scenario_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._difficulty_continue_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._difficultyback_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._easy_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._easy_selected_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lbldifficultydescription = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tutorialrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._pnlscenario = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnconquest = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnneutraldefender = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnneutraldominance = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnscenariocontinue = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlastarmada = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnscenarioback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnstartgame = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._conquest_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._conquest_selected_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._armada_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._armada_selected_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._startgame_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._neutral_defender_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._neutral_defender_selected_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._neutral_dominance_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._neutral_dominance_selected_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._scenario_continue_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._scenario_back_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lblscenariodescription = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlspecial = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnranked = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrecon = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntech = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfame = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnstartgame = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ranked_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._recon_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._tech_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._fame_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._ranked_selected_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._recon_selected_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._tech_selected_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._fame_selected_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lblspecialdescription = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnauto = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnload1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnload2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnload3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnload4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnloadback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._loadauto_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._load1_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._load2_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._load3_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._load4_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._loadback_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imgauto = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imggame1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imggame2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imggame3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imggame4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._namebackground = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._pnlname = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnenter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._enter_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Runs every 20 ms while the timer is enabled. It shows the next cloud frame at the current
 * rotation, advances and wraps the frame and the rotation, and, once the tutorial canvas exists,
 * steps the highlight brightness and redraws it.
 */
public static String  _nebtimer_tick() throws Exception{
mostCurrent._nebulabitmapdata.Bitmap = mostCurrent._ac_bitmap[_nebulaframe];
mostCurrent._nebulabitmapdata.Rotate = _rotate_count;
mostCurrent._nebulaview.Invalidate();
// Frame 29 is followed by 30, which wraps to 0, so the frames repeat 0 to 29.
_nebulaframe = _nebulaframe+1;
if (_nebulaframe==30) { 
_nebulaframe = (int) (0);
 };
// Rotation advances only while the intro panel is hidden and the activity is neither 600 pixels
// high nor 1024 pixels wide.
if (mostCurrent._pnlintro.getVisible()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._activity.getHeight()!=600 && mostCurrent._activity.getWidth()!=1024) { 
_rotate_count = (int) (_rotate_count-1);
// Counting down goes 1, 0, -1, and -1 becomes 360, so 360 and 0 both appear and one full turn
// takes 361 ticks, about 7.2 s at 20 ms.
if (_rotate_count==-1) { 
_rotate_count = (int) (360);
 };
 };
// Brightness moves by 15 per tick. From 0 it climbs 15, 30 up to 255, then 270, which is clamped
// to 255 and turns it downward. It falls 240, 225 down to 105, then 90, which is clamped to 100
// and turns it upward.
if (_cvstutorial_is_initialized==anywheresoftware.b4a.keywords.Common.True) { 
if (_flash_up==anywheresoftware.b4a.keywords.Common.True) { 
_flashlevel = (int) (_flashlevel+15);
if (_flashlevel>255) { 
_flashlevel = (int) (255);
_flash_up = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_flashlevel = (int) (_flashlevel-15);
if (_flashlevel<100) { 
_flashlevel = (int) (100);
_flash_up = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Draws the highlight rectangle filled, in opaque yellow from (100,100,0) to (255,255,0), on the
// difficulty panel's canvas.
mostCurrent._tutorialcanvas.DrawRect((android.graphics.Rect)(mostCurrent._tutorialrect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_flashlevel,_flashlevel,(int) (0)),anywheresoftware.b4a.keywords.Common.True,(float) (5));
 };
return "";
}

/**
 * Runs the process-global subs of main, combat and map once per process. A checked exception from
 * any of them is rethrown unchecked, so creation stops instead of continuing with uninitialized
 * state.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
        main.processGlobalsRun = true;
        try {
            main._process_globals();
            combat._process_globals();
            map._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

/**
 * Creates the process-wide objects: settings store, sound pool, music player, nebula timer and
 * wake state. It zeroes the sound IDs and selections and sets the defaults of 0.5 music volume and
 * 1 sound volume.
 */
public static String  _process_globals() throws Exception{
_settings = new keyvaluestore();
_soundpool = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_musicplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_3guns = 0;
_twolaser = 0;
_dualbiglasers = 0;
_smalllaser = 0;
_mediumlaser = 0;
_projectile = 0;
_load_electric_blast = 0;
_load_neutral_alarm = 0;
_load_player_alarm = 0;
_smallexplosion = 0;
_artillery = 0;
_smallzap = 0;
_loadquick_woosh = 0;
_computerprojectile = 0;
_load_warp1 = 0;
_load_reverse_warp1 = 0;
_load_warp2 = 0;
_load_reverse_warp2 = 0;
_buildoutpost = 0;
_click = 0;
_dullclick = 0;
_dullclick2 = 0;
_mapselect = 0;
_snaredrum = 0;
_achieve = 0;
_uhoh = 0;
_button1 = 0;
_load_evil_laugh = 0;
_select = 0;
_load_placement = 0;
_currentscreen = "";
_selectedscenario = "";
_selectedspecial = "";
_selecteddifficulty = "";
_firsttimeplaying = false;
_selectedgameslot = 0;
_nebulatimer = new anywheresoftware.b4a.objects.Timer();
_commander_name = "";
_skip_intro = (int) (0);
_show_pilot_names = (int) (0);
_mute_music = (int) (0);
_mute_sound = (int) (0);
_auto_save = (int) (0);
_muted = anywheresoftware.b4a.keywords.Common.False;
_game_auto_exists = anywheresoftware.b4a.keywords.Common.False;
_game_1_exists = anywheresoftware.b4a.keywords.Common.False;
_game_2_exists = anywheresoftware.b4a.keywords.Common.False;
_game_3_exists = anywheresoftware.b4a.keywords.Common.False;
_game_4_exists = anywheresoftware.b4a.keywords.Common.False;
_music_volume = 0.5;
_sound_volume = 1;
_wakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
return "";
}
/**
 * Shows the intro with the Earth image, a square 30% of the screen height on each side, centred.
 * On an 800 by 480 screen it is 144 pixels square, with left 400 - 72 = 328 and top 240 - 72 =
 * 168.
 */
public static String  _showintro() throws Exception{
mostCurrent._pnlintro.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlintro.BringToFront();
int _width = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA);
mostCurrent._imgearth.setWidth(_width);
mostCurrent._imgearth.setHeight(_width);
mostCurrent._imgearth.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-0.5*_width));
mostCurrent._imgearth.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-0.5*_width));
mostCurrent._imgearth.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"World_Nu_Earth.png",_width,_width).getObject()));
mostCurrent._lblintro.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblintro.BringToFront();
mostCurrent._btnintrocontinue.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Decodes the four menu images at 30% of the width by 15% of the height, for example 240 by 72 on
 * an 800 by 480 screen, and sets them as the button backgrounds.
 */
public static String  _load_menu() throws Exception{
mostCurrent._newgame_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Btn_NewGame.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._load_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Btn_LoadGame.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._options_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Btn_Options.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._exit_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Btn_ExitGame.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._btnnew.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._newgame_bitmap.getObject()));
mostCurrent._btnload.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._load_bitmap.getObject()));
mostCurrent._btnoptions.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._options_bitmap.getObject()));
mostCurrent._btnexit.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._exit_bitmap.getObject()));
return "";
}
/**
 * Decodes the difficulty images, plain and selected, and sets the plain ones. Any selection
 * highlight comes from the click handler the caller runs afterwards.
 */
public static String  _load_pnldifficulty() throws Exception{
mostCurrent._tutorial_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Btn_Tutorial.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._tutorial_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BtnSelect_Tutorial.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._easy_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Btn_Easy.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._easy_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BtnSelect_Easy.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._normal_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Btn_Normal.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._normal_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BtnSelect_Normal.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._hard_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Btn_Hard.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._hard_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BtnSelect_Hard.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._expert_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Btn_Expert.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._expert_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BtnSelect_Expert.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._difficulty_continue_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_GreenContinue.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
// The back image is narrower, at 25% of the width instead of 30%.
mostCurrent._difficultyback_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Btn_Back.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
// On a first play the Tutorial button uses BtnClear_Tutorial.png, and the flashing highlight is
// set up on the panel's canvas. The rectangle spans 20% to 40% across and 27.5% to 35% down, which
// is 160 to 320 by 132 to 168 on an 800 by 480 screen.
if (_firsttimeplaying==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tutorial_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BtnClear_Tutorial.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._tutorialcanvas.Initialize((android.view.View)(mostCurrent._pnldifficulty.getObject()));
mostCurrent._tutorialrect.Initialize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
_cvstutorial_is_initialized = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._btntutorial.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._tutorial_bitmap.getObject()));
mostCurrent._btneasy.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._easy_bitmap.getObject()));
mostCurrent._btnnormal.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._normal_bitmap.getObject()));
mostCurrent._btnhard.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._hard_bitmap.getObject()));
mostCurrent._btnexpert.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._expert_bitmap.getObject()));
mostCurrent._btndifficultycontinue.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._difficulty_continue_bitmap.getObject()));
mostCurrent._btndifficultyback.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._difficultyback_bitmap.getObject()));
return "";
}
/**
 * For the auto slot and slots 1 to 4, the presence of the marker key decides the button. When
 * present, the button is enabled with its image and the thumbnail is loaded from the internal
 * directory. When absent, the button is disabled and the thumbnail cleared.
 */
public static String  _load_pnlload() throws Exception{
mostCurrent._loadauto_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Btn_LastAutoSave.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._load1_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_LoadGameOne.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._load2_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_LoadGameTwo.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._load3_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_LoadGameThree.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._load4_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_LoadGameFour.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._loadback_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Button_Back.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
// With Game_Auto_Exists stored, the auto button is enabled and GameAuto.png is shown at 15% by 15%
// of the screen. Slots 1 to 4 below follow the same pattern with Game1.png to Game4.png.
if (_settings.ContainsKey("Game_Auto_Exists")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnauto.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnauto.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._loadauto_bitmap.getObject()));
mostCurrent._imgauto.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GameAuto.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)).getObject()));
 }else {
mostCurrent._btnauto.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgauto.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (_settings.ContainsKey("Game_1_Exists")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnload1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnload1.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._load1_bitmap.getObject()));
mostCurrent._imggame1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game1.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)).getObject()));
 }else {
mostCurrent._btnload1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imggame1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (_settings.ContainsKey("Game_2_Exists")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnload2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnload2.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._load2_bitmap.getObject()));
mostCurrent._imggame2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game2.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)).getObject()));
 }else {
mostCurrent._btnload2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imggame2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (_settings.ContainsKey("Game_3_Exists")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnload3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnload3.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._load3_bitmap.getObject()));
mostCurrent._imggame3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game3.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)).getObject()));
 }else {
mostCurrent._btnload3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imggame3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (_settings.ContainsKey("Game_4_Exists")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnload4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnload4.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._load4_bitmap.getObject()));
mostCurrent._imggame4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Game4.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)).getObject()));
 }else {
mostCurrent._btnload4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imggame4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
mostCurrent._btnloadback.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._loadback_bitmap.getObject()));
return "";
}
/**
 * Decodes the Continue image for the name screen's Enter button.
 */
public static String  _load_pnlname() throws Exception{
mostCurrent._enter_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_Continue.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._btnenter.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._enter_bitmap.getObject()));
return "";
}
/**
 * Re-enables the back button and shows the description label that _clear_pnloptions disabled and
 * hid.
 */
public static String  _load_pnloptions() throws Exception{
mostCurrent._btnoptionsback.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbloptions_description.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._options_back_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Button_Back.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._btnoptionsback.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._options_back_bitmap.getObject()));
return "";
}
/**
 * Decodes all scenario images and sets the plain ones, so no scenario appears selected until a
 * click handler runs.
 */
public static String  _load_pnlscenario() throws Exception{
mostCurrent._conquest_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_Conquest.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._conquest_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnSelected_Conquest.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._neutral_defender_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_Neutral_Defender.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._neutral_defender_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnSelected_Neutral_Defender.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._neutral_dominance_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_Neutral_Dominance.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._neutral_dominance_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnSelected_Neutral_Dominance.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._armada_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_Armada.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._armada_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnSelected_Armada.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._scenario_continue_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_GreenContinue.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._scenario_back_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Button_Back.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._startgame_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Btn_Start_Game.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._btnconquest.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._conquest_bitmap.getObject()));
mostCurrent._btnlastarmada.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._armada_bitmap.getObject()));
mostCurrent._btnneutraldefender.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._neutral_defender_bitmap.getObject()));
mostCurrent._btnneutraldominance.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._neutral_dominance_bitmap.getObject()));
mostCurrent._btnscenariocontinue.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._scenario_continue_bitmap.getObject()));
mostCurrent._btnscenarioback.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._scenario_back_bitmap.getObject()));
mostCurrent._btnstartgame.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._startgame_bitmap.getObject()));
return "";
}
/**
 * The special buttons are decoded at 10% of the height, shorter than the other panels' 15%. Ranked
 * is then preselected through its click handler.
 */
public static String  _load_pnlspecial() throws Exception{
mostCurrent._ranked_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Btn_Rank.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._ranked_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BtnSelect_Rank.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._recon_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Btn_Recon.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._recon_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BtnSelect_Recon.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._tech_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Btn_Technology.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._tech_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BtnSelect_Technology.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._fame_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Btn_Fame.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._fame_selected_bitmap.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BtnSelect_Fame.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_btnranked_click();
return "";
}
/**
 * Plays the short click sound once.
 */
public static String  _sound_click() throws Exception{
// Every play helper uses priority 5, loop 0 and rate 1, so each sound plays once at normal speed,
// at the current sound volume on both channels.
_soundpool.Play(_click,(float) (_sound_volume),(float) (_sound_volume),5,(int) (0),(float) (1));
return "";
}
public static String  _sound_placement() throws Exception{
_soundpool.Play(_load_placement,(float) (_sound_volume),(float) (_sound_volume),5,(int) (0),(float) (1));
return "";
}
public static String  _sound_select() throws Exception{
_soundpool.Play(_select,(float) (_sound_volume),(float) (_sound_volume),5,(int) (0),(float) (1));
return "";
}
/**
 * Plays the Achieve sound, used when a game is started or loaded.
 */
public static String  _sound_start_game() throws Exception{
_soundpool.Play(_achieve,(float) (_sound_volume),(float) (_sound_volume),5,(int) (0),(float) (1));
return "";
}
/**
 * Starts the Map activity. This activity then pauses, and its _activity_pause releases the frames
 * and images.
 */
public static String  _start_game() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Map");
return "";
}

/**
 * Raises activity_resume for a later resume. It holds the activity weakly and does nothing if that
 * activity is no longer mostCurrent by the time it runs.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    @Override
    public void run() {
        main mc = mostCurrent;
        // A pause or a newer instance may come between posting and running, and then the message
        // is dropped.
        if (mc == null || mc != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        // Checked again after un-pausing, so the event is raised only for the instance that is
        // still current.
        if (mc != mostCurrent)
            return;
        processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
    }
}

/**
 * Calls the activity_keypress sub, either posted for the back key or directly for other keys.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    @Override
    public void run() {
        // The posted path ignores the result, because onKeyDown has already reported the back key
        // as handled.
        runDirectly(kc);
    }
    public boolean runDirectly(int keyCode) {
        Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        // A null or true answer consumes the key. A false answer for back finishes the activity,
        // and a false answer for any other key lets the default handling run.
        if (res == null || res == true) {
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }
}

/**
 * Raises the item's lower-cased event name with _click appended, passing the item title as the
 * sender.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
        return true;
    }
}

// Polls until the layout has been measured, then finishes the activity creation.
static class WaitForLayout implements Runnable {
    @Override
    public void run() {
        // Stops once layout has been handled, or when no instance is current, such as after a
        // pause.
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        // Width 0 means the layout has not been measured yet, so it polls again 5 ms later.
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5L);
            return;
        }
        // Pins the root layout to its measured size, so the dimensions the subs read stay the ones
        // measured here.
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        // Set before the call, so any poll still queued returns early and afterFirstLayout runs
        // once per instance.
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
}
