/*
 * Checks that normalizeTag keeps only the lower-case language part of a tag, split on a hyphen or
 * an underscore. It maps in, iw and fil to id, he and tl, and passes an empty string and null
 * through. Also checks that findByCode resolves such tags, falling back to English for an unknown
 * or empty code.
 */
package app.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Tag normalisation and catalog look-up: legacy codes, region and underscore tags, the English fallback. */
public class LanguageCatalogTest {
    @Test
    public void normalizeTagKeepsTheLanguageAndMapsLegacyCodes() {
        assertEquals("id", LanguageCatalog.normalizeTag("in"));
        assertEquals("he", LanguageCatalog.normalizeTag("iw"));
        assertEquals("tl", LanguageCatalog.normalizeTag("fil"));
        assertEquals("id", LanguageCatalog.normalizeTag("in-ID"));
        assertEquals("he", LanguageCatalog.normalizeTag("IW_il"));
        assertEquals("tl", LanguageCatalog.normalizeTag("fil_PH"));
        assertEquals("en", LanguageCatalog.normalizeTag("EN-us"));
        // Only the first subtag survives, so both a script and a region are removed.
        assertEquals("zh", LanguageCatalog.normalizeTag("zh_Hant-TW"));
        assertEquals("pt", LanguageCatalog.normalizeTag("pt_BR"));
        assertEquals("", LanguageCatalog.normalizeTag(""));
        assertNull(LanguageCatalog.normalizeTag(null));
    }

    @Test
    public void findByCodeResolvesTagsAndFallsBackToEnglish() {
        assertEquals("id", LanguageCatalog.findByCode("in").code);
        assertEquals("he", LanguageCatalog.findByCode("iw-IL").code);
        assertEquals("tl", LanguageCatalog.findByCode("fil").code);
        assertEquals("pt", LanguageCatalog.findByCode("pt_BR").code);
        assertEquals("en", LanguageCatalog.findByCode("xx").code);
        assertEquals("en", LanguageCatalog.findByCode("").code);
    }
}
