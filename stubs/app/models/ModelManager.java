// Stand-in for ML Kit's RemoteModelManager: "downloading" succeeds when apertium has the language's pair, as nothing is fetched.
package app.models;

import app.mlkit.ModelConditions;
import app.translate.TranslationModel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.translate.internal.TranslateJni;

public class ModelManager {
    public Task download(TranslationModel model, ModelConditions conditions) {
        return Tasks.call(V0.r.INSTANCE, () -> {
            if (!TranslateJni.hasModel(model.language)) {
                throw new MlKitException("No translation model for " + model.language + " is installed", 9);
            }
            return null;
        });
    }
}
