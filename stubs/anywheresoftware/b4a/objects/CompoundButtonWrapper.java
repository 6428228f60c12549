// Stand-in for the B4A runtime (stubs/, named in the README): check boxes. A check box raises
// <event name>_checkedchange(checked) when tapped and when code sets a new value.
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {

    public static class CheckBoxWrapper extends ViewWrapper<CheckBox> {

        @Override
        public void innerInitialize(final BA ba, final String eventName, CheckBox view) {
            super.innerInitialize(ba, eventName, view);
            if (ba.subExists(eventName + "_checkedchange")) {
                view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean checked) {
                        ba.raiseEvent(button, eventName + "_checkedchange", checked);
                    }
                });
            }
        }

        public void setChecked(boolean checked) {
            getObject().setChecked(checked);
        }
    }
}
