/*
 * Lays out the combat screen by setting each named view's left, width, top and height as fractions
 * of the given width and height. The lookup in lvs needs every name to be present, or get returns
 * null and the call throws NullPointerException. Full-size layers are placed first, then the edge
 * labels, then six buttons stacked in one centered column.
 */
package b4a.space_risk.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_combat{

/**
 * Each size is cast from (right minus left), not from the difference of two cast edges. So with
 * height 999, the retreat button gets top 113 and height 133, and its bottom lands at 246 rather
 * than (int)(247.05) = 247.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> lvs, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
 // Stars, planet, message and combat-menu views each cover the whole area from (0,0).
 lvs.get("pnlstars").vw.setLeft((int)((0d) * width));
 lvs.get("pnlstars").vw.setWidth((int)((1d) * width - (0d) * width));
 lvs.get("pnlstars").vw.setTop((int)((0d) * height));
 lvs.get("pnlstars").vw.setHeight((int)((1d) * height - (0d) * height));
 // Using plain zeros gives the same result as the fractional form: left 0 and width equal to
 // width.
 lvs.get("pnlplanet").vw.setLeft(0);
 lvs.get("pnlplanet").vw.setWidth((int)((1d) * width - (0d)));
 lvs.get("pnlplanet").vw.setTop(0);
 lvs.get("pnlplanet").vw.setHeight((int)((1d) * height - (0d)));
 // The command label takes the top 20 percent and the obey label takes the bottom 20 percent, from
 // 0.8 to 1.0.
 lvs.get("lblcommand").vw.setLeft((int)((0d) * width));
 lvs.get("lblcommand").vw.setWidth((int)((1d) * width - (0d) * width));
 lvs.get("lblcommand").vw.setTop((int)((0d) * height));
 lvs.get("lblcommand").vw.setHeight((int)((0.2d) * height - (0d) * height));
 lvs.get("lblobey").vw.setLeft((int)((0d) * width));
 lvs.get("lblobey").vw.setWidth((int)((1d) * width - (0d) * width));
 lvs.get("lblobey").vw.setTop((int)((0.8d) * height));
 lvs.get("lblobey").vw.setHeight((int)((1d) * height - (0.8d) * height));
 lvs.get("lblmessage").vw.setLeft((int)((0d) * width));
 lvs.get("lblmessage").vw.setWidth((int)((1d) * width - (0d) * width));
 lvs.get("lblmessage").vw.setTop((int)((0d) * height));
 lvs.get("lblmessage").vw.setHeight((int)((1d) * height - (0d) * height));
 lvs.get("pnlcombatmenu").vw.setLeft((int)((0d) * width));
 lvs.get("pnlcombatmenu").vw.setWidth((int)((1d) * width - (0d) * width));
 lvs.get("pnlcombatmenu").vw.setTop((int)((0d) * height));
 lvs.get("pnlcombatmenu").vw.setHeight((int)((1d) * height - (0d) * height));
 // The chance label spans the top 11 percent, and the button column below starts at 0.114.
 lvs.get("lblchanceobey").vw.setLeft((int)((0d) * width));
 lvs.get("lblchanceobey").vw.setWidth((int)((1d) * width - (0d) * width));
 lvs.get("lblchanceobey").vw.setTop((int)((0d) * height));
 lvs.get("lblchanceobey").vw.setHeight((int)((0.11d) * height - (0d) * height));
 
 // Every button shares one column from 0.35 to 0.65 of the width: with width 1000 that is left 350
 // and width 300.
 lvs.get("btnretreat").vw.setLeft((int)((0.35d) * width));
 lvs.get("btnretreat").vw.setWidth((int)((0.65d) * width - (0.35d) * width));
 
 lvs.get("btnattackdefenses").vw.setLeft((int)((0.35d) * width));
 lvs.get("btnattackdefenses").vw.setWidth((int)((0.65d) * width - (0.35d) * width));
 
 lvs.get("btnattacksmall").vw.setLeft((int)((0.35d) * width));
 lvs.get("btnattacksmall").vw.setWidth((int)((0.65d) * width - (0.35d) * width));
 
 lvs.get("btnattackmedium").vw.setLeft((int)((0.35d) * width));
 lvs.get("btnattackmedium").vw.setWidth((int)((0.65d) * width - (0.35d) * width));
 
 lvs.get("btnattacklarge").vw.setLeft((int)((0.35d) * width));
 lvs.get("btnattacklarge").vw.setWidth((int)((0.65d) * width - (0.35d) * width));
 
 lvs.get("btnfirewill").vw.setLeft((int)((0.35d) * width));
 lvs.get("btnfirewill").vw.setWidth((int)((0.65d) * width - (0.35d) * width));
 
 // Each button is about 0.1333 of the height tall, with gaps of 0.014. With height 1000 that gives
 // top 114 and height 133, and the next top at 261.
 lvs.get("btnretreat").vw.setTop((int)((0.114d) * height));
 lvs.get("btnretreat").vw.setHeight((int)((0.2473d) * height - (0.114d) * height));
 
 lvs.get("btnattackdefenses").vw.setTop((int)((0.2613d) * height));
 lvs.get("btnattackdefenses").vw.setHeight((int)((0.3946d) * height - (0.2613d) * height));
 
 lvs.get("btnattacksmall").vw.setTop((int)((0.4086d) * height));
 lvs.get("btnattacksmall").vw.setHeight((int)((0.5418999999999999d) * height - (0.4086d) * height));
 
 lvs.get("btnattackmedium").vw.setTop((int)((0.5559000000000001d) * height));
 lvs.get("btnattackmedium").vw.setHeight((int)((0.6892d) * height - (0.5559000000000001d) * height));
 
 lvs.get("btnattacklarge").vw.setTop((int)((0.7031999999999999d) * height));
 lvs.get("btnattacklarge").vw.setHeight((int)((0.8365d) * height - (0.7031999999999999d) * height));
 
 // The last button ends at 0.986, so it is slightly taller at 0.1355.
 lvs.get("btnfirewill").vw.setTop((int)((0.8504999999999999d) * height));
 lvs.get("btnfirewill").vw.setHeight((int)((0.986d) * height - (0.8504999999999999d) * height));
 
}
}
