// Stand-in for ML Kit's usage logger: per-event throttle times and the library version lookup; nothing is sent.
package app.media;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

import executors.BackgroundExecutor;
import registry.NameLookup;

public final class UsageLogger {
    public final HashMap lastLoggedAt = new HashMap();
    public final String nameKey = "text-recognition";
    public final Task nameTask = Tasks.call(BackgroundExecutor.INSTANCE, () -> NameLookup.INSTANCE.find(nameKey));
}
