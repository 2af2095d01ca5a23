package app.reflect;

public abstract class PropertyReference extends ReferenceBase implements c.h.d_2 {

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Owner, name, signature and receiver must all match; hashCode uses the first three, so
        // equal objects still hash alike.
        if (obj instanceof PropertyReference) {
            PropertyReference other = (PropertyReference) obj;
            return c().equals(other.c()) &&
                    b().equals(other.b()) &&
                    d().equals(other.d()) &&
                    NullCheckKt.equalsNullSafe(receiver, other.receiver);
        }
        if (obj instanceof c.h.d_2) {
            // Other d_2 objects are compared against the reflected form, computed once and cached.
            c.h.a_2 reflected = cachedReflection != null ? cachedReflection : (cachedReflection = computeReflected());
            return obj.equals(reflected);
        }
        return false;
    }

    public String toString() {
        c.h.a_2 reflected = cachedReflection != null ? cachedReflection : (cachedReflection = computeReflected());
        // Falls back to a plain text form only when the reflected form is this object.
        if (reflected != this) return reflected.toString();
        return new StringBuilder("property ").append(b()).append(" (Kotlin reflection is not available)").toString();
    }

    public int hashCode() {
        return (((c().hashCode() * 31) + b().hashCode()) * 31) + d().hashCode();
    }
}
