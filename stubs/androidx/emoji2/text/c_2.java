// Stand-in for the transport runtime's clocks: kind 10 is wall time, kind 9 the monotonic uptime clock.
package androidx.emoji2.text;

import android.os.SystemClock;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    public long now() {
        return kind == 10 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
