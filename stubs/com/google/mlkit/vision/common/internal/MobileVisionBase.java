// Stand-in for ML Kit's MobileVisionBase: a closed flag, b_2 the runner, c the cancellation source, d the executor.
package com.google.mlkit.vision.common.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class MobileVisionBase {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final V0.l_2 b_2 = new V0.l_2();
    public final U0.b c = new U0.b();
    public final Executor d = V0.r.INSTANCE;
}
