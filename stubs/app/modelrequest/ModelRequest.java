// Stand-in for ML Kit's model request and its builder: kind, whether downloading is allowed, options.
package app.modelrequest;

import app.common.OptionsBuilder;
import app.mlkit.ModelKind;
import app.mlkit.ModelOptions;

public final class ModelRequest {
    public ModelKind kind;
    public Boolean allowed;
    public ModelOptions options;

    public ModelRequest() {
    }

    public ModelRequest(OptionsBuilder builder) {
        this.options = builder.options;
    }
}
