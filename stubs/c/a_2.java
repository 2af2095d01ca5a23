// Stand-in for the Kotlin runtime's no-branch exception.
package c;

public class a_2 extends RuntimeException {
}
