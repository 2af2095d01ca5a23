// Stand-in for the Kotlin runtime's class.
package c.h;

public interface b_2<T> extends c_2 {
}
