// Stand-in for the material library's rounded corner treatment.
package b.c.a.a.u;

public class i extends d_2 {
}
