/*
 * Classifies text by writing system and supplies word lists and a counting helper for guessing a
 * text's language. scriptOf maps each letter to a Script, countScripts tallies those per script,
 * and dominantScript picks the most frequent one.
 */
package app.ocr

object LanguageHeuristics {

    // Script of a letter, from its Unicode script; null for digits, marks, spaces and punctuation.
    fun scriptOf(c: Char): Script? {
        // UTF-16 surrogate halves are not letters, so characters outside the Basic Multilingual
        // Plane return null here.
        if (!c.isLetter()) return null
        val unicode = Character.UnicodeScript.of(c.code)
        // Hiragana and katakana share one Script, matching the catalog's KANA entry for Japanese.
        if (unicode == Character.UnicodeScript.HIRAGANA || unicode == Character.UnicodeScript.KATAKANA) return Script.KANA
        // Matching is by constant name, so a Script constant only catches letters when its name
        // equals a Character.UnicodeScript name. Letters of any other script fall to OTHER.
        return Script.values().firstOrNull { it != Script.OTHER && it.name == unicode.name } ?: Script.OTHER
    }

    /**
     * Keys are never null, because mapNotNull drops non-letters. Entries keep first-appearance
     * order: "ab क" gives LATIN=2, DEVANAGARI=1.
     */
    fun countScripts(text: String): Map<Script?, Int> {
        val filter = text.asSequence()
            .mapNotNull { scriptOf(it) }
        val result = LinkedHashMap<Script?, Int>()
        for (script in filter) {
            result[script] = (result[script] ?: 0) + 1
        }
        return result
    }

    @JvmStatic
    fun dominantScript(text: String): Script? {
        // maxByOrNull keeps the first maximum, so a tie goes to the script seen first ("aक" gives
        // LATIN). Text without letters gives null.
        return countScripts(text).maxByOrNull { it.value }?.key
    }

    // Common words of Latin-script languages, keyed by language code.
    val stopwordSets = listOf(
        Pair("en", setOf("the", "and", "of", "to", "is", "you", "your", "for", "with", "this", "not", "are", "will", "be", "on", "due", "total", "pay", "take", "after", "before", "days")),
        Pair("es", setOf("el", "la", "los", "las", "de", "que", "y", "en", "es", "por", "para", "con", "una", "su", "usted", "pagar", "importe", "del", "al", "fecha", "factura")),
        Pair("pt", setOf("o", "os", "as", "do", "da", "dos", "das", "que", "e", "um", "uma", "para", "com", "não", "seu", "sua", "você", "pagamento", "em", "conta", "valor", "prezado")),
        Pair("fr", setOf("le", "les", "des", "du", "et", "est", "pour", "vous", "une", "avec", "dans", "sur", "votre", "pas", "au", "facture", "montant", "payer")),
        Pair("de", setOf("der", "die", "das", "und", "ist", "nicht", "mit", "für", "ein", "eine", "zu", "sie", "ihr", "auf", "dem", "den", "bitte", "betrag")),
        Pair("id", setOf("yang", "dan", "di", "untuk", "dengan", "anda", "tidak", "ini", "dari", "akan", "kami", "pada", "bayar", "tagihan", "dalam", "ke")),
        Pair("it", setOf("il", "di", "che", "per", "una", "sono", "non", "con", "della", "gli", "questo", "pagare")),
        Pair("tr", setOf("ve", "bir", "bu", "için", "ile", "olarak", "sayın", "tarih", "tutar", "ödeme", "da", "de")),
        Pair("vi", setOf("và", "của", "là", "không", "cho", "các", "những", "được", "trong", "một", "có", "với", "đến"))
    )

    val hindiEndings = listOf("आहे", "आहेत", "च्या", "नाही", "आणि", "आपल्या", "करावे", "मध्ये", "होते", "झाले", "ळ")

    val hindiParticles = listOf(" है", " हैं", " का ", " की ", " के ", " और ", " में ", " नहीं", " को ", " से ")

    val urduLetters = "\u06d2\u06ba\u06d3\u06c1\u0679\u0688\u0691".toSet()

    // Counts non-overlapping occurrences of needle in text.
    fun countOccurrences(text: String, needle: String): Int {
        var index = text.indexOf(needle)
        var count = 0
        // Each search resumes past the whole match, so matches don't overlap: "aaaa" with needle
        // "aa" counts 2, not 3.
        while (index >= 0) {
            count++
            index = text.indexOf(needle, needle.length + index)
        }
        return count
    }
}
