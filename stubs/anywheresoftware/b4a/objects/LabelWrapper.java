// Stand-in for the B4A runtime (stubs/, named in the README): a label.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {

    public void setText(CharSequence text) {
        getObject().setText(text);
    }
}
