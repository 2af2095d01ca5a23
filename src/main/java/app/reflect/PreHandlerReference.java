/*
 * A property reference whose name and signature are fixed constants, reporting the container it
 * was built with as its owner.
 */
package app.reflect;

import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public class PreHandlerReference extends PropertyReference implements KProperty {
    public final KDeclarationContainer owner;

    public PreHandlerReference(KDeclarationContainer owner, String name, String sig) {
        // name and sig are not kept; getName() and getSignature() return fixed values.
        super();
        this.owner = owner;
    }

    @Override
    public KDeclarationContainer getOwner() {
        return owner;
    }

    @Override
    public String getName() {
        return "preHandler";
    }

    @Override
    public String getSignature() {
        return "getPreHandler()Ljava/lang/reflect/Method;";
    }


    @Override
    public KCallable computeReflected() {
        // Returning itself makes toString print the "property preHandler" fallback, and makes
        // equals with a foreign KProperty ask that object to equal this.
        return this;
    }

}
