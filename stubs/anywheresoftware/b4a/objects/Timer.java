// Stand-in for the B4A runtime (stubs/, named in the README): a timer that raises
// <event name>_tick every interval ms while it is enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private Runnable ticker;

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public void setEnabled(boolean enabled) {
        if (enabled == (ticker != null))
            return;
        if (!enabled) {
            BA.handler.removeCallbacks(ticker);
            ticker = null;
            return;
        }
        ticker = new Runnable() {
            @Override
            public void run() {
                ba.raiseEvent(Timer.this, eventName);
                if (ticker == this)
                    BA.handler.postDelayed(this, interval);
            }
        };
        BA.handler.postDelayed(ticker, interval);
    }
}
