// Stand-in for the B4A runtime (stubs/, named in the README): the Starter service's hand-over.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {

    public static class StarterHelper {

        /**
         * This app has no Starter service to wait for, so the activity goes on at once: true tells
         * it to run afterStarter itself.
         */
        public static boolean startFromActivity(BA ba, Runnable afterStarter, boolean fromActivity) {
            return true;
        }
    }
}
