/*
 * Immutable label and value pair with value-based equality: two fields are equal when both strings
 * are equal.
 */
package app.ocr;

import kotlin.jvm.internal.Intrinsics;

public final class Field {
    public final String label;
    public final String value;

    public Field(String label, String value) {
        // Both strings must be non-null. The Kotlin check throws here at construction rather than
        // later in equals or hashCode.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Field)) {
            return false;
        }
        Field field = (Field) obj;
        if (Intrinsics.areEqual(this.label, field.label) && Intrinsics.areEqual(this.value, field.value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // This is the usual 31-multiplier combination, 31 times the label hash plus the value
        // hash, consistent with equals.
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "Field(label=" + this.label + ", value=" + this.value + ")";
    }
}
