package b4a.space_risk;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The combat screen. It loads its layout "Combat", which LS_combat places. The fight itself is not
 * part of this project yet.
 */
public class combat extends Activity{
	/**
	 * Set in onCreate and onResume and cleared in onPause.
	 */
	public static combat mostCurrent;
	static boolean isFirst = true;
	public static BA processBA;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    if (processBA == null) {
        processBA = new BA(getApplicationContext(), null, null, "b4a.space_risk", "b4a.space_risk.combat");
        processBA.loadHtSubs(getClass());
    }
    layout = new BALayout(this);
    setContentView(layout);
    // The layout script needs the activity's size, so the create and resume events wait until the
    // layout has been measured.
    BA.handler.post(new Runnable() {
        @Override
        public void run() {
            if (mostCurrent != combat.this)
                return;
            if (layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            afterFirstLayout();
        }
    });
}

private void afterFirstLayout() {
    activityBA = new BA(this, layout, processBA, "b4a.space_risk", "b4a.space_risk.combat");
    _activity = new ActivityWrapper(activityBA, "activity");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    isFirst = false;
    processBA.setActivityPaused(false);
    processBA.raiseEvent(_activity, "activity_resume");
}

@Override
public void onResume() {
    super.onResume();
    mostCurrent = this;
    if (activityBA != null) {
        processBA.setActivityPaused(false);
        processBA.raiseEvent(_activity, "activity_resume");
    }
}

@Override
public void onPause() {
    super.onPause();
    if (_activity == null || this != mostCurrent)
        return;
    processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
    processBA.setActivityPaused(true);
    mostCurrent = null;
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Combat",mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
main._currentscreen = "Combat";
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
