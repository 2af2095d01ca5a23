// Stand-in for AppCompat's compat resources.
package a.b.d.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class a_2 {
    public static final ThreadLocal<TypedValue> a_4 = new ThreadLocal<>();

    public static Drawable a(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
