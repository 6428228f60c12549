// Stand-in for the B4A runtime (stubs/, named in the README): a view that draws its list of
// BitmapData, each bitmap into its DestRect, turned by Rotate degrees around the rect's centre.
package anywheresoftware.b4a.objects;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class GameViewWrapper extends ViewWrapper<View> {
    private final List bitmapsData = new List();

    public static class BitmapData {
        public CanvasWrapper.BitmapWrapper Bitmap;
        public final CanvasWrapper.RectWrapper DestRect = new CanvasWrapper.RectWrapper();
        public float Rotate;
    }

    public void Initialize(BA ba, String eventName) {
        bitmapsData.setObject(new ArrayList<Object>());
        innerInitialize(ba, eventName.toLowerCase(BA.cul), new View(ba.context) {
            @Override
            protected void onDraw(Canvas canvas) {
                for (Object o : bitmapsData.getObject()) {
                    BitmapData data = (BitmapData) o;
                    Rect dest = data.DestRect.getObject();
                    canvas.save();
                    canvas.rotate(data.Rotate, dest.exactCenterX(), dest.exactCenterY());
                    canvas.drawBitmap(data.Bitmap.getObject(), null, dest, null);
                    canvas.restore();
                }
            }
        });
    }

    public List getBitmapsData() {
        return bitmapsData;
    }

    public void Invalidate() {
        getObject().invalidate();
    }
}
