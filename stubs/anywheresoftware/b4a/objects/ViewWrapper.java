// Stand-in for the B4A runtime (stubs/, named in the README): a view, placed through its
// BALayout.LayoutParams. A view raises <event name>_click when tapped.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Ids of views made in code; main starts it again from 0. No view here needs one. */
    public static int lastId;

    /** Wraps the view and wires its events to the subs of eventName, where they exist. */
    public void innerInitialize(final BA ba, final String eventName, T view) {
        setObject(view);
        if (ba.subExists(eventName + "_click")) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ba.raiseEvent(v, eventName + "_click");
                }
            });
        }
    }

    private BALayout.LayoutParams layoutParams() {
        return (BALayout.LayoutParams) getObject().getLayoutParams();
    }

    public void setLeft(int left) {
        layoutParams().left = left;
        getObject().requestLayout();
    }

    public void setTop(int top) {
        layoutParams().top = top;
        getObject().requestLayout();
    }

    public void setWidth(int width) {
        layoutParams().width = width;
        getObject().requestLayout();
    }

    public void setHeight(int height) {
        layoutParams().height = height;
        getObject().requestLayout();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(bitmap == null ? null : new BitmapDrawable(getObject().getResources(), bitmap));
    }
}
