// Stand-in for the material library's shape drawable: it keeps the elevation state and redraws
// when that changes; it draws no shape or shadow.
package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.google.android.material.elevation.ElevationOverlayProvider;

public class MaterialShapeDrawable extends Drawable {
    public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();

    public static class MaterialShapeDrawableState {
        public ElevationOverlayProvider elevationOverlayProvider;
        /** Elevation of the parents. */
        public float parentAbsoluteElevation;
        /** Own elevation. */
        public float elevation;
    }

    /** Applies a changed elevation. */
    public void updateZ() {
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
