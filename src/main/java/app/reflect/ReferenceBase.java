package app.reflect;

import java.io.Serializable;

public abstract class ReferenceBase implements c.h.a_2, Serializable {

    /**
     * Set lazily from computeReflected() by subclasses; transient, so it is rebuilt after
     * deserialization.
     */
    public transient c.h.a_2 cachedReflection;
    public final Object receiver;

    // Marks a reference that has no bound receiver.
    public static class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();
    }

    public abstract c.h.a_2 computeReflected();

    public ReferenceBase() {
        // Every instance is unbound, so receiver is always the shared NoReceiver.INSTANCE.
        this.receiver = NoReceiver.INSTANCE;
    }

}
