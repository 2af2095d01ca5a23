// Stand-in for the Kotlin runtime's reflection factory.
package c.g.b;

public class h {
    public static final h a = new h();
}
