/*
 * Outcome of one recognition pass: the recognized text, the engine name and a models-missing flag,
 * compared by all three.
 */
package app.ui;

public final class RecognitionResult {

    public final String text;

    public final String engine;

    public final boolean modelsMissing;

    public RecognitionResult(String str, String str2, boolean z) {
        this.text = str;
        this.engine = str2;
        this.modelsMissing = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionResult)) {
            return false;
        }
        RecognitionResult recognitionResult = (RecognitionResult) obj;
        // text and engine are dereferenced directly, so both must be non-null for equals and
        // hashCode.
        return this.text.equals(recognitionResult.text) && this.engine.equals(recognitionResult.engine) && this.modelsMissing == recognitionResult.modelsMissing;
    }

    @Override
    public final int hashCode() {
        // The hash is (text * 31 + engine) * 31 + flag, computed over their hash codes.
        return Boolean.hashCode(this.modelsMissing) + ((this.engine.hashCode() + (this.text.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Result(text=" + this.text + ", engine=" + this.engine + ", modelsMissing=" + this.modelsMissing + ")";
    }
}
