// Stand-in for the core library's view property animator type.
package a.h.i;

public final class o {
}
