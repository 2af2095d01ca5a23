// Stand-in for AppCompat's tint typed array.
package a.b.g;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public class x0 {
    public final TypedArray b;

    public x0(TypedArray b) {
        this.b = b;
    }

    public ColorStateList c(int index) {
        return b.getColorStateList(index);
    }
}
