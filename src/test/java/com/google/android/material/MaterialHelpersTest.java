/*
 * Exercises MaterialHelpers under Robolectric with the application context. It covers colour
 * layering, tint parsing, the padding animator in playTogether, the UTC day copy, theme attribute
 * lookup, and elevation reaching a MaterialShapeDrawable.
 */
package com.google.android.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void coloursAndTintModes() {
        // White at alpha round(255 x 0.5) = 128 over opaque black keeps alpha 255. Each channel
        // becomes 255 x 128 / 255 = 128, so the result is 0xff808080.
        assertEquals(0xff808080, MaterialHelpers.layer(Color.BLACK, Color.WHITE, 0.5f));
        // Over a transparent background the result alpha is 255 - 255 x 127 / 255 = 128, and red
        // stays 255, so the result is 0x80ff0000.
        assertEquals(0x80ff0000, MaterialHelpers.layer(Color.TRANSPARENT, Color.RED, 0.5f));
        assertEquals(PorterDuff.Mode.SRC_IN, MaterialHelpers.parseTintMode(5, PorterDuff.Mode.DST));
        // 4 is not among the mapped values, so the default comes back.
        assertEquals(PorterDuff.Mode.DST, MaterialHelpers.parseTintMode(4, PorterDuff.Mode.DST));
    }

    @Test
    public void spacerLastsAsLongAsTheLongestAnimator() {
        ValueAnimator delayed = ValueAnimator.ofInt(0, 1).setDuration(200);
        delayed.setStartDelay(400);
        List<Animator> animators = new ArrayList<>();
        animators.add(delayed);
        animators.add(ValueAnimator.ofInt(0, 1).setDuration(500));
        AnimatorSet set = new AnimatorSet();
        MaterialHelpers.playTogether(set, animators);
        // The delayed animator ends at 400 + 200 = 600, later than the other's 500. So the spacer
        // inserted at index 0 lasts 600, and the set holds three children.
        assertEquals(600, animators.get(0).getDuration());
        assertEquals(3, set.getChildAnimations().size());
    }

    @Test
    public void datesKeepTheUtcDay() {
        Calendar evening = Calendar.getInstance(TimeZone.getTimeZone("GMT-05:00"));
        evening.set(2024, Calendar.MARCH, 10, 23, 30);
        // 23:30 at GMT-05:00 is 04:30 on March 11 in UTC, so the copy keeps day 11 at midnight
        // rather than the local day 10.
        Calendar day = MaterialHelpers.getDayCopy(evening);
        assertEquals("UTC", day.getTimeZone().getID());
        assertEquals(11, day.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, day.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void themeAttributes() {
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
                () -> MaterialHelpers.resolveOrThrow(context, android.R.attr.layout_width, "Widget"));
        assertTrue(missing.getMessage().startsWith("Widget requires a value for the android:attr/layout_width"));
        assertEquals(7, MaterialHelpers.getColor(context, android.R.attr.layout_width, 7));
    }

    @Test
    public void elevationReachesTheShapeDrawable() {
        FrameLayout parent = new FrameLayout(context);
        parent.setElevation(3f);
        View view = new View(context);
        parent.addView(view);
        MaterialShapeDrawable drawable = new MaterialShapeDrawable();
        view.setBackground(drawable);
        MaterialHelpers.setElevation(view, 4f);
        assertEquals(4f, drawable.drawableState.elevation, 0f);
        MaterialHelpers.setParentAbsoluteElevation(view, drawable);
        // Without an overlay provider the parent walk is skipped, and the value stays 0.
        assertEquals(0f, drawable.drawableState.parentAbsoluteElevation, 0f);
        drawable.drawableState.elevationOverlayProvider = new ElevationOverlayProvider();
        drawable.drawableState.elevationOverlayProvider.themeElevationOverlayEnabled = true;
        MaterialHelpers.setParentAbsoluteElevation(view, drawable);
        // With the overlay enabled, the only View parent is the FrameLayout at 3. Its own parent
        // is null, which ends the walk.
        assertEquals(3f, drawable.drawableState.parentAbsoluteElevation, 0f);
    }
}
