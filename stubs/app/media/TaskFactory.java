// Play services' Tasks.forResult / forException under readable names; see com.google.android.gms.tasks.Tasks.
package app.media;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static Task completed(Object result) {
        return Tasks.forResult(result);
    }

    public static Task failed(Exception e) {
        return Tasks.forException(e);
    }
}
