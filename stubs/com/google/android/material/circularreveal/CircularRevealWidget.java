// Stand-in for the material library's circular reveal widget, with its reveal info, property and
// evaluator.
package com.google.android.material.circularreveal;

import android.animation.TypeEvaluator;
import android.util.Property;

/**
 * Exposes a widget's reveal centre and radius so they can be animated; this stub's evaluator
 * builds a new RevealInfo on every call, unlike the material library's, which reuses one instance.
 */
public interface CircularRevealWidget {
    RevealInfo getRevealInfo();

    void setRevealInfo(RevealInfo revealInfo);

    /** Centre and radius of a reveal. */
    class RevealInfo {
        public float centerX;
        public float centerY;
        public float radius;

        public RevealInfo(float centerX, float centerY, float radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }
    }

    class CircularRevealProperty {
        public static final Property<CircularRevealWidget, RevealInfo> CIRCULAR_REVEAL =
                new Property<CircularRevealWidget, RevealInfo>(RevealInfo.class, "circularReveal") {
            @Override
            public RevealInfo get(CircularRevealWidget widget) {
                return widget.getRevealInfo();
            }

            @Override
            public void set(CircularRevealWidget widget, RevealInfo revealInfo) {
                widget.setRevealInfo(revealInfo);
            }
        };
    }

    class CircularRevealEvaluator {
        /** Interpolates centre and radius linearly between two reveal infos. */
        public static final TypeEvaluator<RevealInfo> CIRCULAR_REVEAL =
                (fraction, start, end) -> new RevealInfo(
                start.centerX + (end.centerX - start.centerX) * fraction,
                start.centerY + (end.centerY - start.centerY) * fraction,
                start.radius + (end.radius - start.radius) * fraction);
    }
}
