// Stand-in for the Kotlin runtime's callable.
package kotlin.reflect;

public interface KCallable {
}
