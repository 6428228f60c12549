// Stand-in for the masked edit text library (stubs/, named in the README): a text field made in
// code. main sets it no mask, so it is a plain EditText.
package flm.b4a.maskededittext;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;

public class MaskedEditTextWrapper extends EditTextWrapper {

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), new EditText(ba.context));
    }

    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setBackground(Drawable background) {
        getObject().setBackground(background);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(Object text) {
        getObject().setText(BA.ObjectToCharSequence(text));
    }

    public void setSelectionStart(int position) {
        getObject().setSelection(position);
    }
}
