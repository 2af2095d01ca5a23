/*
 * Starts GreatJobActivity, clicks the second child of its root layout and expects the activity to
 * be finishing.
 */
package com.quavevel.level3;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GreatJobActivityTest {
    @Test
    public void buttonEndsTheScreen() {
        GreatJobActivity activity = Robolectric.buildActivity(GreatJobActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        // Index 1 assumes the button is the layout's second child, so a change in view order
        // breaks this test.
        layout.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }
}
