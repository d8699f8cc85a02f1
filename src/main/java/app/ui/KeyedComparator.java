/*
 * One Comparator class whose sort rule is picked by an integer mode, so each sort site passes the
 * mode matching its element type. Items sort by time, language codes and Language objects by
 * English name, and OCR lines by vertical centre or left edge. Any other mode, including the
 * shared BY_VALUE instance with mode 6, sorts Map entries by their Integer value in ascending
 * order.
 */
package app.ui;

import app.ocr.LanguageCatalog;
import app.ocr.Language;
import app.ocr.OcrLine;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

public final class KeyedComparator implements Comparator {
    public static final KeyedComparator BY_VALUE = new KeyedComparator(6);

    public final int mode;

    public KeyedComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (mode) {
            case 0:
            case 1:
                // Newest items first
                return ComparisonsKt.compareValues(((Item) o2).time, ((Item) o1).time);
            // Codes are resolved through LanguageCatalog on every comparison, so the resulting
            // order follows display names rather than code strings.
            case 2:
                return ComparisonsKt.compareValues(
                    LanguageCatalog.findByCode((String) o1).englishName,
                    LanguageCatalog.findByCode((String) o2).englishName
                );
            case 3:
                return ComparisonsKt.compareValues(((Language) o1).englishName, ((Language) o2).englishName);
            // Integer division can make lines tie: top 10 with bottom 15 and top 11 with bottom 14
            // both give a centre of 12.
            case 4:
                // By vertical centre of the line
                return ComparisonsKt.compareValues(
                    (((OcrLine) o1).top + ((OcrLine) o1).bottom) / 2,
                    (((OcrLine) o2).top + ((OcrLine) o2).bottom) / 2
                );
            case 5:
                return ComparisonsKt.compareValues(((OcrLine) o1).left, ((OcrLine) o2).left);
            // Values are unboxed via compareTo, giving ascending order; this branch is reached for
            // mode 6 and every other unlisted mode.
            default:
                return ((Integer) ((Map.Entry) o1).getValue())
                    .compareTo((Integer) ((Map.Entry) o2).getValue());
        }
    }
}
