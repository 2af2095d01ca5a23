/*
 * Gives property references value equality and text: two references match on owner, name,
 * signature and receiver, while other KProperty objects are compared through the lazily computed
 * reflected form.
 */
package app.reflect;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class PropertyReference extends ReferenceBase implements KProperty {

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReference) {
            PropertyReference other = (PropertyReference) obj;
            return getOwner().equals(other.getOwner()) &&
                    getName().equals(other.getName()) &&
                    getSignature().equals(other.getSignature()) &&
                    NullCheckKt.equalsNullSafe(receiver, other.receiver);
        }
        if (obj instanceof KProperty) {
            // Other KProperty objects are compared against the reflected form, computed once and cached.
            KCallable reflected = cachedReflection != null ? cachedReflection : (cachedReflection = computeReflected());
            return obj.equals(reflected);
        }
        return false;
    }

    public String toString() {
        // When computeReflected returns this, the fixed "property <name>" text is used instead of
        // recursing into this same toString.
        KCallable reflected = cachedReflection != null ? cachedReflection : (cachedReflection = computeReflected());
        if (reflected != this) return reflected.toString();
        return new StringBuilder("property ").append(getName()).append(" (Kotlin reflection is not available)").toString();
    }

    public int hashCode() {
        // Receiver is left out, which still keeps equal references hashing alike, since equals
        // checks a superset of these fields.
        return (((getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
    }
}
