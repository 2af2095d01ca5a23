package app.reflect;

public class PreHandlerReference extends PropertyReference implements c.h.d_2 {
    public final c.h.c_2 owner;

    public PreHandlerReference(c.h.c_2 owner, String name, String sig) {
        // name and sig are not kept; b() and d() return fixed values.
        super();
        this.owner = owner;
    }

    @Override
    public c.h.c_2 c() {
        return owner;
    }

    @Override
    public String b() {
        return "preHandler";
    }

    @Override
    public String d() {
        return "getPreHandler()Ljava/lang/reflect/Method;";
    }


    @Override
    public c.h.a_2 computeReflected() {
        // Returning itself makes PropertyReference.toString print the "property preHandler"
        // fallback text.
        return this;
    }

}
