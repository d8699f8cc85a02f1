/*
 * Pulls labelled values out of recognised text using keyword lists and one regular expression per
 * label. Static lists hold bill and medicine keywords in several languages and scripts, plus label
 * phrases for amounts, due dates, late fees, account numbers and medicine names. findAmount and
 * findValue both walk a label list in order and build a case-insensitive pattern for each label.
 * Each stops at the first label whose pattern matches anywhere in the text, so list order decides
 * which label wins. findAmount cleans up the matched number and attaches its currency mark, while
 * findValue returns whatever the caller's pattern captures. The other helpers count substrings and
 * join labels into a regex alternation.
 */
package app.ocr;

import app.media.ModelTranslator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class DocumentParser {
    public static final List billKeywords;
    public static final List medicineKeywords;
    public static final List amountLabels;
    public static final List dueDateLabels;
    public static final List lateFeeLabels;
    public static final List accountLabels;
    public static final List medicineNameLabels;

    static {
        String[] elements = {"बिल", "bill", "राशि", "देय", "भुगतान", "बकाया", "कुल", "total", "amount", "invoice", "payable", "due", "उपभोक्ता", "रुपये", "rs.", "₹", "उपभोक्ता संख्या", "factura", "importe", "a pagar", "vencimiento", "recibo", "cliente", "fatura", "boleto", "valor total", "vencimento", "facture", "montant", "échéance", "tagihan", "jatuh tempo", "pelanggan", "rechnung", "betrag", "zu zahlen", "fällig", "kundennummer", "rp", "r$", "€"};
        billKeywords = CollectionsKt.listOf(elements);
        String[] elements2 = {"दवा", "गोली", "कैप्सूल", "सिरप", "खुराक", "tablet", "capsule", "syrup", "dose", "medicine", "mg", "मिलीग्राम", "strip", "batch", "exp", "expiry", "एक्सपायरी", "schedule h", "medicamento", "comprimido", "cápsula", "jarabe", "dosis", "caducidad", "xarope", "validade", "médicament", "comprimé", "gélule", "sirop", "posologie", "péremption", "obat", "kapsul", "sirup", "kedaluwarsa", "arzneimittel", "tabletten", "filmtabletten", "kapseln", "einnahme", "dosierung", "verwendbar bis"};
        medicineKeywords = CollectionsKt.listOf(elements2);
        // Order matters because findAmount stops at the first label that matches. Longer phrases
        // such as "grand total" and "कुल देय राशि" sit before their shorter parts "total" and
        // "कुल", so the more specific label is tried first.
        String[] elements3 = {"कुल देय राशि", "कुल बकाया राशि", "कुल राशि", "बकाया राशि", "देय राशि", "भुगतान राशि", "कुल", "grand total", "importe total", "total a pagar", "valor total", "montant total", "total à payer", "total tagihan", "total", "amount due", "amount payable", "net payable", "payable", "importe a pagar", "valor a pagar", "montant à payer", "montant", "jumlah tagihan", "tagihan", "gesamtbetrag", "zu zahlen", "betrag", "importe"};
        amountLabels = CollectionsKt.listOf(elements3);
        String[] elements4 = {"अंतिम तिथि", "अंतिम दिनांक", "देय तिथि", "भुगतान की तिथि", "due date", "last date", "pay by", "payable by", "due by", "fecha límite", "fecha limite", "pagar antes del", "data de vencimento", "pagar até", "date limite", "date limite de paiement", "batas akhir", "batas waktu", "zahlungsfrist", "fällig am", "zahlbar bis"};
        dueDateLabels = CollectionsKt.listOf(elements4);
        String[] elements5 = {"विलंब शुल्क", "जुर्माना", "late fee", "late payment", "penalty", "recargo", "multa", "penalización", "juros", "atraso", "pénalité", "pénalités", "retard", "majoration", "denda", "keterlambatan", "mahngebühr", "säumniszuschlag", "verspätung"};
        lateFeeLabels = CollectionsKt.listOf(elements5);
        // When these are passed to findValue, which has no start-of-word guard, a short label such
        // as "ca no" can also match inside a longer word.
        String[] elements6 = {"उपभोक्ता संख्या", "ग्राहक संख्या", "खाता संख्या", "बैंक खाता संख्या", "कनेक्शन संख्या", "बिल नंबर", "बिल संख्या", "consumer no", "consumer number", "account no", "account number", "a/c no", "ca no", "customer id", "customer no", "número de cliente", "numero de cliente", "nº de cliente", "número de cuenta", "numero de cuenta", "número da conta", "numero da conta", "número do cliente", "código do cliente", "numéro client", "numéro de client", "numéro de compte", "référence client", "nomor pelanggan", "nomor rekening", "nomor tagihan", "kundennummer", "kontonummer", "vertragsnummer"};
        accountLabels = CollectionsKt.listOf(elements6);
        String[] elements7 = {"दवा का नाम", "medicine name", "drug name", "name of medicine", "nombre del medicamento", "nome do medicamento", "nom du médicament", "nama obat", "name des arzneimittels", "arzneimittel"};
        medicineNameLabels = CollectionsKt.listOf(elements7);
    }

    // The label lists under the names the document readers use.
    public static final List totalKeywords = amountLabels;
    /**
     * Static initializers run in textual order, so these aliases read the lists only after the
     * static block above has filled them. Moved above that block, they would be null.
     */
    public static final List dueDateKeywords = dueDateLabels;
    public static final List accountKeywords = accountLabels;
    public static final List lateFeeKeywords = lateFeeLabels;
    public static final List medicineNameKeywords = medicineNameLabels;

    // Finds the first label followed by an amount; returns (amount with currency, label)
    public static kotlin.Pair findAmount(String str, List list) {
        // Each label is tried in turn. The loop ends with null once the list is exhausted, or with
        // the match of the first label whose pattern is found.
        Iterator it = list.iterator();
        ModelTranslator match;
        String label;
        int position;
        do {
            boolean hasNext = it.hasNext();
            match = null;
            if (!hasNext) {
                return null;
            }
            label = (String) it.next();
            Intrinsics.checkNotNullParameter(label, "literal");
            // Quoting makes every character of the label, including dots and accents, match
            // literally inside the larger pattern.
            String quote = Pattern.quote(label);
            Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
            // The label starts a word, so "total" is not found inside "Subtotal".
            StringBuilder sb = new StringBuilder("(?i)(?<![\\p{L}\\p{M}])");
            sb.append(quote);
            // After the label, up to 25 characters that are neither digits nor currency signs are
            // skipped lazily. Group 1 is an optional currency prefix. Group 2 is a number grouped
            // in lakhs (e.g. "1,05,320.00"), or by . , ' or space (e.g. "1,234.50"), or plain digits
            // with up to two decimals.
            // Group 3 is an optional currency suffix.
            sb.append("[^0-9₹$€£¥₩₽₺₫]{0,25}?(₹|रुपये|रु\\.?|रू\\.?|Rs\\.?|INR|R\\$|Rp\\.?|€|EUR|\\$|£|¥|₩|₽|₺|₫)?\\s*([0-9]{1,2}(?:,[0-9]{2})+,[0-9]{3}(?:\\.[0-9]{1,2})?|[0-9]{1,3}(?:[.,' ][0-9]{3})+(?:[.,][0-9]{1,2})?|[0-9]+(?:[.,][0-9]{1,2})?)\\s*(€|EUR|R\\$|Rp\\.?|₹|\\$|£)?");
            // For "Total Amount Due: Rs. 1,05,320.00", the label "total" is tried before "amount
            // due" and matches "Total" case-insensitively. The pattern then lazily skips " Amount
            // Due: " (13 characters), takes "Rs." as group 1 and matches "1,05,320.00" through the
            // lakh alternative.
            String regex = sb.toString();
            Intrinsics.checkNotNullParameter(regex, "pattern");
            // A fresh Pattern is compiled for every label on every call, and nothing is cached
            // between calls.
            Pattern compile = Pattern.compile(regex);
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            Matcher matcher = compile.matcher(str);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            // position is only read after the loop, as the scan index over the currency prefix.
            position = 0;
            // find(0) scans the whole text from its start and keeps the leftmost place where this
            // label is followed by an amount. Later occurrences are ignored.
            if (matcher.find(0)) {
                // The matcher is wrapped together with the searched text, and its groupValues list
                // is read by group number below, with 1 to 3 matching the regex groups.
                match = new ModelTranslator(matcher, 19, str);
            }
        } while (match == null);
        // The trimmed prefix and suffix are later tested only by length, so an empty string means
        // that no currency mark was captured.
        String prefix = StringsKt.trim((String) ((z1.e_2) match.groupValues()).get(1)).toString();
        String number = StringsKt.trim((String) ((z1.e_2) match.groupValues()).get(2)).toString();
        char[] charArray = {'.', ','};
        Intrinsics.checkNotNullParameter(number, "<this>");
        int length = number.length() - 1;
        CharSequence trimmed;
        // Drop trailing dots and commas
        trim: {
            // The scan runs back from the last character. The first character that is neither '.'
            // nor ',' fixes the end of the kept part, so "1,234." becomes "1,234". A number made
            // only of dots and commas becomes empty.
            if (length >= 0) {
                while (true) {
                    int previous = length - 1;
                    if (!ArraysKt.contains(charArray, number.charAt(length))) {
                        trimmed = number.subSequence(0, length + 1);
                        break trim;
                    }
                    if (previous < 0) {
                        break;
                    }
                    length = previous;
                }
            }
            trimmed = "";
        }
        String amount = trimmed.toString();
        String suffix = StringsKt.trim((String) ((z1.e_2) match.groupValues()).get(3)).toString();
        // When both a suffix and a prefix were matched, only the suffix is kept, after one space.
        // For example, group 2 "12,50" with group 3 "€" gives "12,50 €".
        if (suffix.length() > 0) {
            amount = amount + " " + suffix;
        } else if (prefix.length() != 0) {
            // A prefix made only of symbols is glued to the number, while a prefix with any letter
            // gets a space. So "₹" with "450" gives "₹450", and "Rs." with "450" gives "Rs. 450".
            while (true) {
                if (position >= prefix.length()) {
                    amount = prefix + amount;
                    break;
                }
                if (Character.isLetter(prefix.charAt(position))) {
                    amount = prefix + " " + amount;
                    break;
                }
                position++;
            }
        }
        // The pair is (amount, label), the reverse order of findValue's (label, value).
        return new kotlin.Pair(amount, label);
    }

    // Finds the first label followed by the given value pattern; returns (label, value)
    public static kotlin.Pair findValue(String str, List list, String valuePattern) {
        // This uses the same first-label-wins loop as findAmount, but the label has no
        // start-of-word guard and the shape of the value comes from the caller.
        Iterator it = list.iterator();
        ModelTranslator match;
        String label;
        do {
            boolean hasNext = it.hasNext();
            match = null;
            if (!hasNext) {
                return null;
            }
            label = (String) it.next();
            Intrinsics.checkNotNullParameter(label, "literal");
            String quote = Pattern.quote(label);
            Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
            StringBuilder sb = new StringBuilder("(?i)");
            sb.append(quote);
            // Up to 30 non-digit characters may separate the label from the value. The gap is
            // lazy, so it ends at the first spot where valuePattern can match.
            sb.append("[^0-9]{0,30}?");
            // valuePattern is inserted unquoted. Because the quoted label adds no groups, group 1
            // of the combined pattern is the first group of valuePattern, so valuePattern must
            // contain at least one capture group.
            sb.append(valuePattern);
            String regex = sb.toString();
            Intrinsics.checkNotNullParameter(regex, "pattern");
            Pattern compile = Pattern.compile(regex);
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            Matcher matcher = compile.matcher(str);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            if (matcher.find(0)) {
                match = new ModelTranslator(matcher, 19, str);
            }
        } while (match == null);
        // Only group 1 is returned, trimmed. Text matched by the gap or by the rest of
        // valuePattern is discarded.
        String value = StringsKt.trim((String) ((z1.e_2) match.groupValues()).get(1)).toString();
        return new kotlin.Pair(label, value);
    }

    /**
     * Counts case-sensitive, non-overlapping occurrences of str2 in str. Each search restarts just
     * past the previous hit, so "aaa" contains "aa" once: first at 0, then nothing from index 2.
     */
    public static int countOccurrences(String str, String str2) {
        int h = StringsKt.indexOf(str, str2, 0, false);
        int i = 0;
        while (h >= 0) {
            i++;
            h = StringsKt.indexOf(str, str2, str2.length() + h, false);
        }
        return i;
    }

    /**
     * Builds a regex alternation from the list. TextFunction kind 0 quotes each entry, the entries
     * are separated by "|", and -1 means no limit on the count. For example, ["rs.", "total"]
     * gives "\Qrs.\E|\Qtotal\E".
     */
    public static String joinQuoted(List list) {
        return CollectionsKt.joinToString(list, "|", "", "", -1, "...", new TextFunction(0));
    }

    public static kotlin.Pair findField(String str, List list, String valuePattern) {
        // Passes its arguments unchanged to findValue, so the result is (label, value) or null.
        return findValue(str, list, valuePattern);
    }

    public static String joinLiterals(List list) {
        // Returns exactly what joinQuoted builds.
        return joinQuoted(list);
    }
}
