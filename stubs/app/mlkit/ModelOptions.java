// Stand-in for ML Kit's model download options, built from a request.
package app.mlkit;

import app.modelrequest.ModelRequest;

public final class ModelOptions {
    public final ModelRequest request;

    public ModelOptions(ModelRequest request) {
        this.request = request;
    }
}
