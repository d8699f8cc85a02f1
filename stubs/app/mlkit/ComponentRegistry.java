// Stand-in for ML Kit's model-manager registry: the translate model types map to one model manager.
package app.mlkit;

import java.util.HashMap;

public class ComponentRegistry {
    public final HashMap providers = new HashMap();

    public ComponentRegistry() {
        Q0.a_2 provider = new Q0.a_2(new W0.d());
        providers.put(X0.b.class, provider);
        providers.put(app.translate.TranslationModel.class, provider);
    }
}
