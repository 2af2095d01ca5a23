/*
 * Checks the reflection helpers. Class references treat a primitive and its wrapper as one class.
 * The null-check helpers throw the expected exception types and messages. Property references
 * count as equal when their owners match after boxing.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.material.MaterialHelpers;

import java.util.function.Function;

import kotlin.NoWhenBranchMatchedException;

import org.junit.Test;

public class ReflectionTest {
    /**
     * Implements Function over LambdaBase so that its toString can be checked. The test expects it
     * to print the implemented generic interface.
     */
    static class Lambda extends LambdaBase implements Function<String, Integer> {
        Lambda() {
            super(1);
        }

        @Override
        public Integer apply(String s) {
            return s.length();
        }
    }

    @Test
    public void classReferencesBoxPrimitives() {
        ClassReference primitive = new ClassReference(int.class);
        assertEquals(primitive, new ClassReference(Integer.class));
        assertEquals(primitive.hashCode(), new ClassReference(Integer.class).hashCode());
        assertNotEquals(primitive, new ClassReference(Long.class));
        // toString keeps the primitive name even though equality boxes it.
        assertEquals("int (Kotlin reflection is not available)", primitive.toString());
        assertEquals("java.util.function.Function<java.lang.String, java.lang.Integer>",
                new Lambda().toString());
    }

    @Test
    public void nullChecksNameWhatWasNull() {
        IllegalArgumentException paramIsNull =
                assertThrows(IllegalArgumentException.class, () -> MaterialHelpers.getJavaObjectType(null));
        // The message names this test's lambda, which called getJavaObjectType, not
        // getJavaObjectType itself.
        assertEquals("Parameter specified as non-null is null: method " + getClass().getName()
                + ".lambda$nullChecksNameWhatWasNull$0, parameter $this$javaObjectType",
                paramIsNull.getMessage());
        assertEquals("x must not be null",
                assertThrows(IllegalStateException.class, () -> NullCheckKt.checkNotNull(null, "x")).getMessage());
        NoWhenBranchMatchedException noBranch =
                assertThrows(NoWhenBranchMatchedException.class, NullCheckKt::throwNoBranch);
        // The test expects the trace to start outside NullCheckKt, at the code that called it.
        assertNotEquals(NullCheckKt.class.getName(), noBranch.getStackTrace()[0].getClassName());
        assertThrows(IllegalArgumentException.class, () -> new ClassReference(null));
    }

    @Test
    public void propertyReferencesCompareOwnerNameAndSignature() {
        PreHandlerReference reference = new PreHandlerReference(new ClassReference(int.class), "preHandler", "");
        // The owner Integer matches the owner int and the name argument differs, yet the two must
        // be equal with equal hashes. A String owner breaks the equality.
        PreHandlerReference same = new PreHandlerReference(new ClassReference(Integer.class), "other", "");
        assertEquals("property preHandler (Kotlin reflection is not available)", reference.toString());
        assertEquals(reference, same);
        assertEquals(reference.hashCode(), same.hashCode());
        assertNotEquals(reference, new PreHandlerReference(new ClassReference(String.class), "preHandler", ""));
    }
}
