/*
 * Base for callable references: it holds a receiver, fixed to the shared no-receiver marker, and a
 * cache for the subclasses' computeReflected result.
 */
package app.reflect;

import java.io.Serializable;

import kotlin.reflect.KCallable;

public abstract class ReferenceBase implements KCallable, Serializable {

    /**
     * Transient, so it is rebuilt after deserialization.
     */
    public transient KCallable cachedReflection;
    public final Object receiver;

    // Marks a reference that has no bound receiver.
    public static class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();
    }

    public abstract KCallable computeReflected();

    public ReferenceBase() {
        this.receiver = NoReceiver.INSTANCE;
    }

}
