/*
 * Holds the fixed language catalog and the lookups over it. Locale tags, names and scripts are
 * combined once into the languages list, which every lookup and named constant reads. Incoming
 * tags pass through normalizeTag first, so region suffixes and legacy codes resolve to catalog
 * codes before any search. Object properties initialize top to bottom, so the source tables must
 * stay above languages, and languages must stay above the constants built with findByCode.
 */
package app.ocr

import java.util.Locale

object LanguageCatalog {

    // BCP-47 locale tag for each language code.
    val localeTags = mapOf(
        Pair("en", "en-US"), Pair("es", "es-ES"), Pair("pt", "pt-BR"),
        Pair("fr", "fr-FR"), Pair("de", "de-DE"), Pair("id", "id-ID"),
        Pair("zh", "zh-CN"), Pair("ja", "ja-JP"), Pair("ko", "ko-KR"),
        Pair("vi", "vi-VN"), Pair("tr", "tr-TR"), Pair("ru", "ru-RU"),
        Pair("hi", "hi-IN"), Pair("mr", "mr-IN"), Pair("bn", "bn-IN"),
        Pair("ta", "ta-IN"), Pair("te", "te-IN"), Pair("gu", "gu-IN"),
        Pair("kn", "kn-IN"), Pair("ur", "ur-PK"), Pair("ar", "ar-SA")
    )

    /**
     * Exposed unchanged as codes below, so reordering this list reorders codes too.
     */
    val bundledOcrCodes = listOf("en", "hi", "es", "pt", "fr", "de", "ru", "tr", "vi", "id", "ar", "ur", "ja", "ko", "zh", "bn", "mr", "ta", "te")

    // Code, English name and script of every catalog language.
    val catalogEntries = listOf(
        Triple("af", "Afrikaans", Script.LATIN),
        Triple("ar", "Arabic", Script.ARABIC),
        Triple("be", "Belarusian", Script.CYRILLIC),
        Triple("bg", "Bulgarian", Script.CYRILLIC),
        Triple("bn", "Bengali", Script.BENGALI),
        Triple("ca", "Catalan", Script.LATIN),
        Triple("cs", "Czech", Script.LATIN),
        Triple("cy", "Welsh", Script.LATIN),
        Triple("da", "Danish", Script.LATIN),
        Triple("de", "German", Script.LATIN),
        Triple("el", "Greek", Script.GREEK),
        Triple("en", "English", Script.LATIN),
        Triple("eo", "Esperanto", Script.LATIN),
        Triple("es", "Spanish", Script.LATIN),
        Triple("et", "Estonian", Script.LATIN),
        Triple("fa", "Persian", Script.ARABIC),
        Triple("fi", "Finnish", Script.LATIN),
        Triple("fr", "French", Script.LATIN),
        Triple("ga", "Irish", Script.LATIN),
        Triple("gl", "Galician", Script.LATIN),
        Triple("gu", "Gujarati", Script.GUJARATI),
        Triple("he", "Hebrew", Script.HEBREW),
        Triple("hi", "Hindi", Script.DEVANAGARI),
        Triple("hr", "Croatian", Script.LATIN),
        Triple("ht", "Haitian Creole", Script.LATIN),
        Triple("hu", "Hungarian", Script.LATIN),
        Triple("id", "Indonesian", Script.LATIN),
        Triple("is", "Icelandic", Script.LATIN),
        Triple("it", "Italian", Script.LATIN),
        Triple("ja", "Japanese", Script.KANA),
        Triple("ka", "Georgian", Script.GEORGIAN),
        Triple("kn", "Kannada", Script.KANNADA),
        Triple("ko", "Korean", Script.HANGUL),
        Triple("lt", "Lithuanian", Script.LATIN),
        Triple("lv", "Latvian", Script.LATIN),
        Triple("mk", "Macedonian", Script.CYRILLIC),
        Triple("mr", "Marathi", Script.DEVANAGARI),
        Triple("ms", "Malay", Script.LATIN),
        Triple("mt", "Maltese", Script.LATIN),
        Triple("nl", "Dutch", Script.LATIN),
        Triple("no", "Norwegian", Script.LATIN),
        Triple("pl", "Polish", Script.LATIN),
        Triple("pt", "Portuguese", Script.LATIN),
        Triple("ro", "Romanian", Script.LATIN),
        Triple("ru", "Russian", Script.CYRILLIC),
        Triple("sk", "Slovak", Script.LATIN),
        Triple("sl", "Slovenian", Script.LATIN),
        Triple("sq", "Albanian", Script.LATIN),
        Triple("sv", "Swedish", Script.LATIN),
        Triple("sw", "Swahili", Script.LATIN),
        Triple("ta", "Tamil", Script.TAMIL),
        Triple("te", "Telugu", Script.TELUGU),
        Triple("th", "Thai", Script.THAI),
        Triple("tl", "Tagalog", Script.LATIN),
        Triple("tr", "Turkish", Script.LATIN),
        Triple("uk", "Ukrainian", Script.CYRILLIC),
        Triple("ur", "Urdu", Script.ARABIC),
        Triple("vi", "Vietnamese", Script.LATIN),
        Triple("zh", "Chinese", Script.HAN)
    )

    // Scripts for which text recognition is offered.
    val ocrScripts = setOf(Script.LATIN, Script.DEVANAGARI, Script.HAN, Script.KANA, Script.HANGUL)

    /**
     * Builds one Language per catalog triple, in catalog order. The tag comes from localeTags, or
     * is the bare code when absent: "pt" gives "pt-BR" and "af" stays "af". The last argument is
     * true only when the script is in ocrScripts, so "ja" (KANA) gets true and "ar" (ARABIC) gets
     * false.
     */
    @JvmField
    val languages: List<Language> = catalogEntries.map { (code, name, script) ->
        Language(code, localeTags[code] ?: code, name, script, script in ocrScripts)
    }

    // Falls back to English when the code isn't in the catalog.
    @JvmStatic
    fun findByCode(code: String): Language =
        languages.firstOrNull { it.code == normalizeTag(code) } ?: languages.first { it.code == "en" }

    /**
     * Name of the language in its own locale, from Android's locale data.
     * Falls back to the catalog's English name, then the raw tag.
     */
    @JvmStatic
    fun localizedName(code: String): String {
        // The region is stripped and the code lowercased first, so "PT-br" is looked up as "pt"
        // and the name is the language's, never a regional variant's.
        val tag = normalizeTag(code) ?: return code
        val locale = Locale.forLanguageTag(tag)
        // Asks the locale for its language name in that same locale; for example, "de" gives
        // "Deutsch".
        val native = locale.getDisplayLanguage(locale)
        // A blank or echoed name means the locale has no display data.
        val result = when {
            // When the runtime has no name for a locale, it returns the tag itself. The catalog's
            // English name is then used, and a code outside the catalog comes back as its tag.
            native.isBlank() || native.equals(tag, ignoreCase = true) ->
                languages.firstOrNull { it.code == tag }?.name ?: tag
            // Only the first character is title-cased, using the language's own casing rules, so
            // "español" becomes "Español". Names that already start with an uppercase or caseless
            // letter pass through unchanged.
            native.isNotEmpty() ->
                native.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
            else -> native
        }
        return result
    }

    // Reduces a locale tag to its lowercase language code, mapping legacy codes to current ones.
    @JvmStatic
    fun normalizeTag(tag: String?): String? {
        // Cuts at the first '-' and then at the first '_', so "pt-BR", "pt_BR" and "PT" all give
        // "pt". The root locale keeps lowercasing independent of the device locale; under Turkish
        // rules "IW" would not become "iw". Null input gives null.
        val base = tag?.substringBefore('-')?.substringBefore('_')?.lowercase(Locale.ROOT)
        // Maps "in", "iw" and "fil" onto the codes the catalog uses for the same languages.
        return when (base) {
            "in" -> "id"
            "iw" -> "he"
            "fil" -> "tl"
            else -> base
        }
    }

    /**
     * Every code named here exists in the catalog, so none of these lookups falls back to English.
     */
    val hindi: Language = findByCode("hi")
    @JvmField
    val english: Language = findByCode("en")
    val marathi: Language = findByCode("mr")
    val bengali: Language = findByCode("bn")
    val gujarati: Language = findByCode("gu")
    val tamil: Language = findByCode("ta")
    val telugu: Language = findByCode("te")
    val kannada: Language = findByCode("kn")
    val urdu: Language = findByCode("ur")

    // Languages the app's own texts come in, "en" and "hi" first.
    @JvmField
    val codes: List<String> = bundledOcrCodes

    // Every catalog language, in catalog order.
    @JvmField
    val languageList: List<Language> = languages

    // The language a document has before one is chosen or detected.
    @JvmField
    val defaultLanguage: Language = hindi
}
