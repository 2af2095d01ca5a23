// Stand-in for the lifecycle library's mutable live data: observers tied to an activity.
package androidx.lifecycle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MutableLiveData<T> {
    private final LinkedHashMap<Observer, AppCompatActivity> observers = new LinkedHashMap<>();
    private boolean set;
    private T value;

    /** Sets the value and hands it to every observer whose owner is still alive. */
    public void setValue(T value) {
        this.value = value;
        set = true;
        observers.values().removeIf(AppCompatActivity::isDestroyed);
        for (Observer observer : new ArrayList<>(observers.keySet())) {
            observer.onChanged(value);
        }
    }

    /** Adds an observer for as long as its owner lives, and hands it the value already set. */
    public void observe(AppCompatActivity owner, Observer observer) {
        if (owner.isDestroyed()) {
            return;
        }
        observers.put(observer, owner);
        if (set) {
            observer.onChanged(value);
        }
    }
}
