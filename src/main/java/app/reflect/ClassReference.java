package app.reflect;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

/**
 * Holds a Java class; full reflection is not available.
 */
public final class ClassReference implements KClass<Object>, ClassBasedDeclarationContainer {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        if (jClass == null) {
            NullCheckKt.throwParamIsNull("jClass");
            // throwParamIsNull always throws; this line only ends the branch for the compiler.
            throw null;
        }
        this.jClass = jClass;
    }

    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

    public boolean equals(Object obj) {
        // equals and hashCode both go through the same j(...) value, so equal references always
        // hash alike.
        return obj instanceof ClassReference
                && NullCheckKt.equalsNullSafe(b.c.a.a.a_2.j(this), b.c.a.a.a_2.j((KClass<?>) obj));
    }

    public int hashCode() {
        return b.c.a.a.a_2.j(this).hashCode();
    }
}
