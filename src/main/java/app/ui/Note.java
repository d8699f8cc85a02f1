/*
 * Immutable value holding a timestamp, an optional language tag and required text, with equality
 * and hashing over all three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Note {
    public final long time;
    public final String lang;
    public final String text;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Note)) {
            return false;
        }
        Note note = (Note) obj;
        return this.time == note.time && Intrinsics.areEqual(this.lang, note.lang) && Intrinsics.areEqual(this.text, note.text);
    }

    @Override
    public final int hashCode() {
        // Combines time, lang and text with the multiplier 31, and a null lang contributes 0.
        return this.text.hashCode() + (((this.lang == null ? 0 : this.lang.hashCode()) + (Long.hashCode(this.time) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Note(time=" + this.time + ", lang=" + this.lang + ", text=" + this.text + ")";
    }

    public Note(long time, String lang, String text) {
        // text must be non-null, while lang may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.time = time;
        this.lang = lang;
        this.text = text;
    }
}
