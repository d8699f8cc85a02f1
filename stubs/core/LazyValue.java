// Kotlin's lazy value (SynchronizedLazyImpl) under a readable name; kotlin.LazyKt does the work.
package core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class LazyValue {
    private final Lazy<Object> lazy;

    public LazyValue(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    public final Object a() {
        return lazy.getValue();
    }
}
