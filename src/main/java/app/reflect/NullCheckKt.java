package app.reflect;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

public class NullCheckKt {
    // Drops the stack frames up to and including the last one from this class.
    public static <T extends Throwable> T sanitizeStackTrace(T th) {
        String name = NullCheckKt.class.getName();
        StackTraceElement[] stackTrace = th.getStackTrace();
        int length = stackTrace.length;
        // Stays -1 when no frame matches, so copyOfRange from 0 keeps the whole trace.
        int i = -1;
        for (int i2 = 0; i2 < length; i2++) {
            if (name.equals(stackTrace[i2].getClassName())) {
                i = i2;
            }
        }
        th.setStackTrace(Arrays.copyOfRange(stackTrace, i + 1, length));
        return th;
    }

    public static boolean equalsNullSafe(Object obj, Object obj2) {
        // Two nulls are equal; null against non-null is false.
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw sanitizeStackTrace(new IllegalStateException(str + " must not be null"));
        }
    }

    public static void throwNoBranch() {
        // Always throws; callers never get control back.
        throw sanitizeStackTrace(new NoWhenBranchMatchedException());
    }

    /**
     * Index 3 relies on a fixed call depth; calling this through one more helper shifts which
     * frame is named in the message.
     */
    public static void throwParamIsNull(String str) {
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
        sb.append(str);
        throw sanitizeStackTrace(new IllegalArgumentException(sb.toString()));
    }
}
