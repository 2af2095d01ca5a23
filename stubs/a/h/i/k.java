// Stand-in for the core library's view compat: its table of view property animators.
package a.h.i;

import android.view.View;

import java.util.WeakHashMap;

public final class k {
    public static final WeakHashMap<View, o> a_4 = new WeakHashMap<>();
}
