/*
 * Checks the language search filter on two catalog entries fetched by code, one of them matched
 * through its Greek native name.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ocr.Language;
import app.ocr.LanguageCatalog;

import org.junit.Test;

/** The language search: an empty query matches all; names and native names by part; the code only whole. */
public class ScreenBuilderTest {
    @Test
    public void matchesQueryOnNamesByPartAndOnTheCodeExactly() {
        Language german = LanguageCatalog.findByCode("de");
        Language greek = LanguageCatalog.findByCode("el");
        assertTrue(ScreenBuilder.matchesQuery(german, ""));
        assertTrue(ScreenBuilder.matchesQuery(german, "deut"));
        // erma lies inside German but not at its start, so a name matches on any substring, not
        // only a prefix.
        assertTrue(ScreenBuilder.matchesQuery(german, "erma"));
        assertFalse(ScreenBuilder.matchesQuery(german, "french"));
        assertTrue(ScreenBuilder.matchesQuery(greek, "ελλ"));
        assertTrue(ScreenBuilder.matchesQuery(greek, "el"));
        // l and ell both fail: l is only part of the code el, and neither is found in the names of
        // Greek.
        assertFalse(ScreenBuilder.matchesQuery(greek, "l"));
        assertFalse(ScreenBuilder.matchesQuery(greek, "ell"));
    }
}
