// Stand-in for ML Kit's model-manager registry: the translate model type maps to its model manager.
package app.mlkit;

import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.HashMap;

public class ComponentRegistry {
    public final HashMap providers = new HashMap();

    public ComponentRegistry() {
        providers.put(TranslateRemoteModel.class, new Q0.a_2(new RemoteModelManager()));
    }
}
