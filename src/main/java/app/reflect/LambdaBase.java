/*
 * Renders a lambda as the name of the first generic interface its class implements, minus a
 * package prefix; the constructor ignores its count.
 */
package app.reflect;

import java.io.Serializable;
import java.lang.reflect.Type;

public abstract class LambdaBase implements Serializable {
    public String toString() {
        Type[] genericInterfaces = getClass().getGenericInterfaces();
        String rendered = genericInterfaces[0].toString();
        // strip the "kotlin.jvm.functions." prefix
        if (rendered.startsWith("kotlin.jvm.functions.")) {
            // 21 is exactly the prefix's length.
            rendered = rendered.substring(21);
        }
        NullCheckKt.checkNotNull(rendered, "Reflection.renderLambdaToString(this)");
        return rendered;
    }

    public LambdaBase(int paramCount) {}
}
