// Stand-in for AppCompat's tint typed array.
package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public class TintTypedArray {
    public final TypedArray wrapped;

    public TintTypedArray(TypedArray wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Reads the wrapped array directly, whereas AppCompat's class loads a resource id through
     * AppCompatResources first.
     */
    public ColorStateList getColorStateList(int index) {
        return wrapped.getColorStateList(index);
    }
}
