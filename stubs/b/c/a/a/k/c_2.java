// Stand-in for the material library's circular reveal widget, with its reveal info, property and
// evaluator.
package b.c.a.a.k;

import android.animation.TypeEvaluator;
import android.util.Property;

public interface c_2 {
    e getRevealInfo();

    void setRevealInfo(e revealInfo);

    /** Centre x, centre y and radius of a reveal. */
    class e {
        public float a;
        public float b;
        public float c;

        public e(float a, float b, float c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    class c_3 {
        public static final Property<c_2, e> a = new Property<c_2, e>(e.class, "circularReveal") {
            @Override
            public e get(c_2 widget) {
                return widget.getRevealInfo();
            }

            @Override
            public void set(c_2 widget, e revealInfo) {
                widget.setRevealInfo(revealInfo);
            }
        };
    }

    class b_2 {
        /** Interpolates centre and radius linearly between two reveal infos. */
        public static final TypeEvaluator<e> b_4 = (fraction, start, end) -> new e(
                start.a + (end.a - start.a) * fraction,
                start.b + (end.b - start.b) * fraction,
                start.c + (end.c - start.c) * fraction);
    }
}
