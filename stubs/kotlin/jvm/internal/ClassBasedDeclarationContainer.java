// Stand-in for the Kotlin runtime's class container.
package kotlin.jvm.internal;

public interface ClassBasedDeclarationContainer {
    Class<?> getJClass();
}
