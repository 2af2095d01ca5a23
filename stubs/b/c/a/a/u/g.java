// Stand-in for the material library's shape drawable: it keeps the elevation state and redraws
// when that changes; it draws no shape or shadow.
package b.c.a.a.u;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class g extends Drawable {
    public final b_2 c = new b_2();

    /** The theme's elevation overlay; a is whether it is enabled. */
    public static class ElevationOverlay {
        public boolean a;
    }

    public static class b_2 {
        public ElevationOverlay b;
        /** Elevation of the parents. */
        public float n;
        /** Own elevation. */
        public float o;
    }

    /** Applies a changed elevation. */
    public void w() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
