/*
 * Lays out a multi-screen menu by first scaling all views at a fixed rate and then setting each
 * named view's position and size as fractions of the given width and height. One static method
 * does the whole pass. It looks up each view by its lowercase key in the supplied map, so a
 * missing key makes the lookup return null and the following field access throws. Each full-screen
 * panel gets the same rectangle as the others, and its child controls sit in fractional bands
 * inside it. The pass ends by hiding two panels, and nothing is kept between calls.
 */
package b4a.space_risk.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine; it is never instantiated by the shown code and keeps no
 * fields.
 */
public class LS_spacewars_menu{

/**
 * Each edge is computed as a fraction of width or height. Left or top is (int)(start*size), and
 * width or height is (int)(end*size - start*size), truncated toward zero. For example, with width
 * 1001 a 0.35–0.65 column gets left (int)350.35=350 and width (int)(650.65-350.35)=(int)300.3=300,
 * so the right edge lands at 650. Because each setter touches a single property, the order of the
 * calls for one view does not matter.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
            int width, int height, float scale) {
// The rate is set before scaleAll so that the scaling uses 0.3. Every left, top, width or height
// written below replaces the scaled value for that property.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Full-screen panels start at 0,0 and take the whole width and height. For example, with height
// 720, (int)(1.0*720 - 0.0) gives 720.
views.get("pnlnebula").vw.setLeft(0);
views.get("pnlnebula").vw.setWidth((int)(1.0 * width - 0.0));
views.get("pnlnebula").vw.setTop(0);
views.get("pnlnebula").vw.setHeight((int)(1.0 * height - 0.0));
views.get("pnlintro").vw.setLeft(0);
views.get("pnlintro").vw.setWidth((int)(1.0 * width - 0.0));
views.get("pnlintro").vw.setTop(0);
views.get("pnlintro").vw.setHeight((int)(1.0 * height - 0.0));
// The intro label covers the top 80% of the screen. With height 800 its height is
// (int)(640.0)=640, which is exactly where the continue button below starts.
views.get("lblintro").vw.setLeft(0);
views.get("lblintro").vw.setWidth((int)(1.0 * width - 0.0));
views.get("lblintro").vw.setTop(0);
views.get("lblintro").vw.setHeight((int)(0.8 * height - 0.0));
// Both axes use the 0.35–0.65 band, which puts the image in the middle 30% of the screen
// horizontally and vertically. That area lies inside the label's region.
views.get("imgearth").vw.setLeft((int)(0.35 * width));
views.get("imgearth").vw.setWidth((int)(0.65 * width - 0.35 * width));
views.get("imgearth").vw.setTop((int)(0.35 * height));
views.get("imgearth").vw.setHeight((int)(0.65 * height - 0.35 * height));
// The button fills the 0.8–0.925 band under the label. With height 800 this gives top 640 and
// height (int)(740-640)=100.
views.get("btnintrocontinue").vw.setLeft((int)(0.35 * width));
views.get("btnintrocontinue").vw.setWidth((int)(0.65 * width - 0.35 * width));
views.get("btnintrocontinue").vw.setTop((int)(0.8 * height));
views.get("btnintrocontinue").vw.setHeight((int)(0.925 * height - 0.8 * height));
views.get("pnlmenu").vw.setLeft(0);
views.get("pnlmenu").vw.setWidth((int)(1.0 * width - 0.0));
views.get("pnlmenu").vw.setTop(0);
views.get("pnlmenu").vw.setHeight((int)(1.0 * height - 0.0));
// All four menu buttons share the 0.35–0.65 column. Their vertical bands are only set further
// down, after the options panel.
views.get("btnnew").vw.setLeft((int)(0.35 * width));
views.get("btnnew").vw.setWidth((int)(0.65 * width - 0.35 * width));
views.get("btnload").vw.setLeft((int)(0.35 * width));
views.get("btnload").vw.setWidth((int)(0.65 * width - 0.35 * width));
views.get("btnoptions").vw.setLeft((int)(0.35 * width));
views.get("btnoptions").vw.setWidth((int)(0.65 * width - 0.35 * width));
views.get("btnexit").vw.setLeft((int)(0.35 * width));
views.get("btnexit").vw.setWidth((int)(0.65 * width - 0.35 * width));
views.get("pnloptions").vw.setLeft(0);
views.get("pnloptions").vw.setWidth((int)(1.0 * width - 0.0));
views.get("pnloptions").vw.setTop(0);
views.get("pnloptions").vw.setHeight((int)(1.0 * height - 0.0));
// The four checkboxes stack in a left column from 0.05 to 0.4. Each is 0.15 of the height tall
// with a 0.05 gap between them, starting at tops 0.05, 0.25, 0.45 and 0.65.
views.get("checkboxmutemusic").vw.setLeft((int)(0.05 * width));
views.get("checkboxmutemusic").vw.setWidth((int)(0.4 * width - 0.05 * width));
views.get("checkboxmutemusic").vw.setTop((int)(0.05 * height));
views.get("checkboxmutemusic").vw.setHeight((int)(0.2 * height - 0.05 * height));
views.get("checkboxmutesound").vw.setLeft((int)(0.05 * width));
views.get("checkboxmutesound").vw.setWidth((int)(0.4 * width - 0.05 * width));
views.get("checkboxmutesound").vw.setTop((int)(0.25 * height));
views.get("checkboxmutesound").vw.setHeight((int)(0.4 * height - 0.25 * height));
views.get("checkboxnames").vw.setLeft((int)(0.05 * width));
views.get("checkboxnames").vw.setWidth((int)(0.4 * width - 0.05 * width));
views.get("checkboxnames").vw.setTop((int)(0.45 * height));
views.get("checkboxnames").vw.setHeight((int)(0.6 * height - 0.45 * height));
views.get("checkboxauto").vw.setLeft((int)(0.05 * width));
views.get("checkboxauto").vw.setWidth((int)(0.4 * width - 0.05 * width));
views.get("checkboxauto").vw.setTop((int)(0.65 * height));
views.get("checkboxauto").vw.setHeight((int)(0.8 * height - 0.65 * height));
// This checkbox starts a second column (0.45–0.8) on the same top row as the first checkbox.
views.get("checkboxintro").vw.setLeft((int)(0.45 * width));
views.get("checkboxintro").vw.setWidth((int)(0.8 * width - 0.45 * width));
views.get("checkboxintro").vw.setTop((int)(0.05 * height));
views.get("checkboxintro").vw.setHeight((int)(0.2 * height - 0.05 * height));
// This top-right rectangle (0.8–0.98 wide, 0.0625–0.1875 tall) is repeated for the difficulty,
// scenario and special back buttons, so changing one without the others breaks the match between
// them.
views.get("btnoptionsback").vw.setLeft((int)(0.8 * width));
views.get("btnoptionsback").vw.setWidth((int)(0.98 * width - 0.8 * width));
views.get("btnoptionsback").vw.setTop((int)(0.0625 * height));
views.get("btnoptionsback").vw.setHeight((int)(0.1875 * height - 0.0625 * height));
// Description labels take the bottom 20% band, from 0.8 to 1.0 of the height. The difficulty,
// scenario and special panels reuse the same band.
views.get("lbloptions_description").vw.setLeft(0);
views.get("lbloptions_description").vw.setWidth((int)(1.0 * width - 0.0));
views.get("lbloptions_description").vw.setTop((int)(0.8 * height));
views.get("lbloptions_description").vw.setHeight((int)(1.0 * height - 0.8 * height));
// Menu button tops step by 0.2 and each button is 0.15 tall. With height 800, btnnew gets top 100
// and height 120, and btnload gets top 260 and height (int)(380-260)=120.
views.get("btnnew").vw.setTop((int)(0.125 * height));
views.get("btnnew").vw.setHeight((int)(0.275 * height - 0.125 * height));
views.get("btnload").vw.setTop((int)(0.325 * height));
views.get("btnload").vw.setHeight((int)(0.475 * height - 0.325 * height));
views.get("btnoptions").vw.setTop((int)(0.525 * height));
views.get("btnoptions").vw.setHeight((int)(0.675 * height - 0.525 * height));
views.get("btnexit").vw.setTop((int)(0.725 * height));
views.get("btnexit").vw.setHeight((int)(0.875 * height - 0.725 * height));
views.get("pnlload").vw.setLeft(0);
views.get("pnlload").vw.setWidth((int)(1.0 * width - 0.0));
views.get("pnlload").vw.setTop(0);
views.get("pnlload").vw.setHeight((int)(1.0 * height - 0.0));
// The five load buttons share the 0.2–0.5 column. Their matching images sit in the 0.55–0.7 column
// on the same rows.
views.get("btnauto").vw.setLeft((int)(0.2 * width));
views.get("btnauto").vw.setWidth((int)(0.5 * width - 0.2 * width));
views.get("btnload1").vw.setLeft((int)(0.2 * width));
views.get("btnload1").vw.setWidth((int)(0.5 * width - 0.2 * width));
views.get("btnload2").vw.setLeft((int)(0.2 * width));
views.get("btnload2").vw.setWidth((int)(0.5 * width - 0.2 * width));
views.get("btnload3").vw.setLeft((int)(0.2 * width));
views.get("btnload3").vw.setWidth((int)(0.5 * width - 0.2 * width));
views.get("btnload4").vw.setLeft((int)(0.2 * width));
views.get("btnload4").vw.setWidth((int)(0.5 * width - 0.2 * width));
views.get("imggame1").vw.setLeft((int)(0.55 * width));
views.get("imggame1").vw.setWidth((int)(0.7 * width - 0.55 * width));
views.get("imggame2").vw.setLeft((int)(0.55 * width));
views.get("imggame2").vw.setWidth((int)(0.7 * width - 0.55 * width));
views.get("imggame3").vw.setLeft((int)(0.55 * width));
views.get("imggame3").vw.setWidth((int)(0.7 * width - 0.55 * width));
views.get("imggame4").vw.setLeft((int)(0.55 * width));
views.get("imggame4").vw.setWidth((int)(0.7 * width - 0.55 * width));
views.get("imgauto").vw.setLeft((int)(0.55 * width));
views.get("imgauto").vw.setWidth((int)(0.7 * width - 0.55 * width));
// This back button uses 0.75–0.95 and top 0.125, which is a different rectangle from the other
// back buttons.
views.get("btnloadback").vw.setLeft((int)(0.75 * width));
views.get("btnloadback").vw.setWidth((int)(0.95 * width - 0.75 * width));
// Load rows step by 0.175 and are 0.15 tall, with tops at 0.075, 0.25, 0.425, 0.6 and 0.775. The
// last row ends at 0.925.
views.get("btnauto").vw.setTop((int)(0.075 * height));
views.get("btnauto").vw.setHeight((int)(0.225 * height - 0.075 * height));
views.get("btnload1").vw.setTop((int)(0.25 * height));
views.get("btnload1").vw.setHeight((int)(0.4 * height - 0.25 * height));
views.get("btnload2").vw.setTop((int)(0.425 * height));
views.get("btnload2").vw.setHeight((int)(0.575 * height - 0.425 * height));
views.get("btnload3").vw.setTop((int)(0.6 * height));
views.get("btnload3").vw.setHeight((int)(0.75 * height - 0.6 * height));
views.get("btnload4").vw.setTop((int)(0.775 * height));
views.get("btnload4").vw.setHeight((int)(0.925 * height - 0.775 * height));
// The image tops and heights repeat the button rows exactly, so each image lines up beside its
// button. Editing one list without the other puts them out of step.
views.get("imgauto").vw.setTop((int)(0.075 * height));
views.get("imgauto").vw.setHeight((int)(0.225 * height - 0.075 * height));
views.get("imggame1").vw.setTop((int)(0.25 * height));
views.get("imggame1").vw.setHeight((int)(0.4 * height - 0.25 * height));
views.get("imggame2").vw.setTop((int)(0.425 * height));
views.get("imggame2").vw.setHeight((int)(0.575 * height - 0.425 * height));
views.get("imggame3").vw.setTop((int)(0.6 * height));
views.get("imggame3").vw.setHeight((int)(0.75 * height - 0.6 * height));
views.get("imggame4").vw.setTop((int)(0.775 * height));
views.get("imggame4").vw.setHeight((int)(0.925 * height - 0.775 * height));
views.get("btnloadback").vw.setTop((int)(0.125 * height));
views.get("btnloadback").vw.setHeight((int)(0.275 * height - 0.125 * height));
views.get("pnlname").vw.setLeft(0);
views.get("pnlname").vw.setWidth((int)(1.0 * width - 0.0));
views.get("pnlname").vw.setTop(0);
views.get("pnlname").vw.setHeight((int)(1.0 * height - 0.0));
// BA.parseBoolean turns the string into false, so this panel ends the pass hidden. Hiding it does
// not change the bounds set just above.
views.get("pnlname").vw.setVisible(BA.parseBoolean("false"));
// The commander label takes the top half of the screen. The text field and the enter button are
// centred below it at 0.3–0.7 and 0.35–0.65.
views.get("lblcommander").vw.setLeft(0);
views.get("lblcommander").vw.setWidth((int)(1.0 * width - 0.0));
views.get("lblcommander").vw.setTop(0);
views.get("lblcommander").vw.setHeight((int)(0.5 * height - 0.0));
views.get("edtname").vw.setLeft((int)(0.3 * width));
views.get("edtname").vw.setWidth((int)(0.7 * width - 0.3 * width));
views.get("edtname").vw.setTop((int)(0.4 * height));
views.get("edtname").vw.setHeight((int)(0.6 * height - 0.4 * height));
views.get("btnenter").vw.setLeft((int)(0.35 * width));
views.get("btnenter").vw.setWidth((int)(0.65 * width - 0.35 * width));
views.get("btnenter").vw.setTop((int)(0.7 * height));
views.get("btnenter").vw.setHeight((int)(0.9 * height - 0.7 * height));
// The difficulty screen has a centred tutorial button at the top. Below it is a 2x2 grid with
// columns 0.15–0.45 and 0.55–0.85 and rows 0.25–0.375 and 0.45–0.575.
views.get("pnldifficulty").vw.setLeft(0);
views.get("pnldifficulty").vw.setWidth((int)(1.0 * width - 0.0));
views.get("pnldifficulty").vw.setTop(0);
views.get("pnldifficulty").vw.setHeight((int)(1.0 * height - 0.0));
views.get("btntutorial").vw.setLeft((int)(0.35 * width));
views.get("btntutorial").vw.setWidth((int)(0.65 * width - 0.35 * width));
views.get("btntutorial").vw.setTop((int)(0.0625 * height));
views.get("btntutorial").vw.setHeight((int)(0.1875 * height - 0.0625 * height));
views.get("btneasy").vw.setLeft((int)(0.15 * width));
views.get("btneasy").vw.setWidth((int)(0.45 * width - 0.15 * width));
views.get("btneasy").vw.setTop((int)(0.25 * height));
views.get("btneasy").vw.setHeight((int)(0.375 * height - 0.25 * height));
views.get("btnnormal").vw.setLeft((int)(0.55 * width));
views.get("btnnormal").vw.setWidth((int)(0.85 * width - 0.55 * width));
views.get("btnnormal").vw.setTop((int)(0.25 * height));
views.get("btnnormal").vw.setHeight((int)(0.375 * height - 0.25 * height));
views.get("btnhard").vw.setLeft((int)(0.15 * width));
views.get("btnhard").vw.setWidth((int)(0.45 * width - 0.15 * width));
views.get("btnhard").vw.setTop((int)(0.45 * height));
views.get("btnhard").vw.setHeight((int)(0.575 * height - 0.45 * height));
views.get("btnexpert").vw.setLeft((int)(0.55 * width));
views.get("btnexpert").vw.setWidth((int)(0.85 * width - 0.55 * width));
views.get("btnexpert").vw.setTop((int)(0.45 * height));
views.get("btnexpert").vw.setHeight((int)(0.575 * height - 0.45 * height));
views.get("btndifficultyback").vw.setLeft((int)(0.8 * width));
views.get("btndifficultyback").vw.setWidth((int)(0.98 * width - 0.8 * width));
views.get("btndifficultyback").vw.setTop((int)(0.0625 * height));
views.get("btndifficultyback").vw.setHeight((int)(0.1875 * height - 0.0625 * height));
// The continue button sits in the 0.6–0.725 band, between the grid and the description band. The
// scenario continue button and the start-game button reuse this rectangle.
views.get("btndifficultycontinue").vw.setLeft((int)(0.35 * width));
views.get("btndifficultycontinue").vw.setWidth((int)(0.65 * width - 0.35 * width));
views.get("btndifficultycontinue").vw.setTop((int)(0.6 * height));
views.get("btndifficultycontinue").vw.setHeight((int)(0.725 * height - 0.6 * height));
views.get("lbldifficultydescription").vw.setLeft(0);
views.get("lbldifficultydescription").vw.setWidth((int)(1.0 * width - 0.0));
views.get("lbldifficultydescription").vw.setTop((int)(0.8 * height));
views.get("lbldifficultydescription").vw.setHeight((int)(1.0 * height - 0.8 * height));
// The scenario screen copies the difficulty grid cell for cell, so its four options line up with
// the difficulty buttons when the user moves between the two screens.
views.get("pnlscenario").vw.setLeft(0);
views.get("pnlscenario").vw.setWidth((int)(1.0 * width - 0.0));
views.get("pnlscenario").vw.setTop(0);
views.get("pnlscenario").vw.setHeight((int)(1.0 * height - 0.0));
views.get("btnconquest").vw.setLeft((int)(0.15 * width));
views.get("btnconquest").vw.setWidth((int)(0.45 * width - 0.15 * width));
views.get("btnconquest").vw.setTop((int)(0.25 * height));
views.get("btnconquest").vw.setHeight((int)(0.375 * height - 0.25 * height));
views.get("btnlastarmada").vw.setLeft((int)(0.55 * width));
views.get("btnlastarmada").vw.setWidth((int)(0.85 * width - 0.55 * width));
views.get("btnlastarmada").vw.setTop((int)(0.25 * height));
views.get("btnlastarmada").vw.setHeight((int)(0.375 * height - 0.25 * height));
views.get("btnneutraldefender").vw.setLeft((int)(0.15 * width));
views.get("btnneutraldefender").vw.setWidth((int)(0.45 * width - 0.15 * width));
views.get("btnneutraldefender").vw.setTop((int)(0.45 * height));
views.get("btnneutraldefender").vw.setHeight((int)(0.575 * height - 0.45 * height));
views.get("btnneutraldominance").vw.setLeft((int)(0.55 * width));
views.get("btnneutraldominance").vw.setWidth((int)(0.85 * width - 0.55 * width));
views.get("btnneutraldominance").vw.setTop((int)(0.45 * height));
views.get("btnneutraldominance").vw.setHeight((int)(0.575 * height - 0.45 * height));
views.get("btnscenarioback").vw.setLeft((int)(0.8 * width));
views.get("btnscenarioback").vw.setWidth((int)(0.98 * width - 0.8 * width));
views.get("btnscenarioback").vw.setTop((int)(0.0625 * height));
views.get("btnscenarioback").vw.setHeight((int)(0.1875 * height - 0.0625 * height));
views.get("btnscenariocontinue").vw.setLeft((int)(0.35 * width));
views.get("btnscenariocontinue").vw.setWidth((int)(0.65 * width - 0.35 * width));
views.get("btnscenariocontinue").vw.setTop((int)(0.6 * height));
views.get("btnscenariocontinue").vw.setHeight((int)(0.725 * height - 0.6 * height));
views.get("lblscenariodescription").vw.setLeft(0);
views.get("lblscenariodescription").vw.setWidth((int)(1.0 * width - 0.0));
views.get("lblscenariodescription").vw.setTop((int)(0.8 * height));
views.get("lblscenariodescription").vw.setHeight((int)(1.0 * height - 0.8 * height));
// The special screen has a title label across the top 20%. Under it is the same 2x2 grid as the
// difficulty and scenario screens.
views.get("pnlspecial").vw.setLeft(0);
views.get("pnlspecial").vw.setWidth((int)(1.0 * width - 0.0));
views.get("pnlspecial").vw.setTop(0);
views.get("pnlspecial").vw.setHeight((int)(1.0 * height - 0.0));
views.get("lblchoosespecial").vw.setLeft(0);
views.get("lblchoosespecial").vw.setWidth((int)(1.0 * width - 0.0));
views.get("lblchoosespecial").vw.setTop(0);
views.get("lblchoosespecial").vw.setHeight((int)(0.2 * height - 0.0));
views.get("btnranked").vw.setLeft((int)(0.15 * width));
views.get("btnranked").vw.setWidth((int)(0.45 * width - 0.15 * width));
views.get("btnranked").vw.setTop((int)(0.25 * height));
views.get("btnranked").vw.setHeight((int)(0.375 * height - 0.25 * height));
views.get("btnrecon").vw.setLeft((int)(0.55 * width));
views.get("btnrecon").vw.setWidth((int)(0.85 * width - 0.55 * width));
views.get("btnrecon").vw.setTop((int)(0.25 * height));
views.get("btnrecon").vw.setHeight((int)(0.375 * height - 0.25 * height));
views.get("btntech").vw.setLeft((int)(0.15 * width));
views.get("btntech").vw.setWidth((int)(0.45 * width - 0.15 * width));
views.get("btntech").vw.setTop((int)(0.45 * height));
views.get("btntech").vw.setHeight((int)(0.575 * height - 0.45 * height));
views.get("btnfame").vw.setLeft((int)(0.55 * width));
views.get("btnfame").vw.setWidth((int)(0.85 * width - 0.55 * width));
views.get("btnfame").vw.setTop((int)(0.45 * height));
views.get("btnfame").vw.setHeight((int)(0.575 * height - 0.45 * height));
views.get("btnstartgame").vw.setLeft((int)(0.35 * width));
views.get("btnstartgame").vw.setWidth((int)(0.65 * width - 0.35 * width));
views.get("btnstartgame").vw.setTop((int)(0.6 * height));
views.get("btnstartgame").vw.setHeight((int)(0.725 * height - 0.6 * height));
views.get("btnspecialback").vw.setLeft((int)(0.8 * width));
views.get("btnspecialback").vw.setWidth((int)(0.98 * width - 0.8 * width));
views.get("btnspecialback").vw.setTop((int)(0.0625 * height));
views.get("btnspecialback").vw.setHeight((int)(0.1875 * height - 0.0625 * height));
views.get("lblspecialdescription").vw.setLeft(0);
views.get("lblspecialdescription").vw.setWidth((int)(1.0 * width - 0.0));
views.get("lblspecialdescription").vw.setTop((int)(0.8 * height));
views.get("lblspecialdescription").vw.setHeight((int)(1.0 * height - 0.8 * height));
// The special panel is hidden last, after all its children have been placed. Like pnlname, it ends
// the pass not visible.
views.get("pnlspecial").vw.setVisible(BA.parseBoolean("false"));
}
}
