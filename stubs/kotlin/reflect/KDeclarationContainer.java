// Stand-in for the Kotlin runtime's declaration container.
package kotlin.reflect;

public interface KDeclarationContainer {
}
