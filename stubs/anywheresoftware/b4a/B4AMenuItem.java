// Stand-in for the B4A runtime (stubs/, named in the README): an options menu item that an
// activity adds through B4AActivity.addMenuItem.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
    public CharSequence title;
    public Drawable drawable;
    public boolean addToBar;
    public String eventName;
}
