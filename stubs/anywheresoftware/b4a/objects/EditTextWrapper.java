// Stand-in for the B4A runtime (stubs/, named in the README): a text field. It raises
// <event name>_textchanged(old, new) when its text changes.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

/**
 * Only TextChanged is wired here, with the old text kept before each change; B4A's EditText also
 * raises EnterPressed and FocusChanged.
 */
public class EditTextWrapper extends ViewWrapper<EditText> {

    @Override
    public void innerInitialize(final BA ba, final String eventName, final EditText view) {
        super.innerInitialize(ba, eventName, view);
        if (ba.subExists(eventName + "_textchanged")) {
            view.addTextChangedListener(new TextWatcher() {
                private String old;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(view, eventName + "_textchanged", old, s.toString());
                }
            });
        }
    }
}
