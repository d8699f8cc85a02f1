/*
 * Turns raw recognized text into a list of paragraph strings. Carriage returns are removed and the
 * text is cut into blocks at blank lines. Each line is cleaned: tabs and space runs are
 * normalized, a word-final visarga is rewritten, and leader runs are replaced. Lines with no
 * letter or digit are dropped. The kept lines of a block are rejoined: a hyphenated word is
 * merged, a long line with no sentence end continues with a space, and every other line keeps its
 * break, giving one paragraph per non-empty block.
 */
package app.ocr;

import app.media.ModelTranslator;
import app.media.IntRanges;
import app.media.LangCodes;
import app.media.SetUtils;
import app.text.MatchGroups;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextReflow {

    /**
     * A line ending in any of these characters, the danda and double danda included, is never
     * continued onto the next line.
     */
    public static final char[] sentenceEnders = {'.', '?', '!', '।', '॥', ':', ';'};

    /**
     * Matches a line that opens a numbered or lettered item, such as "12) " or "b. ", with ASCII
     * or Devanagari digits; such a line always starts on a new line.
     */
    public static final Regex numberedItemPattern
            = new Regex("^([0-9\u0966-\u096f]{1,3}|[a-zA-Z])[.)]\\s");

    /**
     * Matches a leading label of 1 to 25 characters ended by a colon or visarga and whitespace,
     * such as "Date: "; if either line has one, the two are not joined with a space.
     */
    public static final Regex labelPattern
           = new Regex("^.{1,25}?[:\u0903]\\s");

    /**
     * Words whose final visarga is kept instead of becoming a colon; the tested match includes the
     * visarga itself.
     */
    public static final Set devanagariLabels = SetUtils.of("अतः", "पुनः", "प्रायः", "क्रमशः", "नमः", "ततः", "स्वतः", "प्रातः", "छः");

    public static ArrayList reflowText(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");

        ArrayList paragraphs = new ArrayList();

        // Dropping every \r turns CRLF into LF, so the patterns below only handle \n.
        String stabilization1 = StringsKt.replace(raw, "\r", "", false);

        List<String> chunks;
        {
            // A separator is a newline, any whitespace (more newlines included), then a newline:
            // "a\n \nb" gives the blocks "a" and "b"; with no separator the whole text is one
            // block.
            Pattern pattern = Pattern.compile("\n\\s*\n");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            StringsKt.requireNonNegativeLimit(0);

            Matcher matcher = pattern.matcher(stabilization1);

            if (!matcher.find()) {
                chunks = LangCodes.listOf(stabilization1.toString());
            } else {
                ArrayList<String> vars = new ArrayList<String>(10);
                int lastEnd = 0;
                do {
                    vars.add(stabilization1.subSequence(lastEnd, matcher.start()).toString());
                    lastEnd = matcher.end();
                } while (matcher.find());

                // The tail after the last separator is always added, so text ending in a blank
                // line yields an empty last block, which later adds no paragraph.
                vars.add(stabilization1.subSequence(lastEnd, stabilization1.length()).toString());
                chunks = vars;
            }
        }


        for (String paragraph : chunks) {
            Iterable<String> rawLines = StringsKt.split(paragraph, new char[]{'\n'}, false, 0);

            ArrayList<String> prepped;

            prepped = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(rawLines, 10));

            for (String line : rawLines) {
                Intrinsics.checkNotNullParameter(line, "line");
                // Tabs become spaces and any run of two or more spaces becomes exactly three, so
                // "Name\t\tAge" turns into "Name   Age"; a line holding such a gap is never
                // continued below.
                String step1 = line.replace('\t', ' ');
                Intrinsics.checkNotNullExpressionValue(step1, "replace(...)");

                String step2;
                {
                    Pattern pattern = Pattern.compile(" {2,}");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    Matcher matcher = pattern.matcher(step1);
                    step2 = matcher.replaceAll("   ");
                    Intrinsics.checkNotNullExpressionValue(step2, "replaceAll(...)");
                }

                String step3 = StringsKt.trim(step2).toString();

                // a visarga after a word becomes a colon, except in known words
                String step4;
                {
                    // Only a visarga followed by whitespace or the end of the line counts, and the
                    // word before it is group 1.
                    String input = step3;
                    Pattern pattern = Pattern.compile("(\\S+)\u0903(?=\\s|$)");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    Matcher matcher = pattern.matcher(input);
                    Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                    ModelTranslator modelTranslator;

                    // modelTranslator holds the current match and becomes null once no further
                    // match exists; each pass copies the text before a match and then its
                    // replacement.
                    if (!matcher.find(0)) {
                        modelTranslator = null;
                    } else {
                        modelTranslator = new ModelTranslator(matcher, 19, input);
                    }

                    if (modelTranslator != null) {
                        int length = input.length();
                        StringBuilder stringBuilder = new StringBuilder(length);
                        int cursor = 0;
                        do {
                            Matcher matchResult = (Matcher) modelTranslator.matcher;
                            stringBuilder.append(input, cursor, IntRanges.of(matchResult.start(), matchResult.end()).getFirst());

                            String group = matchResult.group();
                            Intrinsics.checkNotNullExpressionValue(group, "group(...)");

                            // A match such as "रामः" is replaced by group 1 plus a colon, while
                            // "अतः" or any match ending in "तः" is copied unchanged.
                            String replacement = devanagariLabels.contains(group) || group.endsWith("तः") ?
                                    group : ((MatchGroups) modelTranslator.groups()).get(1) + ":";
                            stringBuilder.append((CharSequence) replacement);

                            cursor = IntRanges.of(matchResult.start(), matchResult.end()).getLast() + 1;
                            ModelTranslator nextModelTranslator;

                            // Searching resumes at the match end, one further if the match was
                            // empty, so every search starts later than the previous one.
                            int start = matchResult.end() + (matchResult.end() == matchResult.start() ? 1 : 0);
                            if (start <= ((String) modelTranslator.text).length()) {
                                Matcher matcher1 = matchResult.pattern().matcher((String) modelTranslator.text);
                                Intrinsics.checkNotNullExpressionValue(matcher1, "matcher(...)");
                                if (!matcher1.find(start)) {
                                    nextModelTranslator = null;
                                } else {
                                    nextModelTranslator = new ModelTranslator(matcher1, 19, (String) modelTranslator.text);
                                }
                                modelTranslator = nextModelTranslator;
                            } else {
                                modelTranslator = null;
                            }
                        } while (cursor < length && modelTranslator != null);

                        if (cursor < length) {
                            stringBuilder.append(input, cursor, length);
                        }
                        step4 = stringBuilder.toString();
                        Intrinsics.checkNotNullExpressionValue(step4, "toString(...)");
                    } else {
                        step4 = input.toString();
                    }
                }

                String step5;
                {
                    // Runs of four or more dots, underscores or hyphens become three spaces, so
                    // "Name____Date" gives "Name   Date"; a run at either end vanishes in the trim
                    // that follows.
                    Pattern pattern = Pattern.compile("[._\\-]{4,}");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(step4, "input");
                    Matcher matcher = pattern.matcher(step4);
                    step5 = matcher.replaceAll("   ");
                }

                // A line with no letter or digit, such as "* *", becomes empty and is dropped
                // below.
                int letterCount = 0;
                int i = 0;
                for (int length = step5.length(); i < length; ++i) {
                    if (Character.isLetterOrDigit(step5.charAt(i))) {
                        ++letterCount;
                    }
                }

                prepped.add(letterCount == 0 ? "" : StringsKt.trim(step5).toString());
            }

            List<String> lines = new ArrayList();
            for (String item : prepped) {
                if (item.length() > 0) lines.add(item);
            }

            // A block whose lines were all dropped adds no paragraph.
            if (lines.isEmpty()) continue;

            Iterator<String> iter = lines.iterator();
            if (!iter.hasNext()) {
                throw new NoSuchElementException();
            }
            // maxLen is the length of the longest kept line, used by the 70 percent test below;
            // the list cannot be empty here.
            int maxLen = iter.next().length();
            for (; iter.hasNext(); ) {
                int len = iter.next().length();
                if (maxLen < len) maxLen = len;
            }

            // pgSb collects the paragraph from the first line on, and prev is always the last
            // single line taken, never the merged text.
            StringBuilder pgSb = new StringBuilder(lines.get(0));
            String prev = lines.get(0);
            int i;
            List rest;
            // rest is every line after the first; the three branches differ only in how that list
            // is built.
            i = lines.size() - 1;
            if (i <= 0) {
                rest = CollectionsKt.emptyList();
            } else if (i == 1) {
                if (lines.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                rest = LangCodes.listOf(lines.get(CollectionsKt.getLastIndex(lines)));
            } else {
                ArrayList result2 = new ArrayList(i);
                i = 1;
                for (int size = lines.size(); i < size; ++i) {
                    result2.add(lines.get(i));
                }
                rest = result2;
            }

            Iterator iterator = rest.iterator();
            while (iterator.hasNext()) {
                // The hyphen rule runs first; otherwise next joins only if prev has no sentence
                // end and no three-space gap, is at least 35 characters and at least 70 percent of
                // maxLen, and next is no numbered item. With maxLen 60, a 40-character prev falls
                // below 42 and next starts a new line.
                String next = (String) iterator.next();

                // rejoin a word hyphenated across two lines
                if (StringsKt.last(pgSb) == '-' && pgSb.length() > 1
                        && Character.isLetter(pgSb.charAt(pgSb.length() - 2))) {
                    Intrinsics.checkNotNullParameter(next, "<this>");
                    if (!(next.length() == 0)) {
                        // "inter-" followed by "national" gives "international" with the hyphen
                        // removed; a next line with an uppercase start falls through to the rules
                        // below and keeps the hyphen.
                        if (Character.isLowerCase(next.charAt(0))) {
                            int sbLen = pgSb.length();
                            pgSb.setLength(sbLen - 1);
                            pgSb.append(next);
                            prev = next;
                            continue;
                        }
                    } else {
                        throw new NoSuchElementException("Char sequence is empty.");
                    }
                }

                // a long line without a sentence end continues on the next one
                if (prev.length() != 0 && next.length() != 0 && !ArraysKt.contains(sentenceEnders, StringsKt.last(prev))
                        && !StringsKt.contains(prev, "   ", false)
                        && prev.length() >= 35
                        && (!(prev.length() < maxLen * 0.7) && !numberedItemPattern.toPattern().matcher(next).find())) {
                    // With no label on either line, next joins with a space unless it starts with
                    // an uppercase letter; a digit or other non-letter start also joins with a
                    // space.
                    if (!labelPattern.toPattern().matcher(next).find() && !labelPattern.toPattern().matcher(prev).find()) {
                        if (next.length() == 0) {
                            throw new NoSuchElementException("Char sequence is empty.");
                        }
                        if (!Character.isUpperCase(next.charAt(0))) {
                            pgSb.append(' ');
                            pgSb.append(next);
                        } else {
                            pgSb.append('\n');
                            pgSb.append(next);
                        }
                    } else {
                        pgSb.append('\n');
                        pgSb.append(next);
                    }
                } else {
                    pgSb.append('\n');
                    pgSb.append(next);
                }
                prev = next;
            }

            // Each non-empty block adds exactly one paragraph, in block order.
            paragraphs.add(pgSb.toString());
        }

        return paragraphs;
    }
}
