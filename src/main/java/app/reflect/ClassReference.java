package app.reflect;

import com.google.android.material.MaterialHelpers;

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
        // equals and hashCode both go through the same getJavaObjectType(...) value, so equal
        // references always hash alike.
        return obj instanceof ClassReference
                && NullCheckKt.equalsNullSafe(MaterialHelpers.getJavaObjectType(this),
                        MaterialHelpers.getJavaObjectType((KClass<?>) obj));
    }

    public int hashCode() {
        return MaterialHelpers.getJavaObjectType(this).hashCode();
    }
}
