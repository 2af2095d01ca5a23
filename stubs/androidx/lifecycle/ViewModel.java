// Stand-in for the lifecycle library's view model.
package androidx.lifecycle;

public abstract class ViewModel {
    /** Clears this view model when its store lets it go; the base holds nothing to release. */
    public void onCleared() {
    }
}
