// Stand-in for ML Kit's MlKitContext: the instance and its components.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

public final class MlKitContext {
    private static final MlKitContext INSTANCE = new MlKitContext();

    private final U0.e_2 registry = new U0.e_2();

    public static MlKitContext getInstance() {
        return INSTANCE;
    }

    public Object get(Class<?> type) {
        if (type.isInstance(registry)) return registry;
        throw new IllegalArgumentException("No ML Kit component " + type.getName());
    }

    // This stand-in keeps no application context.
    public Context getApplicationContext() {
        return null;
    }
}
