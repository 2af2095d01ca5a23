// Stand-in for the Kotlin runtime's property: owner, name and signature.
package c.h;

public interface d_2 extends a_2 {
    c_2 c();

    String b();

    String d();
}
