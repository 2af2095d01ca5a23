// Stand-in for the Kotlin runtime's declaration container.
package c.h;

public interface c_2 {
}
