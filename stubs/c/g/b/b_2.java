// Stand-in for the Kotlin runtime's class container.
package c.g.b;

public interface b_2 {
    Class<?> a();
}
