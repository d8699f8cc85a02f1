/*
 * One Function1 whose behaviour is chosen by the kind given at construction. Kind 0 quotes a
 * string for use in a regex, kind 1 trims an OcrLine's text, and kind 2 maps a char to a Script by
 * Unicode range. Any other kind turns a Script into true unless it is OTHER.
 * DocumentParser.joinQuoted uses kind 0 to build its alternation.
 */
package app.ocr;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class TextFunction implements Function1 {
    public final int kind;

    public TextFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so passing the wrong type for the kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                String quote = Pattern.quote(text);
                Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
                return quote;
            case 1:
                OcrLine ocrLine = (OcrLine) obj;
                Intrinsics.checkNotNullParameter(ocrLine, "it");
                // Returns a trimmed copy of the line's text.
                return StringsKt.trim(ocrLine.text).toString();
            case 2:
                // Map a character to the writing system it belongs to
                char charValue = ((Character) obj).charValue();
                // Upper bounds are exclusive, and the code mixes characters with decimals: '['
                // ends A–Z and '{' ends a–z.
                if ('A' <= charValue && charValue < '[') {
                    return (charValue == 215 || charValue == 247) ? Script.OTHER : Script.LATIN;
                }
                // 592 is U+0250, so this also covers U+00C0–U+024F and U+1E00–U+1EFF. Within that
                // range, 215 and 247 return OTHER, and every other char counts as LATIN.
                if (('a' <= charValue && charValue < '{') || (('\u00c0' <= charValue && charValue < 592) || ('\u1e00' <= charValue && charValue < '\u1f00'))) {
                    return (charValue == 215 || charValue == 247) ? Script.OTHER : Script.LATIN;
                }
                // Ranges are tested in order and the first hit wins. For example, U+0915 lies in
                // U+0900–U+097F and returns DEVANAGARI.
                if ('\u0900' <= charValue && charValue < '\u0980') {
                    return Script.DEVANAGARI;
                }
                // 43264 is U+A900, so this range is U+A8E0–U+A8FF.
                if ('\ua8e0' <= charValue && charValue < 43264) {
                    return Script.DEVANAGARI;
                }
                // From here on, each decimal bound is where the next block starts. For example,
                // 2560 is U+0A00, which ends Bengali at U+09FF.
                if ('\u0980' <= charValue && charValue < 2560) {
                    return Script.BENGALI;
                }
                if ('\u0a00' <= charValue && charValue < 2688) {
                    return Script.GURMUKHI;
                }
                if ('\u0a80' <= charValue && charValue < 2816) {
                    return Script.GUJARATI;
                }
                if ('\u0b00' <= charValue && charValue < 2944) {
                    return Script.ORIYA;
                }
                if ('\u0b80' <= charValue && charValue < 3072) {
                    return Script.TAMIL;
                }
                if ('\u0c00' <= charValue && charValue < 3200) {
                    return Script.TELUGU;
                }
                if ('\u0c80' <= charValue && charValue < 3328) {
                    return Script.KANNADA;
                }
                if ('\u0d00' <= charValue && charValue < 3456) {
                    return Script.MALAYALAM;
                }
                if ('\u0e00' <= charValue && charValue < 3712) {
                    return Script.THAI;
                }
                if ('\u0370' <= charValue && charValue < 1024) {
                    return Script.GREEK;
                }
                if ('\u0400' <= charValue && charValue < 1280) {
                    return Script.CYRILLIC;
                }
                if ('\u0590' <= charValue && charValue < 1536) {
                    return Script.HEBREW;
                }
                // Arabic spans four ranges, and Hangul, kana and Han three each, with Hangul
                // syllables ending at U+D7AF. Anything else gives OTHER, including digits,
                // punctuation and lone surrogate halves, since only one char is examined at a
                // time.
                return (('\u0600' <= charValue && charValue < 1792) || ('\u0750' <= charValue && charValue < 1920) || (('\ufb50' <= charValue && charValue < 65024) || ('\ufe70' <= charValue && charValue < 65280))) ? Script.ARABIC : ('\u10a0' <= charValue && charValue < 4352) ? Script.GEORGIAN : (('\u1100' <= charValue && charValue < 4608) || ('\u3130' <= charValue && charValue < 12688) || ('\uac00' <= charValue && charValue < 55216)) ? Script.HANGUL : (('\u3040' <= charValue && charValue < 12544) || ('\u31f0' <= charValue && charValue < 12800) || ('\uff66' <= charValue && charValue < 65438)) ? Script.KANA : (('\u3400' <= charValue && charValue < 19904) || ('\u4e00' <= charValue && charValue < 40960) || ('\uf900' <= charValue && charValue < 64256)) ? Script.HAN : Script.OTHER;
            default:
                Script script = (Script) obj;
                Intrinsics.checkNotNullParameter(script, "it");
                // Any kind other than 0 to 2 ends up here and returns a boxed Boolean.
                return Boolean.valueOf(script != Script.OTHER);
        }
    }
}
