// Stand-in for the B4A runtime (stubs/, named in the README): loads a layout. The views of
// res/layout/<name>.xml are inflated into the activity, each is bound to the activity's field
// "_" + its id name and wired to its event subs, then the designer script LS_<name> places them.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    /** The size of the activity the layout is loaded into, and the designer's auto scale. */
    private static int width, height;
    private static double autoScale = 1;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void loadLayout(String name, BA ba) throws Exception {
        String layoutName = name.toLowerCase(BA.cul);
        int first = ba.vg.getChildCount();
        LayoutInflater.from(ba.context).inflate(
            ba.context.getResources().getIdentifier(layoutName, "layout", ba.packageName), ba.vg, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = first; i < ba.vg.getChildCount(); i++)
            bind(ba, ba.vg.getChildAt(i), views);
        width = ba.vg.getWidth();
        height = ba.vg.getHeight();
        Class.forName(ba.packageName + ".designerscripts.LS_" + layoutName)
            .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
            .invoke(null, views, width, height, Common.Density);
    }

    @SuppressWarnings("unchecked")
    private static void bind(BA ba, View view, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        String name = ba.context.getResources().getResourceEntryName(view.getId());
        ViewWrapper<View> vw;
        try {
            vw = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity);
        } catch (NoSuchFieldException e) {
            vw = new ViewWrapper<View>();
        }
        vw.innerInitialize(ba, name, view);
        views.put(name, new ViewWrapperAndAnchor(vw));
        if (view instanceof BALayout) {
            for (int i = 0; i < ((BALayout) view).getChildCount(); i++)
                bind(ba, ((BALayout) view).getChildAt(i), views);
        }
    }

    /** The designer's auto scale: 1 + rate * ((100%x + 100%y) / (320dip + 480dip) - 1). */
    public static void setScaleRate(double rate) {
        autoScale = 1 + rate * ((width + height) / (Common.Density * (320 + 480)) - 1);
    }

    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor v : views.values()) {
            BALayout.LayoutParams lp = (BALayout.LayoutParams) v.vw.getObject().getLayoutParams();
            lp.left = (int) (lp.left * autoScale);
            lp.top = (int) (lp.top * autoScale);
            lp.width = (int) (lp.width * autoScale);
            lp.height = (int) (lp.height * autoScale);
        }
    }
}
