// Stand-in for the builder a ModelRequest is made from.
package app.common;

import app.mlkit.ModelOptions;

public final class OptionsBuilder {
    public ModelOptions options;
}
