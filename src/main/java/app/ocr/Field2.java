package app.ocr;

import kotlin.jvm.internal.Intrinsics;

public final class Field2 {
    public final String label;
    public final String value;

    public Field2(String label, String value) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    /**
     * Two fields are equal only when both label and value match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Field2)) {
            return false;
        }
        Field2 field2 = (Field2) obj;
        if (Intrinsics.areEqual(this.label, field2.label) && Intrinsics.areEqual(this.value, field2.value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses 31 * label hash plus value hash, so it stays consistent with equals. E.g. "a"/"b"
        // gives 97*31+98 = 3105.
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "Field(label=" + this.label + ", value=" + this.value + ")";
    }
}
