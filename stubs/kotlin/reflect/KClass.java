// Stand-in for the Kotlin runtime's class.
package kotlin.reflect;

public interface KClass<T> extends KDeclarationContainer {
}
