// Stand-in for the B4A runtime (stubs/, named in the README): a button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends ViewWrapper<Button> {
}
