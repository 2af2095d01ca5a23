// Stand-in for the Kotlin runtime's property: owner, name and signature.
package kotlin.reflect;

public interface KProperty extends KCallable {
    KDeclarationContainer getOwner();

    String getName();

    String getSignature();
}
