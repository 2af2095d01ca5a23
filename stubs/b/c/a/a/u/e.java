// Stand-in for the material library's cut corner treatment.
package b.c.a.a.u;

public class e extends d_2 {
}
