// Stand-in for the lifecycle library's observer.
package a.m;

public interface m {
    void a(Object value);
}
