package b.c.a.a;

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

import b.c.a.a.u.g;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void coloursAndTintModes() {
        assertEquals(0xff808080, a_2.o(Color.BLACK, Color.WHITE, 0.5f));
        assertEquals(0x80ff0000, a_2.o(Color.TRANSPARENT, Color.RED, 0.5f));
        assertEquals(PorterDuff.Mode.SRC_IN, a_2.q(5, PorterDuff.Mode.DST));
        assertEquals(PorterDuff.Mode.DST, a_2.q(4, PorterDuff.Mode.DST));
    }

    @Test
    public void spacerLastsAsLongAsTheLongestAnimator() {
        ValueAnimator delayed = ValueAnimator.ofInt(0, 1).setDuration(200);
        delayed.setStartDelay(400);
        List<Animator> animators = new ArrayList<>();
        animators.add(delayed);
        animators.add(ValueAnimator.ofInt(0, 1).setDuration(500));
        AnimatorSet set = new AnimatorSet();
        a_2.r(set, animators);
        assertEquals(600, animators.get(0).getDuration());
        assertEquals(3, set.getChildAnimations().size());
    }

    @Test
    public void datesKeepTheUtcDay() {
        Calendar evening = Calendar.getInstance(TimeZone.getTimeZone("GMT-05:00"));
        evening.set(2024, Calendar.MARCH, 10, 23, 30);
        Calendar day = a_2.h(evening);
        assertEquals("UTC", day.getTimeZone().getID());
        assertEquals(11, day.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, day.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void themeAttributes() {
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
                () -> a_2.u(context, android.R.attr.layout_width, "Widget"));
        assertTrue(missing.getMessage().startsWith("Widget requires a value for the android:attr/layout_width"));
        assertEquals(7, a_2.d(context, android.R.attr.layout_width, 7));
    }

    @Test
    public void elevationReachesTheShapeDrawable() {
        FrameLayout parent = new FrameLayout(context);
        parent.setElevation(3f);
        View view = new View(context);
        parent.addView(view);
        g drawable = new g();
        view.setBackground(drawable);
        a_2.v(view, 4f);
        assertEquals(4f, drawable.c.o, 0f);
        a_2.w(view, drawable);
        assertEquals(0f, drawable.c.n, 0f);
        drawable.c.b = new g.ElevationOverlay();
        drawable.c.b.a = true;
        a_2.w(view, drawable);
        assertEquals(3f, drawable.c.n, 0f);
    }
}
