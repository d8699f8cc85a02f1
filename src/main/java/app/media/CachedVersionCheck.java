package app.media;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CachedVersionCheck {

    /** Evaluates the check once and caches the result in 'cache' for reuse. */
    public static boolean isNewerThan(AtomicReference<Boolean> cache, String threshold) {
        // A null value means not yet computed. Concurrent first callers may each evaluate.
        if (cache.get() != null) return cache.get();
        // Only a strictly positive comparison result counts as newer.
        boolean newer = DynamiteModule.getRemoteVersion(MlKitContext.getInstance().getApplicationContext(), threshold) > 0;
        cache.set(newer);
        return newer;
    }
}
