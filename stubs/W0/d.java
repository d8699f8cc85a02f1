// ML Kit's RemoteModelManager under its obfuscated name: b(model) is isModelDownloaded.
package W0;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.internal.TranslateJni;

public final class d extends app.models.ModelManager {
    public Task b(X0.b model) {
        return Tasks.call(V0.r.INSTANCE, () -> TranslateJni.hasModel(model.language));
    }
}
