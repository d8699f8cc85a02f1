// Stand-in for ML Kit's model types.
package app.mlkit;

public enum ModelKind {
    BASE_TRANSLATE
}
