// Stand-in for ML Kit's MlKitContext: c() the instance, a(type) a component, b() the application context.
package V0;

import android.content.Context;

public final class i_2 {
    private static final i_2 INSTANCE = new i_2();

    private final U0.e_2 registry = new U0.e_2();

    public static i_2 c() {
        return INSTANCE;
    }

    public Object a(Class<?> type) {
        if (type.isInstance(registry)) return registry;
        throw new IllegalArgumentException("No ML Kit component " + type.getName());
    }

    // This stand-in keeps no application context.
    public Context b() {
        return null;
    }
}
