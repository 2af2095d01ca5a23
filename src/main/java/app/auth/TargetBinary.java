package app.auth;

/**
 * The binary that the root check looks for.
 */
public class TargetBinary {
    @Override
    public String toString() {
        return "su";
    }
}
