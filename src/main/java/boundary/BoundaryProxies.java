/*
 * Builds a dynamic proxy of the given interface that forwards each call to the target by
 * reflection, matching method name and parameter types.
 */
package boundary;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public final class BoundaryProxies {
    // Calls go by method name and parameter types, as the provider's classes are not the app's.
    public static Object proxyAs(Class<?> type, Object target) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            try {
                return target.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(target, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the target's own exception reaches the caller.
                throw e.getCause();
            }
        });
    }
}
