// Stand-in for the lifecycle library's mutable live data: observers tied to an activity.
package a.m;

import a.b.c.e;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class l<T> {
    private final LinkedHashMap<m, e> observers = new LinkedHashMap<>();
    private boolean set;
    private T value;

    /** Sets the value and hands it to every observer whose owner is still alive. */
    public void h(T value) {
        this.value = value;
        set = true;
        observers.values().removeIf(e::isDestroyed);
        for (m observer : new ArrayList<>(observers.keySet())) {
            observer.a(value);
        }
    }

    /** Adds an observer for as long as its owner lives, and hands it the value already set. */
    public void d(e owner, m observer) {
        if (owner.isDestroyed()) {
            return;
        }
        observers.put(observer, owner);
        if (set) {
            observer.a(value);
        }
    }
}
