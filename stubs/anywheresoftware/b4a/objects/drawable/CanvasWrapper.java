// Stand-in for the B4A runtime (stubs/, named in the README): a canvas that draws on a view.
// Initialize gives the view a bitmap of its size as its background, and each drawing shows there.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
    private Canvas canvas;
    private View target;

    public void Initialize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(lp.width, lp.height,
            android.graphics.Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        target = view;
    }

    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRect(rect, paint);
        target.invalidate();
    }

    /** A bitmap read from a file. */
    public static class BitmapWrapper extends AbsObjectWrapper<android.graphics.Bitmap> {

        public void Initialize(String dir, String fileName) throws IOException {
            setObject(decode(dir, fileName, null));
        }

        /** Reads the file subsampled, as far as it stays at least maxWidth by maxHeight. */
        public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(dir, fileName, options);
            options.inSampleSize = Math.max(1, Math.min(options.outWidth / maxWidth, options.outHeight / maxHeight));
            options.inJustDecodeBounds = false;
            setObject(decode(dir, fileName, options));
        }

        private static android.graphics.Bitmap decode(String dir, String fileName, BitmapFactory.Options options)
                throws IOException {
            try (InputStream in = Common.File.OpenInput(dir, fileName)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {

        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }
}
