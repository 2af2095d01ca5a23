// Stand-in for the lifecycle library's view model.
package a.m;

public abstract class p {
    /** Clears this view model when its store lets it go; the base holds nothing to release. */
    public void a() {
    }
}
