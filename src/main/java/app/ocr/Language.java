/*
 * Describes one language: its code, a text-to-speech tag, an English name, the Script its text is
 * written in, and an ocr flag. Equality and hashing cover all five fields, and a localized display
 * name is looked up in LanguageCatalog by code.
 */
package app.ocr;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Language {
    public final String code;
    public final String ttsTag;
    public final String englishName;
    public final Script script;
    public final boolean ocr;

    public Language(String code, String ttsTag, String englishName, Script script, boolean ocr) {
        // Only ttsTag and script are null-checked here. hashCode also calls hashCode on code and
        // englishName, so those must be non-null before a Language is hashed or placed in a
        // hash-based collection.
        Intrinsics.checkNotNullParameter(ttsTag, "ttsTag");
        Intrinsics.checkNotNullParameter(script, "script");
        this.code = code;
        this.ttsTag = ttsTag;
        this.englishName = englishName;
        this.script = script;
        this.ocr = ocr;
    }

    // The English name, read as "name" by Kotlin callers.
    public final String getName() {
        return this.englishName;
    }

    public final String getLocaleTag() {
        List list = LanguageCatalog.languages;
        // Returns whatever name LanguageCatalog.localizedName produces for this language's code.
        return LanguageCatalog.localizedName(this.code);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Language)) {
            return false;
        }
        Language language = (Language) obj;
        if (Intrinsics.areEqual(this.code, language.code) && Intrinsics.areEqual(this.ttsTag, language.ttsTag) && Intrinsics.areEqual(this.englishName, language.englishName) && this.script == language.script && this.ocr == language.ocr) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Fields are combined in the order code, ttsTag, englishName, script, ocr with a
        // multiplier of 31, matching the fields compared in equals.
        return Boolean.hashCode(this.ocr) + ((this.script.hashCode() + ((this.englishName.hashCode() + ((this.ttsTag.hashCode() + (this.code.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The printed form starts with "Lang(" and lists every field.
        return "Lang(code=" + this.code + ", ttsTag=" + this.ttsTag + ", englishName=" + this.englishName + ", script=" + this.script + ", ocr=" + this.ocr + ")";
    }
}
