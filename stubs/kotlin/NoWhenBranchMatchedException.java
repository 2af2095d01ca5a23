// Stand-in for the Kotlin runtime's no-branch exception.
package kotlin;

public class NoWhenBranchMatchedException extends RuntimeException {
}
