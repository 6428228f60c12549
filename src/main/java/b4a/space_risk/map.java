package b4a.space_risk;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The game map, started by main through StartActivity(processBA, "Map"). main leaves the chosen
 * difficulty, scenario, special and load slot in its statics, and fameBonus here. The map game
 * itself is not part of this project yet: the activity only takes over from main.
 */
public class map extends Activity{
	/**
	 * Set in onCreate and onResume and cleared in onPause.
	 */
	public static map mostCurrent;
	static boolean isFirst = true;
	public static BA processBA;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
/**
 * Extra notoriety the Fame special gives at the start of a game.
 */
public static int fameBonus = 0;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    if (processBA == null) {
        processBA = new BA(getApplicationContext(), null, null, "b4a.space_risk", "b4a.space_risk.map");
        processBA.loadHtSubs(getClass());
    }
    layout = new BALayout(this);
    setContentView(layout);
    activityBA = new BA(this, layout, processBA, "b4a.space_risk", "b4a.space_risk.map");
    _activity = new ActivityWrapper(activityBA, "activity");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    isFirst = false;
}

@Override
public void onResume() {
    super.onResume();
    mostCurrent = this;
    processBA.setActivityPaused(false);
    processBA.raiseEvent(_activity, "activity_resume");
}

@Override
public void onPause() {
    super.onPause();
    processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
    processBA.setActivityPaused(true);
    mostCurrent = null;
}
public static String  _activity_resume() throws Exception{
main._currentscreen = "Map";
return "";
}
public static String  _process_globals() throws Exception{
fameBonus = 0;
return "";
}
}
