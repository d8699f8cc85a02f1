/*
 * Handles a completed asynchronous step in one of two chains, chosen by mode. In mode 0 it
 * receives ML Kit Text and rebuilds reading order by flattening lines, straightening skew,
 * grouping lines into rows and joining the rows into paragraphs. It then either accepts the text
 * for its script or keeps the better candidate and moves on to the next recognizer through
 * OcrUtils.recognize. In any other mode it stores one translated chunk in the shared results array
 * and asks Translations.translateChunk to continue with the next index.
 */
package app.ui;

import android.graphics.Rect;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;

import app.ocr.LanguageHeuristics;
import app.ocr.OcrLine;
import app.ocr.TextFunction;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class TextResultMapper implements Function1 {

    /**
     * Set to 0 by the OCR constructor and to 1 by the translation constructor; invoke treats any
     * non-zero value as translation.
     */
    public final int mode;

    public final Serializable payload;

    public final int index;

    public final Object sink;

    public final Serializable holder;

    public final Object source;

    public final Object context;

    /**
     * Translation mode: index is the slot in the payload array that this callback fills.
     */
    public TextResultMapper(int index, NetworkCheckTask context, TranslatorImpl source, ArrayList sink, ArrayList holder, String[] payload) {
        this.mode = 1;
        this.payload = payload;
        this.index = index;
        this.sink = sink;
        this.holder = holder;
        this.source = source;
        this.context = context;
    }

    /**
     * OCR mode: index is the position of payload in the recognizer list source, and holder carries
     * the best candidate across attempts.
     */
    public TextResultMapper(RecognizerScript payload, RetryStep sink, Ref.ObjectRef holder, int index, List source, InputImage context) {
        this.mode = 0;
        this.payload = payload;
        this.sink = sink;
        this.holder = holder;
        this.index = index;
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                RecognizerScript lang = (RecognizerScript) this.payload;
                RetryStep onRetry = (RetryStep) this.sink;
                Ref.ObjectRef best = (Ref.ObjectRef) this.holder;
                int i = this.index;
                List recognizers = (List) this.source;
                InputImage image = (InputImage) this.context;
                Text text = (Text) obj;
                Intrinsics.checkNotNull(text);
                List blocks = Collections.unmodifiableList(text.getTextBlocks());
                Intrinsics.checkNotNullExpressionValue(blocks, "getTextBlocks(...)");
                ArrayList list = new ArrayList();
                Iterator it = blocks.iterator();
                while (it.hasNext()) {
                    Text.TextBlock block = (Text.TextBlock) it.next();
                    Iterable lines;
                    synchronized (block) {
                        lines = block.getLines();
                    }
                    Intrinsics.checkNotNullExpressionValue(lines, "getLines(...)");
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = lines.iterator();
                    while (it2.hasNext()) {
                        Text.Line line = (Text.Line) it2.next();
                        Rect rect = line.getBoundingBox();
                        OcrLine ocrLine;
                        // Lines without a bounding box are dropped because every later step works
                        // on coordinates; a missing text becomes empty and is then filtered out as
                        // blank.
                        if (rect == null) {
                            ocrLine = null;
                        } else {
                            String lineText = line.getText();
                            if (lineText == null) {
                                lineText = "";
                            }
                            ocrLine = new OcrLine(lineText, rect.left, rect.top, rect.right, rect.bottom, line.getAngle());
                        }
                        if (ocrLine != null) {
                            arrayList.add(ocrLine);
                        }
                    }
                    CollectionsKt.addAll(list, arrayList);
                }
                ArrayList validLines = new ArrayList();
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    OcrLine ocrLine2 = (OcrLine) next;
                    // Blank or zero-height lines are removed before skew correction and grouping,
                    // so they cannot distort the medians.
                    if (!StringsKt.isBlank(ocrLine2.text) && ocrLine2.height() > 0) {
                        validLines.add(next);
                    }
                }
                if (!validLines.isEmpty()) {
                    // Estimate the skew from wide lines and straighten every line by it.
                    ArrayList resolved = new ArrayList();
                    Iterator it4 = validLines.iterator();
                    while (it4.hasNext()) {
                        Object next2 = it4.next();
                        OcrLine ocrLine3 = (OcrLine) next2;
                        // A line counts as wide when its width is at least four times its height,
                        // so 200 by 40 qualifies and 100 by 40 does not; if none qualify, all
                        // lines are used.
                        if (ocrLine3.right - ocrLine3.left >= ocrLine3.height() * 4) {
                            resolved.add(next2);
                        }
                    }
                    if (resolved.isEmpty()) {
                        resolved = validLines;
                    }
                    ArrayList xs = new ArrayList(CollectionsKt.collectionSizeOrDefault(resolved, 10));
                    Iterator it5 = resolved.iterator();
                    while (it5.hasNext()) {
                        xs.add(Float.valueOf(((OcrLine) it5.next()).angle));
                    }
                    // The median angle is element size / 2 of the sorted angles, which is the
                    // upper middle for even counts: [1, 2, 5, 8] gives 5.
                    float floatValue = ((Number) CollectionsKt.sorted(xs).get(resolved.size() / 2)).floatValue();
                    // Angles under 0.3 or over 30 degrees in magnitude leave the lines untouched.
                    if (!(Math.abs(floatValue) < 0.3f) && !(Math.abs(floatValue) > 30.0f)) {
                        double radians = floatValue * 3.141592653589793d / 180.0d;
                        double cos = Math.cos(radians);
                        double sin = Math.sin(radians);
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(validLines, 10));
                        Iterator it6 = validLines.iterator();
                        while (it6.hasNext()) {
                            OcrLine ocrLine4 = (OcrLine) it6.next();
                            int left = ocrLine4.left;
                            int right = ocrLine4.right;
                            // The line's center is rotated back by the skew, and its rotated
                            // vertical position becomes the new line center.
                            double center = (ocrLine4.top + ocrLine4.bottom) / 2.0d * cos - (left + right) / 2.0d * sin;
                            // The straightened height is the box height minus the rise across the
                            // line's width, with a floor of 40% of the height; height 40 and width
                            // 200 at 5 degrees gives about 40 - 17.4 = 22.6, above the floor of
                            // 16.
                            double abs = ocrLine4.height() - Math.abs((right - ocrLine4.left) * sin);
                            double d5 = ocrLine4.height() * 0.4d;
                            if (abs < d5) {
                                abs = d5;
                            }
                            double d7 = abs / 2;
                            int i2 = (int) (center - d7);
                            int i3 = (int) (center + d7);
                            String text3 = ocrLine4.text;
                            float f = ocrLine4.angle;
                            int i4 = ocrLine4.left;
                            int i5 = ocrLine4.right;
                            // Only top and bottom change; text, left, right and angle are kept.
                            arrayList2.add(new OcrLine(text3, i4, i2, i5, i3, f));
                        }
                        validLines = arrayList2;
                    }
                }
                // Grouping below compares each line only with the last row built, so this order
                // from KeyedComparator(4) decides which lines can join a row.
                List<OcrLine> sorted = CollectionsKt.sortedWith(validLines, new KeyedComparator(4));
                // Group lines whose vertical extents overlap into rows.
                ArrayList rows = new ArrayList();
                for (OcrLine ocrLine5 : sorted) {
                    // A line joins the most recent row or starts a new one, and it is never
                    // compared with earlier rows.
                    List arrayList3 = rows.isEmpty() ? null : (List) rows.get(rows.size() - 1);
                    if (arrayList3 != null) {
                        Iterator it7 = arrayList3.iterator();
                        if (!it7.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int i8 = ((OcrLine) it7.next()).top;
                        while (it7.hasNext()) {
                            int i9 = ((OcrLine) it7.next()).top;
                            if (i8 > i9) {
                                i8 = i9;
                            }
                        }
                        Iterator it8 = arrayList3.iterator();
                        if (!it8.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int i10 = ((OcrLine) it8.next()).bottom;
                        while (it8.hasNext()) {
                            int i11 = ((OcrLine) it8.next()).bottom;
                            if (i10 < i11) {
                                i10 = i11;
                            }
                        }
                        // Overlap between the row's span (lowest top to highest bottom) and the
                        // line; it is negative when they are disjoint.
                        int min = Math.min(i10, ocrLine5.bottom) - Math.max(i8, ocrLine5.top);
                        int height2 = ocrLine5.height();
                        Iterator it9 = arrayList3.iterator();
                        if (!it9.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int height3 = ((OcrLine) it9.next()).height();
                        while (it9.hasNext()) {
                            int height4 = ((OcrLine) it9.next()).height();
                            if (height3 > height4) {
                                height3 = height4;
                            }
                        }
                        // The overlap must exceed half of the smaller of the line's height and the
                        // row's smallest height: a row spanning 100 to 140 and a line from 120 to
                        // 150 overlap by 20, which is more than 15, so the line joins.
                        if (min > Math.min(height2, height3) * 0.5d) {
                            arrayList3.add(ocrLine5);
                            continue;
                        }
                    }
                    ArrayList arrayList4 = CollectionsKt.arrayListOf(new OcrLine[]{ocrLine5});
                    rows.add(arrayList4);
                }
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                Iterator it10 = rows.iterator();
                while (it10.hasNext()) {
                    // Within each row, lines are reordered by KeyedComparator(5) before joining.
                    arrayList5.add(CollectionsKt.sortedWith((List) it10.next(), new KeyedComparator(5)));
                }
                String str;
                // No usable lines yields empty text, which still goes through the acceptance logic
                // below.
                if (arrayList5.isEmpty()) {
                    str = "";
                } else {
                    ArrayList arrayList6 = new ArrayList();
                    Iterator it11 = arrayList5.iterator();
                    while (it11.hasNext()) {
                        CollectionsKt.addAll(arrayList6, (Iterable) it11.next());
                    }
                    ArrayList heights = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList6, 10));
                    Iterator it12 = arrayList6.iterator();
                    while (it12.hasNext()) {
                        heights.add(Integer.valueOf(((OcrLine) it12.next()).height()));
                    }
                    List sorted2 = CollectionsKt.sorted(heights);
                    // Median line height across all rows, clamped to at least 1 so the paragraph
                    // threshold stays positive.
                    int intValue = ((Number) sorted2.get(sorted2.size() / 2)).intValue();
                    if (intValue < 1) {
                        intValue = 1;
                    }
                    // A gap larger than the median line height starts a new paragraph.
                    StringBuilder sb = new StringBuilder();
                    Integer num = null;
                    Iterator it13 = arrayList5.iterator();
                    while (it13.hasNext()) {
                        List list2 = (List) it13.next();
                        Iterator it14 = list2.iterator();
                        if (!it14.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int i12 = ((OcrLine) it14.next()).top;
                        while (it14.hasNext()) {
                            int i13 = ((OcrLine) it14.next()).top;
                            if (i12 > i13) {
                                i12 = i13;
                            }
                        }
                        if (num != null) {
                            // The gap runs from the previous row's lowest bottom to this row's
                            // topmost edge and must exceed 1.2 times the median: with a median of
                            // 30, a gap of 40 adds a blank line, while a gap of 20 adds only a
                            // newline.
                            sb.append(i12 - num.intValue() > intValue * 1.2d ? "\n\n" : "\n");
                        }
                        // Lines in a row are separated by three spaces, and a limit of -1 means no
                        // truncation, so the ellipsis is never used.
                        sb.append(CollectionsKt.joinToString(list2, "   ", "", "", -1, "...", new TextFunction(1)));
                        Iterator it15 = list2.iterator();
                        if (!it15.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Integer valueOf = Integer.valueOf(((OcrLine) it15.next()).bottom);
                        while (it15.hasNext()) {
                            Integer valueOf2 = Integer.valueOf(((OcrLine) it15.next()).bottom);
                            if (valueOf.compareTo(valueOf2) < 0) {
                                valueOf = valueOf2;
                            }
                        }
                        num = valueOf;
                    }
                    str = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                }
                // The engine name is the lowercase enum name, so HANGUL becomes hangul.
                String lowerCase = lang.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                RecognitionResult recognitionResult = new RecognitionResult(str, lowerCase, false);
                // Early acceptance needs a script, text whose dominant script matches it, and at
                // least one word; LATIN has no script, so its result is only ever a fallback
                // candidate.
                if (lang.script == null || LanguageHeuristics.dominantScript(str) != lang.script || OcrUtils.countWords(str) <= 0) {
                    RecognitionResult recognitionResult2 = (RecognitionResult) best.element;
                    if (recognitionResult2 == null) {
                        best.element = recognitionResult;
                    } else {
                        int words = OcrUtils.countWords(str);
                        RecognitionResult previous = (RecognitionResult) best.element;
                        Intrinsics.checkNotNull(previous);
                        // Ties go to the later recognizer because the comparison is
                        // greater-or-equal.
                        if (words >= OcrUtils.countWords(previous.text)) {
                            best.element = recognitionResult;
                        }
                    }
                    // Tries the next recognizer with the same holder; after the last one the best
                    // candidate is reported, and it is non-null because it was set just above.
                    int i14 = i + 1;
                    if (i14 < recognizers.size()) {
                        OcrUtils.recognize(recognizers, image, onRetry, best, i14);
                    } else {
                        onRetry.invoke((RecognitionResult) best.element);
                    }
                } else {
                    // A match ends the chain without running the remaining recognizers or
                    // consulting the stored best.
                    onRetry.invoke(recognitionResult);
                }
                return Unit.INSTANCE;
            }
            default: {
                String n = (String) obj;
                String[] results = (String[]) this.payload;
                int position = this.index;
                // The translated text fills this chunk's slot before the next chunk, index + 1, is
                // requested, so results fill in order.
                results[position] = n;
                ArrayList chunks = (ArrayList) this.sink;
                ArrayList parts = (ArrayList) this.holder;
                TranslatorImpl translator = (TranslatorImpl) this.source;
                Translations.translateChunk(position + 1, (NetworkCheckTask) this.context, translator, chunks, parts, results);
                return Unit.INSTANCE;
            }
        }
    }
}
