/*
 * Result of parsing one scan: the detected DocumentKind, the list of extracted fields and the text
 * to be spoken, compared field by field.
 */
package app.ocr;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ParseResult {
    public final DocumentKind kind;
    /**
     * Declared as Object but always assigned the constructor's List. equals and hashCode call
     * methods on it directly, so it must not be null.
     */
    public final Object fields;
    public final String spoken;

    public ParseResult(DocumentKind documentKind, List fields, String spoken) {
        // Only spoken is null-checked, yet hashCode also dereferences kind and fields.
        Intrinsics.checkNotNullParameter(spoken, "spoken");
        this.kind = documentKind;
        this.fields = fields;
        this.spoken = spoken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParseResult)) {
            return false;
        }
        ParseResult other = (ParseResult) obj;
        // kind is an enum, so comparing by identity is enough, while fields uses the list's own
        // equals.
        if (this.kind != other.kind || !this.fields.equals(other.fields) || !Intrinsics.areEqual(this.spoken, other.spoken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.spoken.hashCode() + ((this.fields.hashCode() + (this.kind.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Result(kind=" + this.kind + ", fields=" + this.fields + ", spoken=" + this.spoken + ")";
    }
}
