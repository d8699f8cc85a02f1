// Stand-in for ML Kit's usage logger: per-event throttle times and the library version lookup; nothing is sent.
package app.media;

import java.util.HashMap;

import executors.BackgroundExecutor;
import registry.NameLookup;
import tasks.Task;

public final class UsageLogger {
    public final HashMap lastLoggedAt = new HashMap();
    public final String nameKey = "text-recognition";
    public final Task nameTask = A0.F_2.a(BackgroundExecutor.INSTANCE, () -> NameLookup.INSTANCE.find(nameKey));
}
