// Stand-in for ML Kit's RemoteModelManager: "downloading" succeeds when apertium has the language's pair, as nothing
// is fetched, and a model counts as downloaded when apertium has its pair.
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.internal.TranslateJni;

public class RemoteModelManager {
    public Task download(TranslateRemoteModel model, DownloadConditions conditions) {
        return Tasks.call(V0.r.INSTANCE, () -> {
            if (!TranslateJni.hasModel(model.language)) {
                throw new MlKitException("No translation model for " + model.language + " is installed", 9);
            }
            return null;
        });
    }

    public Task isModelDownloaded(TranslateRemoteModel model) {
        return Tasks.call(V0.r.INSTANCE, () -> TranslateJni.hasModel(model.language));
    }
}
