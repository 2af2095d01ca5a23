// Stand-in for the material library's corner treatment.
package b.c.a.a.u;

public class d_2 {
}
