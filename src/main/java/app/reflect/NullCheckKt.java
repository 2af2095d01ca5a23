/*
 * Static helpers that throw null-check and no-branch exceptions, each first trimming this class's
 * own frames from the stack trace so the trace begins at the calling code; also a null-tolerant
 * equality test.
 */
package app.reflect;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

public class NullCheckKt {
    // Drops the stack frames up to and including the last one from this class.
    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        String name = NullCheckKt.class.getName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        // Keeps the last matching index, so every helper frame goes: for [checkNotNull,
        // LambdaBase.toString, ...] it ends at 0 and the trace starts at LambdaBase.toString; with
        // no match it stays -1 and nothing is dropped.
        int lastIndex = -1;
        for (int i = 0; i < length; i++) {
            if (name.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
        return throwable;
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        // Two nulls are equal; a null first and non-null second are not, and otherwise first's
        // equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw sanitizeStackTrace(new IllegalStateException(expression + " must not be null"));
        }
    }

    public static void throwNoBranch() {
        throw sanitizeStackTrace(new NoWhenBranchMatchedException());
    }

    public static void throwParamIsNull(String paramName) {
        // frame of the method that received the null parameter
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
        String className = stackTraceElement.getClassName();
        String methodName = stackTraceElement.getMethodName();
        StringBuilder sb = new StringBuilder();
        sb.append("Parameter specified as non-null is null: method ");
        sb.append(className);
        sb.append(".");
        sb.append(methodName);
        sb.append(", parameter ");
        sb.append(paramName);
        throw sanitizeStackTrace(new IllegalArgumentException(sb.toString()));
    }
}
