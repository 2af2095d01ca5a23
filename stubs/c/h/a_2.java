// Stand-in for the Kotlin runtime's callable.
package c.h;

public interface a_2 {
}
