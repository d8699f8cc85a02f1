// ML Kit's RemoteModelManager under its obfuscated name: b(model) is isModelDownloaded.
package W0;

import com.google.mlkit.nl.translate.internal.TranslateJni;

public final class d extends app.models.ModelManager {
    public G0.o_2 b(X0.b model) {
        return A0.F_2.a(V0.r.INSTANCE, () -> TranslateJni.hasModel(model.language));
    }
}
