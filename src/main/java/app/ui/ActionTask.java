/*
 * Runs one of the app's UI actions, chosen by an integer code, when invoked as a no-argument
 * Kotlin function. Each branch works through the worker's target, cast to MainActivity, and uses
 * its speaker, prefs and render method. Branches also read or write the static fields of AppState
 * that other screens share. Speaking, sharing, navigation, preference toggles and system intents
 * go out to the activity or worker. The largest branch classifies recognised text as a bill or a
 * medicine label using keyword scores and regular expressions, stores the resulting ParseResult in
 * AppState.currentItem and opens the result screen.
 */
package app.ui;

import app.inject.ComponentProvider;
import app.media.ModelTranslator;
import app.media.Texts;
import app.mlkit.ComponentRegistry;
import app.ocr.DocumentKind;
import app.ocr.DocumentParser;
import app.ocr.Field;
import app.ocr.Language;
import app.ocr.LocalStrings;
import app.ocr.ParseResult;
import app.ocr.ResultMap;
import app.ocr.ShareMessages;
import app.text.GroupValues;
import app.text.Strings;
import app.util.AppWorker;
import app.util.SynthesisBatch;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One instance binds a fixed action code to a worker, so a single class can serve as the handler
 * for many controls. The code is read only when invoke runs, not when the object is built.
 */
public final class ActionTask implements Function0 {

    /**
     * Selects the branch in invoke. Codes 0 to 28 have their own cases. Any other value, negative
     * ones included, falls to the default branch, which opens the number entry dialog.
     */
    public final int action;
    /**
     * Its target field is cast to MainActivity in most branches, so the worker must wrap that
     * activity or those casts fail with ClassCastException.
     */
    public final AppWorker worker;

    /**
     * The constructor takes the worker first and the action code second, the reverse of the field
     * order.
     */
    public ActionTask(AppWorker appWorker, int i) {
        this.action = i;
        this.worker = appWorker;
    }

    /**
     * Several codes lead to the same work: 3 and 21 both call shareFamilyPhoto, 4 and 20 both call
     * dialFamily, and 17 and 22 both open the family screen.
     */
    @Override
    public final Object invoke() {
        AppWorker appWorker = this.worker;
        switch (this.action) {
            case 0:
                // Either leaves the busy state or starts a translation, depending on
                // AppState.isBusy.
                MainActivity mainActivity = (MainActivity) appWorker.target;
                Speaker speaker = mainActivity.speaker;
                // A speaker field that is still unset raises UninitializedPropertyAccessException
                // naming the property, and the throw after it only ends the branch. The same guard
                // comes before every later use of speaker and prefs in this method.
                if (speaker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                // Speech stops first, so nothing keeps reading the text that is about to be
                // restored or translated.
                speaker.stop();
                // When busy, the label is restored from pendingText, the language goes back to the
                // default, and the busy flag, status and pending action are cleared. All of this
                // happens before render, so the redraw sees the reset state.
                if (AppState.isBusy) {
                    AppState.pendingLabel = AppState.pendingText;
                    Language language = AppState.defaultLanguage;
                    Intrinsics.checkNotNullParameter(language, "<set-?>");
                    AppState.selectedLanguage = language;
                    AppState.isBusy = false;
                    AppState.statusMessage = null;
                    AppState.pendingAction = null;
                    mainActivity.render();
                } else {
                    // A resolved language whose code equals the default's has nothing to translate
                    // to, so the language picker opens in its translate mode. Any other language
                    // goes straight to translateTo.
                    Language language2 = appWorker.resolveLanguage();
                    if (language2.code.equals(AppState.defaultLanguage.code)) {
                        appWorker.launchRequest(new PickKind("translate"));
                    } else {
                        mainActivity.translateTo(language2);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Reads pendingLabel aloud by rendering it to wav files in chunks rather than
                // speaking it directly.
                MainActivity mainActivity2 = (MainActivity) appWorker.target;
                Speaker speaker2 = mainActivity2.speaker;
                if (speaker2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                speaker2.stop();
                Speaker speaker3 = mainActivity2.speaker;
                if (speaker3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                // Any result other than ResultCode.OK from checkLanguage means the selected
                // language can't be used now. The language dialog opens and nothing is
                // synthesised.
                if (speaker3.checkLanguage(AppState.selectedLanguage) != ResultCode.OK) {
                    mainActivity2.showLanguageDialog(AppState.selectedLanguage, false);
                } else {
                    // The loading status is set and highlighting is cleared, then render runs, so
                    // the user sees the status while the files are written.
                    AppState.statusMessage = mainActivity2.getString(R.string.loading);
                    AppState.isHighlighted = false;
                    mainActivity2.render();
                    Speaker speaker4 = mainActivity2.speaker;
                    if (speaker4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("speaker");
                        throw null;
                    }
                    String str = AppState.pendingLabel;
                    Language language3 = AppState.selectedLanguage;
                    float speed = mainActivity2.getSpeed();
                    // Part files are kept in a tts folder under the app cache dir.
                    File cacheDir = mainActivity2.getCacheDir();
                    File file = new File(cacheDir, "tts");
                    // The handler built with code 5 receives the batch outcome. It is called with
                    // null directly on every path where no synthesis is started.
                    ActionHandler actionHandler = new ActionHandler(mainActivity2, 5);
                    Intrinsics.checkNotNullParameter(language3, "lang");
                    // Synthesis starts only when the engine is ready and no earlier batch is
                    // pending, because pendingBatch holds one batch at a time. Otherwise the
                    // handler gets null at once.
                    if (speaker4.ready && speaker4.pendingBatch == null) {
                        speaker4.applyLanguage(language3, speed);
                        // mkdirs creates the folder on first use. Files whose names start with
                        // part, left by an earlier run, are deleted so a shorter new batch can't
                        // leave old parts beside it. listFiles can return null, and the null check
                        // allows for that.
                        file.mkdirs();
                        File[] partFiles = file.listFiles();
                        if (partFiles != null) {
                            for (File file2 : partFiles) {
                                String name = file2.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                if (name.startsWith("part")) {
                                    file2.delete();
                                }
                            }
                        }
                        // splitForSpeech cuts the text into pieces for the chosen language. An
                        // empty list ends the action at once with a null result.
                        ArrayList speechChunks = Speaker.splitForSpeech(language3, str);
                        if (speechChunks.isEmpty()) {
                            actionHandler.invoke(null);
                        } else {
                            // Each chunk gets one output file named by its index. Three chunks
                            // give part0.wav, part1.wav and part2.wav in the tts folder.
                            IntRange chunkIndices = new IntRange(0, speechChunks.size() - 1);
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunkIndices, 10));
                            Iterator it2 = chunkIndices.iterator();
                            while (it2.hasNext()) {
                                arrayList.add(new File(file, "part" + ((IntIterator) it2).nextInt() + ".wav"));
                            }
                            // The batch holding the file list and the handler is stored before the
                            // loop, so it exists by the time any chunk is queued.
                            speaker4.pendingBatch = new SynthesisBatch(arrayList, actionHandler);
                            int i2 = 0;
                            for (Object obj : speechChunks) {
                                int i3 = i2 + 1;
                                // This check fires only if the counter wraps past
                                // Integer.MAX_VALUE.
                                if (i2 < 0) {
                                    throw new ArithmeticException("Index overflow has happened.");
                                }
                                // Each chunk goes to the file with the same index, with an
                                // utterance id built from "f" and that index. A nonzero return
                                // means the request was not accepted, so finishBatch(false) ends
                                // the batch and the remaining chunks are not queued.
                                if (speaker4.tts.synthesizeToFile((String) obj, new Bundle(), (File) arrayList.get(i2), Texts.indexed("f", i2)) != 0) {
                                    speaker4.finishBatch(false);
                                    break;
                                }
                                i2 = i3;
                            }
                        }
                    } else {
                        actionHandler.invoke(null);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                appWorker.getClass();
                // Shares the pending label wrapped by buildShareBody for the UI language, with
                // "text" as the kind argument.
                String label = AppState.pendingLabel;
                MainActivity mainActivity3 = (MainActivity) appWorker.target;
                AppWorker prefs = mainActivity3.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                ShareHelper.shareText(mainActivity3, ShareMessages.buildShareBody(label, prefs.getUiLanguage(), "text"));
                return Unit.INSTANCE;
            case 3:
                appWorker.shareFamilyPhoto();
                return Unit.INSTANCE;
            case 4:
                appWorker.dialFamily();
                return Unit.INSTANCE;
            case 5: {
                appWorker.getClass();
                // Classifies the pending text and extracts its key facts in four steps: normalise
                // digits, pick the localized labels, score keywords, then run the bill or medicine
                // extraction.
                String rawText = AppState.pendingText;
                AppWorker prefs2 = ((MainActivity) appWorker.target).prefs;
                if (prefs2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                String language4 = prefs2.getUiLanguage();
                int length = rawText.length();
                StringBuilder sb = new StringBuilder(length);
                for (int index = 0; index < length; index++) {
                    int c = rawText.charAt(index);
                    // Devanagari digits become ASCII digits
                    if (2406 <= c && c < 2416) {
                        // The ten code points from 2406 to 2415 are shifted down by 2358: 2406
                        // becomes 48, the code of '0', and 2415 becomes 57, the code of '9'. All
                        // other characters pass through unchanged, so the builder ends with the
                        // same length as the input.
                        c -= 2358;
                        c = (char) c;
                    }
                    sb.append((char) c);
                }
                String text = sb.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                Object obj2 = LocalStrings.labels;
                Map map = (Map) obj2;
                // Labels come from the bundle for the UI language code, and an unknown code falls
                // back to "en". MapsKt.getValue throws NoSuchElementException for a missing key,
                // both here and on every later lookup in bundle.texts.
                ResultMap bundle = (ResultMap) map.get(language4);
                if (bundle == null) {
                    bundle = (ResultMap) MapsKt.getValue(map, "en");
                }
                // Each score adds up every occurrence of every keyword in the lower-cased text, so
                // repeated words weigh more than a single mention.
                String lowerForBill = text.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerForBill, "toLowerCase(...)");
                Iterator it3 = DocumentParser.billKeywords.iterator();
                int billScore = 0;
                while (it3.hasNext()) {
                    billScore += DocumentParser.countOccurrences(lowerForBill, (String) it3.next());
                }
                String lowerForMedicine = text.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerForMedicine, "toLowerCase(...)");
                Iterator it4 = DocumentParser.medicineKeywords.iterator();
                int medicineScore = 0;
                while (it4.hasNext()) {
                    medicineScore += DocumentParser.countOccurrences(lowerForMedicine, (String) it4.next());
                }
                List emptyItems = CollectionsKt.emptyList();
                ParseResult result;
                // When neither keyword list occurs at all, the result is DocumentKind.NONE with no
                // fields and the none_line text.
                if (billScore == 0 && medicineScore == 0) {
                    String noneLine = (String) MapsKt.getValue((Map) bundle.texts, "none_line");
                    result = new ParseResult(DocumentKind.NONE, emptyItems, noneLine);
                } else if (billScore >= medicineScore) {
                    ArrayList fields = new ArrayList();
                    // findAmount returns a pair whose first element is the amount text. A null
                    // pair leaves the total field out and also drops it from the summary.
                    Pair totalPair = DocumentParser.findAmount(text, DocumentParser.totalKeywords);
                    String total = totalPair != null ? (String) totalPair.getFirst() : null;
                    if (total != null) {
                        fields.add(new Field((String) MapsKt.getValue((Map) bundle.texts, "total"), total));
                    }
                    List dueDateKeywords = DocumentParser.dueDateKeywords;
                    // The due date is searched in three steps that stop at the first hit. First, a
                    // numeric date (1–2, 1–2 and 2–4 digits split by slash, dot or dash) is given
                    // to findField with the due-date keywords. Then a day number with a month name
                    // and optional four-digit year is tried the same way. Last, such a named date
                    // followed by an until-word anywhere in the text.
                    Pair numericDate = DocumentParser.findField(text, dueDateKeywords, "([0-9]{1,2}\\s*[/.\\-]\\s*[0-9]{1,2}\\s*[/.\\-]\\s*[0-9]{2,4})");
                    String dueDate;
                    if (numericDate == null || (dueDate = (String) numericDate.getSecond()) == null) {
                        Pair namedDate = DocumentParser.findField(text, dueDateKeywords,
                                "([0-9]{1,2}\\s*(?:\u091c\u0928\u0935\u0930\u0940|\u092b\u093c\u0930\u0935\u0930\u0940|\u092b\u0930\u0935\u0930\u0940|\u092e\u093e\u0930\u094d\u091a|\u0905\u092a\u094d\u0930\u0948\u0932|\u092e\u0908|\u091c\u0942\u0928|\u091c\u0941\u0932\u093e\u0908|\u0905\u0917\u0938\u094d\u0924|\u0938\u093f\u0924\u0902\u092c\u0930|\u0938\u093f\u0924\u092e\u094d\u092c\u0930|\u0905\u0915\u094d\u091f\u0942\u092c\u0930|\u0928\u0935\u0902\u092c\u0930|\u0928\u0935\u092e\u094d\u092c\u0930|\u0926\u093f\u0938\u0902\u092c\u0930|january|february|march|april|may|june|july|august|september|october|november|december|enero|febrero|marzo|abril|mayo|junio|julio|agosto|septiembre|setiembre|octubre|noviembre|diciembre|janeiro|fevereiro|mar\u00e7o|maio|junho|setembro|outubro|dezembro|janvier|f\u00e9vrier|mars|avril|juin|juillet|ao\u00fbt|octobre|d\u00e9cembre|januar|februar|m\u00e4rz|mai|juni|juli|oktober|dezember|januari|maret|mei|juni|agustus|desember)(?:\\s*[0-9]{4})?)");
                        if (namedDate != null) {
                            dueDate = (String) namedDate.getSecond();
                        } else {
                            // The third try needs no keyword. (?i) makes the month names and
                            // until-words case-insensitive, and group 1 holds only the date part,
                            // which is trimmed.
                            Pattern untilPattern = Pattern.compile("(?i)([0-9]{1,2}\\s*(?:\u091c\u0928\u0935\u0930\u0940|\u092b\u093c\u0930\u0935\u0930\u0940|\u092b\u0930\u0935\u0930\u0940|\u092e\u093e\u0930\u094d\u091a|\u0905\u092a\u094d\u0930\u0948\u0932|\u092e\u0908|\u091c\u0942\u0928|\u091c\u0941\u0932\u093e\u0908|\u0905\u0917\u0938\u094d\u0924|\u0938\u093f\u0924\u0902\u092c\u0930|\u0938\u093f\u0924\u092e\u094d\u092c\u0930|\u0905\u0915\u094d\u091f\u0942\u092c\u0930|\u0928\u0935\u0902\u092c\u0930|\u0928\u0935\u092e\u094d\u092c\u0930|\u0926\u093f\u0938\u0902\u092c\u0930|january|february|march|april|may|june|july|august|september|october|november|december|enero|febrero|marzo|abril|mayo|junio|julio|agosto|septiembre|setiembre|octubre|noviembre|diciembre|janeiro|fevereiro|mar\u00e7o|maio|junho|setembro|outubro|dezembro|janvier|f\u00e9vrier|mars|avril|juin|juillet|ao\u00fbt|octobre|d\u00e9cembre|januar|februar|m\u00e4rz|mai|juni|juli|oktober|dezember|januari|maret|mei|juni|agustus|desember)(?:\\s*[0-9]{4})?)\\s*(\u0924\u0915|until|hasta|at\u00e9|jusqu|bis)");
                            Intrinsics.checkNotNullExpressionValue(untilPattern, "compile(...)");
                            Matcher untilMatcher = untilPattern.matcher(text);
                            Intrinsics.checkNotNullExpressionValue(untilMatcher, "matcher(...)");
                            // find(0) searches from the start of the text. A miss leaves the due
                            // date null, so neither the field nor the summary mentions it.
                            ModelTranslator untilMatch = !untilMatcher.find(0) ? null : new ModelTranslator(untilMatcher, 19, text);
                            if (untilMatch != null) {
                                String dateGroup = (String) ((GroupValues) untilMatch.groupValues()).get(1);
                                if (dateGroup != null) {
                                    dueDate = StringsKt.trim(dateGroup).toString();
                                } else {
                                    dueDate = null;
                                }
                            } else {
                                dueDate = null;
                            }
                        }
                    }
                    if (dueDate != null) {
                        String dateLabel = (String) MapsKt.getValue((Map) bundle.texts, "last_date");
                        // Runs of whitespace inside the date collapse to one space, so a date
                        // broken by a newline or by several spaces reads as one line.
                        Pattern whitespace = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(whitespace, "compile(...)");
                        String dateValue = whitespace.matcher(dueDate).replaceAll(" ");
                        Intrinsics.checkNotNullExpressionValue(dateValue, "replaceAll(...)");
                        fields.add(new Field(dateLabel, dateValue));
                    }
                    // Matches an account keyword, then up to 12 separator chars that are not
                    // letters, digits or newline, then a value that starts with a letter or digit,
                    // holds a digit and is at least 4 chars of letters, digits, '-' or '/'. Group 2
                    // is that value.
                    String accountRegex = "(?i)(" + DocumentParser.joinLiterals(DocumentParser.accountKeywords) + ")[^A-Za-z0-9\\n]{0,12}((?=[A-Za-z\\-/]*[0-9])[A-Za-z0-9][A-Za-z0-9\\-/]{3,})";
                    Intrinsics.checkNotNullParameter(accountRegex, "pattern");
                    Pattern accountPattern = Pattern.compile(accountRegex);
                    Intrinsics.checkNotNullExpressionValue(accountPattern, "compile(...)");
                    Matcher accountMatcher = accountPattern.matcher(text);
                    Intrinsics.checkNotNullExpressionValue(accountMatcher, "matcher(...)");
                    ModelTranslator accountMatch = !accountMatcher.find(0) ? null : new ModelTranslator(accountMatcher, 19, text);
                    // Only the first account match is used. Its value keeps dashes and slashes in
                    // the field; they become spaces only in the spoken summary.
                    String account = accountMatch != null ? (String) ((GroupValues) accountMatch.groupValues()).get(2) : null;
                    if (account != null) {
                        fields.add(new Field((String) MapsKt.getValue((Map) bundle.texts, "account"), account));
                    }
                    List lateFeeKeywords = DocumentParser.lateFeeKeywords;
                    Pair lateFee = DocumentParser.findAmount(text, lateFeeKeywords);
                    String lateValue = lateFee != null ? (String) lateFee.getFirst() : null;
                    // An amount found after a late-fee keyword is shown as is. If there is no
                    // amount but a late-fee keyword appears anywhere (case-insensitive), the fixed
                    // late_value text stands in for both the field and the summary. Otherwise
                    // lateValue stays null.
                    if (lateFee != null) {
                        fields.add(new Field((String) MapsKt.getValue((Map) bundle.texts, "late_fee"), (String) lateFee.getFirst()));
                    } else {
                        String lateFeeRegex = "(?i)".concat(DocumentParser.joinLiterals(lateFeeKeywords));
                        Intrinsics.checkNotNullParameter(lateFeeRegex, "pattern");
                        Pattern lateFeePattern = Pattern.compile(lateFeeRegex);
                        Intrinsics.checkNotNullExpressionValue(lateFeePattern, "compile(...)");
                        if (lateFeePattern.matcher(text).find()) {
                            lateValue = (String) MapsKt.getValue((Map) bundle.texts, "late_value");
                            fields.add(new Field((String) MapsKt.getValue((Map) bundle.texts, "late_fee"), (String) MapsKt.getValue((Map) bundle.texts, "late_value")));
                        }
                    }
                    // The summary runs in this order: kind, total, last date, account, late fee.
                    // Each part is label, ": ", value and ". ", except that the late-fee part ends
                    // with "." and no space. The final trim removes the trailing space otherwise
                    // left. With only a total of 500, the text is the kind_bill text, ". ", the
                    // total label, then ": 500.".
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append((String) MapsKt.getValue((Map) bundle.texts, "kind_bill"));
                    sb4.append(". ");
                    if (total != null) {
                        sb4.append((String) MapsKt.getValue((Map) bundle.texts, "total"));
                        sb4.append(": ");
                        sb4.append(total);
                        sb4.append(". ");
                    }
                    if (dueDate != null) {
                        sb4.append((String) MapsKt.getValue((Map) bundle.texts, "last_date"));
                        sb4.append(": ");
                        Pattern whitespace2 = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(whitespace2, "compile(...)");
                        String spokenDate = whitespace2.matcher(dueDate).replaceAll(" ");
                        Intrinsics.checkNotNullExpressionValue(spokenDate, "replaceAll(...)");
                        sb4.append(spokenDate);
                        sb4.append(". ");
                    }
                    if (account != null) {
                        sb4.append((String) MapsKt.getValue((Map) bundle.texts, "account"));
                        sb4.append(": ");
                        // Dashes and slashes are read aloud as spaces. AB-12/34 is spoken as AB 12
                        // 34, while the field keeps AB-12/34.
                        sb4.append(StringsKt.replace(StringsKt.replace(account, "-", " ", false), "/", " ", false));
                        sb4.append(". ");
                    }
                    if (lateValue != null) {
                        sb4.append((String) MapsKt.getValue((Map) bundle.texts, "late_fee"));
                        sb4.append(": ");
                        sb4.append(lateValue);
                        sb4.append(".");
                    }
                    String strSb7 = sb4.toString();
                    Intrinsics.checkNotNullExpressionValue(strSb7, "toString(...)");
                    result = new ParseResult(DocumentKind.BILL, fields, StringsKt.trim(strSb7).toString());
                } else {
                    // Medicine branch: fields are added in a fixed order, and that order also
                    // drives the summary.
                    ArrayList fields = new ArrayList();
                    Iterable lines = emptyItems;
                    // Splits on CRLF, LF or CR, with "\r\n" listed first so a Windows line break
                    // counts as one separator. lines stays the empty list unless the iterator
                    // yields at least one range.
                    Iterator rangeIterator = Strings.rangesDelimitedBy(text, new String[]{"\r\n", "\n", "\r"}, false, 0).iterator();
                    if (rangeIterator.hasNext()) {
                        IntRange firstRange = (IntRange) rangeIterator.next();
                        Intrinsics.checkNotNullParameter(firstRange, "it");
                        // A single range becomes a one-item list. Several ranges are all collected
                        // in text order.
                        String firstLine = StringsKt.substring(text, firstRange);
                        if (!rangeIterator.hasNext()) {
                            lines = CollectionsKt.listOf(firstLine);
                        } else {
                            ArrayList allLines = new ArrayList();
                            allLines.add(firstLine);
                            while (rangeIterator.hasNext()) {
                                IntRange range = (IntRange) rangeIterator.next();
                                Intrinsics.checkNotNullParameter(range, "it");
                                allLines.add(StringsKt.substring(text, range));
                            }
                            lines = allLines;
                        }
                    }
                    int lineCount = CollectionsKt.collectionSizeOrDefault(lines, 10);
                    ArrayList trimmedLines = new ArrayList(lineCount);
                    // Lines are trimmed and the empty ones dropped. nonEmptyLines is used only by
                    // the dose-line fallback for the name.
                    for (String line : (Iterable<String>) lines) {
                        trimmedLines.add(StringsKt.trim(line).toString());
                    }
                    ArrayList nonEmptyLines = new ArrayList();
                    for (Object lineObject : trimmedLines) {
                        if (((String) lineObject).length() > 0) {
                            nonEmptyLines.add(lineObject);
                        }
                    }
                    // Group 2 is the name: 2 to 60 characters up to the line end, after a name
                    // keyword, optional spaces and an optional colon or dash. It is trimmed before
                    // use.
                    String nameRegex = "(?i)(" + DocumentParser.joinLiterals(DocumentParser.medicineNameKeywords) + ")\\s*[:\\-]?\\s*([^\\n]{2,60})";
                    Intrinsics.checkNotNullParameter(nameRegex, "pattern");
                    Pattern namePattern = Pattern.compile(nameRegex);
                    Intrinsics.checkNotNullExpressionValue(namePattern, "compile(...)");
                    Matcher nameMatcher = namePattern.matcher(text);
                    Intrinsics.checkNotNullExpressionValue(nameMatcher, "matcher(...)");
                    ModelTranslator nameMatch = !nameMatcher.find(0) ? null : new ModelTranslator(nameMatcher, 19, text);
                    String nameGroup;
                    String medicineName;
                    // Only a missing match leads to the fallback. A found group is always trimmed
                    // and used as is.
                    if (nameMatch == null || (nameGroup = (String) ((GroupValues) nameMatch.groupValues()).get(2)) == null
                            || (medicineName = StringsKt.trim(nameGroup).toString()) == null) {
                        // Fall back to the first line that mentions a dose form
                        Iterator lineIterator = nonEmptyLines.iterator();
                        Object found;
                        String candidate;
                        Pattern dosePattern;
                        // The loop stops at the first non-empty line in which the dose pattern
                        // finds a match, and found stays null if no line matches. The pattern is
                        // case-insensitive, and mg must stand as a whole word.
                        do {
                            if (!lineIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = lineIterator.next();
                            candidate = (String) found;
                            dosePattern = Pattern.compile("(?i)\\bmg\\b|\u092e\u093f\u0932\u0940\u0917\u094d\u0930\u093e\u092e|tablet|capsule|\u0917\u094b\u0932\u0940|\u0915\u0948\u092a\u094d\u0938\u0942\u0932|syrup|\u0938\u093f\u0930\u092a|comprimido|c\u00e1psula|jarabe|comprim\u00e9|tabletten|kapsul");
                            Intrinsics.checkNotNullExpressionValue(dosePattern, "compile(...)");
                            Intrinsics.checkNotNullParameter(candidate, "input");
                        } while (!dosePattern.matcher(candidate).find());
                        String doseLine = (String) found;
                        if (doseLine != null) {
                            // Text from the first " Each " onwards is cut off. The match is
                            // case-sensitive and needs the spaces around the word, so "X 500 mg
                            // Each strip" becomes "X 500 mg".
                            int eachIndex = StringsKt.indexOf(doseLine, " Each ", 0, false);
                            if (eachIndex != -1) {
                                doseLine = doseLine.substring(0, eachIndex);
                                Intrinsics.checkNotNullExpressionValue(doseLine, "substring(...)");
                            }
                            medicineName = StringsKt.trim(doseLine).toString();
                        } else {
                            medicineName = null;
                        }
                    }
                    if (medicineName != null) {
                        String medicineLabel = (String) MapsKt.getValue((Map) bundle.texts, "medicine");
                        // The shown name is cut to its first 60 characters, whichever way it was
                        // found.
                        String shortName = StringsKt.take(medicineName, 60);
                        fields.add(new Field(medicineLabel, shortName));
                    }
                    ArrayList timesOfDay = new ArrayList();
                    // The time-of-day, frequency and meal patterns have no (?i), so they run on
                    // this Locale.ROOT lower-cased copy. The days, expiry, children and
                    // prescription patterns run on the original text instead.
                    String lower = text.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                    Pattern morningPattern = Pattern.compile("\u0938\u0941\u092c\u0939|morning|por la ma\u00f1ana|pela manh\u00e3|le matin|pagi|morgens");
                    Intrinsics.checkNotNullExpressionValue(morningPattern, "compile(...)");
                    // Each time of day is checked on its own, so several can be listed. They are
                    // always added in the order morning, afternoon, evening, night.
                    if (morningPattern.matcher(lower).find()) {
                        timesOfDay.add((String) MapsKt.getValue((Map) bundle.texts, "morning"));
                    }
                    Pattern afternoonPattern = Pattern.compile("\u0926\u094b\u092a\u0939\u0930|afternoon|noon|mediod\u00eda|apr\u00e8s-midi|siang|mittags");
                    Intrinsics.checkNotNullExpressionValue(afternoonPattern, "compile(...)");
                    if (afternoonPattern.matcher(lower).find()) {
                        timesOfDay.add((String) MapsKt.getValue((Map) bundle.texts, "afternoon"));
                    }
                    Pattern eveningPattern = Pattern.compile("\u0936\u093e\u092e|evening|noche|noite|soir|malam|abends");
                    Intrinsics.checkNotNullExpressionValue(eveningPattern, "compile(...)");
                    if (eveningPattern.matcher(lower).find()) {
                        timesOfDay.add((String) MapsKt.getValue((Map) bundle.texts, "evening"));
                    }
                    Pattern nightPattern = Pattern.compile("\u0930\u093e\u0924|night|bedtime|al acostarse|ao deitar|au coucher|sebelum tidur|schlafen");
                    Intrinsics.checkNotNullExpressionValue(nightPattern, "compile(...)");
                    if (nightPattern.matcher(lower).find()) {
                        timesOfDay.add((String) MapsKt.getValue((Map) bundle.texts, "night"));
                    }
                    // Frequency is checked from three times down to once and stops at the first
                    // match, so text containing both three-times and twice wording gives 3. A
                    // value of 0 means no frequency was found.
                    Pattern threeTimesPattern = Pattern.compile("\u0924\u0940\u0928 \u092c\u093e\u0930|three times|thrice|3 times|tres veces|tr\u00eas vezes|trois fois|3 kali|dreimal");
                    Intrinsics.checkNotNullExpressionValue(threeTimesPattern, "compile(...)");
                    int timesPerDay;
                    if (threeTimesPattern.matcher(lower).find()) {
                        timesPerDay = 3;
                    } else {
                        Pattern twoTimesPattern = Pattern.compile("\u0926\u094b \u092c\u093e\u0930|two times|twice|2 times|dos veces|duas vezes|deux fois|2 kali|zweimal");
                        Intrinsics.checkNotNullExpressionValue(twoTimesPattern, "compile(...)");
                        if (twoTimesPattern.matcher(lower).find()) {
                            timesPerDay = 2;
                        } else {
                            Pattern onceDailyPattern = Pattern.compile("\u090f\u0915 \u092c\u093e\u0930|once a day|one time|1 time|una vez|uma vez|une fois|sekali|einmal");
                            Intrinsics.checkNotNullExpressionValue(onceDailyPattern, "compile(...)");
                            if (onceDailyPattern.matcher(lower).find()) {
                                timesPerDay = 1;
                            } else {
                                timesPerDay = 0;
                            }
                        }
                    }
                    // Listed times of day take priority. The count is used only when no time was
                    // found, filling {n} in the times_a_day text, such as 2 for twice. Text saying
                    // "twice, morning and night" therefore yields the morning and night labels,
                    // not the count.
                    if (!timesOfDay.isEmpty()) {
                        String whenLabel = (String) MapsKt.getValue((Map) bundle.texts, "when_take");
                        // The labels are joined with ", " and no prefix, suffix or limit, giving
                        // for example the morning label, a comma and space, then the night label.
                        String whenValue = CollectionsKt.joinToString(timesOfDay, ", ", "", "", -1, "...", null);
                        fields.add(new Field(whenLabel, whenValue));
                    } else if (timesPerDay > 0) {
                        String whenLabel = (String) MapsKt.getValue((Map) bundle.texts, "when_take");
                        String whenValue = StringsKt.replace((String) MapsKt.getValue((Map) bundle.texts, "times_a_day"), "{n}",
                                String.valueOf(timesPerDay), false);
                        fields.add(new Field(whenLabel, whenValue));
                    }
                    Pattern beforeFoodPattern = Pattern.compile("\u0916\u093e\u0928\u093e \u0916\u093e\u0928\u0947 \u0938\u0947 \u092a\u0939\u0932\u0947|\u0916\u093e\u0928\u0947 \u0938\u0947 \u092a\u0939\u0932\u0947|before (food|meal)|\u0916\u093e\u0932\u0940 \u092a\u0947\u091f|empty stomach|antes de (comer|las comidas)|en ayunas|antes das refei\u00e7\u00f5es|antes de comer|em jejum|avant le repas|\u00e0 jeun|avant les repas|sebelum makan|perut kosong|vor dem essen|vor den mahlzeiten|n\u00fcchtern");
                    Intrinsics.checkNotNullExpressionValue(beforeFoodPattern, "compile(...)");
                    String mealAdvice;
                    // Before-food wording wins over after-food, which wins over with-food. Only
                    // one meal hint is kept, under the with_meals label.
                    if (beforeFoodPattern.matcher(lower).find()) {
                        mealAdvice = (String) MapsKt.getValue((Map) bundle.texts, "before_food");
                    } else {
                        Pattern afterFoodPattern = Pattern.compile("\u0916\u093e\u0928\u093e \u0916\u093e\u0928\u0947 \u0915\u0947 \u092c\u093e\u0926|\u0916\u093e\u0928\u0947 \u0915\u0947 \u092c\u093e\u0926|after (food|meal|eating)|despu\u00e9s de (comer|las comidas)|ap\u00f3s as refei\u00e7\u00f5es|depois das refei\u00e7\u00f5es|depois de comer|apr\u00e8s le repas|apr\u00e8s les repas|sesudah makan|setelah makan|nach dem essen|nach den mahlzeiten");
                        Intrinsics.checkNotNullExpressionValue(afterFoodPattern, "compile(...)");
                        if (afterFoodPattern.matcher(lower).find()) {
                            mealAdvice = (String) MapsKt.getValue((Map) bundle.texts, "after_food");
                        } else {
                            Pattern withFoodPattern = Pattern.compile("\u0916\u093e\u0928\u0947 \u0915\u0947 \u0938\u093e\u0925|with (food|meal)|con las comidas|con la comida|com as refei\u00e7\u00f5es|com a comida|pendant le repas|bersama makan|saat makan|mit dem essen");
                            Intrinsics.checkNotNullExpressionValue(withFoodPattern, "compile(...)");
                            if (withFoodPattern.matcher(lower).find()) {
                                mealAdvice = (String) MapsKt.getValue((Map) bundle.texts, "with_food");
                            } else {
                                mealAdvice = null;
                            }
                        }
                    }
                    if (mealAdvice != null) {
                        String mealLabel = (String) MapsKt.getValue((Map) bundle.texts, "with_meals");
                        fields.add(new Field(mealLabel, mealAdvice));
                    }
                    // Takes the first 1–2 digit number followed by optional spaces and a day word
                    // with a word boundary after it. "5 days" gives 5, which then fills {n} in the
                    // days_value text.
                    Pattern daysPattern = Pattern.compile("(?i)(\\d{1,2})\\s*(\u0926\u093f\u0928|days?|d\u00edas?|dias|hari|tage|tagen|jours?)\\b");
                    Intrinsics.checkNotNullExpressionValue(daysPattern, "compile(...)");
                    Matcher daysMatcher = daysPattern.matcher(text);
                    Intrinsics.checkNotNullExpressionValue(daysMatcher, "matcher(...)");
                    ModelTranslator daysMatch = !daysMatcher.find(0) ? null : new ModelTranslator(daysMatcher, 19, text);
                    String days;
                    if (daysMatch == null || (days = (String) ((GroupValues) daysMatch.groupValues()).get(1)) == null) {
                        // Hindi number words before "days"
                        Pattern hindiDaysPattern = Pattern.compile("(\u092a\u093e\u0901\u091a|\u092a\u093e\u0902\u091a|\u091b\u0939|\u091b\u0903|\u0938\u093e\u0924|\u0906\u0920|\u0928\u094c|\u0926\u0938|\u0924\u0940\u0928|\u091a\u093e\u0930|\u0926\u094b|\u090f\u0915)\\s*\u0926\u093f\u0928");
                        Intrinsics.checkNotNullExpressionValue(hindiDaysPattern, "compile(...)");
                        Matcher hindiDaysMatcher = hindiDaysPattern.matcher(text);
                        Intrinsics.checkNotNullExpressionValue(hindiDaysMatcher, "matcher(...)");
                        ModelTranslator hindiDaysMatch = !hindiDaysMatcher.find(0) ? null : new ModelTranslator(hindiDaysMatcher, 19, text);
                        if (hindiDaysMatch != null && (days = (String) ((GroupValues) hindiDaysMatch.groupValues()).get(1)) != null) {
                            // The switch replaces the matched word with the digit string of its
                            // case. The result fills days_value exactly as a digit match would.
                            switch (days) {
                                case "\u0906\u0920":
                                    days = "8";
                                    break;
                                case "\u090f\u0915":
                                    days = "1";
                                    break;
                                case "\u091b\u0903":
                                    days = "6";
                                    break;
                                case "\u091b\u0939":
                                    days = "6";
                                    break;
                                case "\u0926\u0938":
                                    days = "10";
                                    break;
                                case "\u0926\u094b":
                                    days = "2";
                                    break;
                                case "\u0928\u094c":
                                    days = "9";
                                    break;
                                case "\u091a\u093e\u0930":
                                    days = "4";
                                    break;
                                case "\u0924\u0940\u0928":
                                    days = "3";
                                    break;
                                case "\u0938\u093e\u0924":
                                    days = "7";
                                    break;
                                case "\u092a\u093e\u0901\u091a":
                                    days = "5";
                                    break;
                                case "\u092a\u093e\u0902\u091a":
                                    days = "5";
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            days = null;
                        }
                    }
                    if (days != null) {
                        String daysLabel = (String) MapsKt.getValue((Map) bundle.texts, "days");
                        String daysValue = StringsKt.replace((String) MapsKt.getValue((Map) bundle.texts, "days_value"), "{n}", days, false);
                        fields.add(new Field(daysLabel, daysValue));
                    }
                    // Expiry needs a keyword, then an optional dot, colon or dash and an optional
                    // date word, then 1–2 digits, a separator and 2–4 digits. Only group 2 is
                    // kept.
                    Pattern expiryPattern = Pattern.compile("(?i)(exp(?:iry)?(?:\\s*date)?|\u090f\u0915\u094d\u0938\u092a\u093e\u092f\u0930\u0940|\u0938\u092e\u093e\u092a\u094d\u0924\u093f(?:\\s*\u0924\u093f\u0925\u093f)?|caducidad|fecha de caducidad|validade|data de validade|validade at\u00e9|p\u00e9remption|date de p\u00e9remption|kedaluwarsa|verwendbar bis)\\.?\\s*[:\\-]?\\s*(?:date|fecha|data)?\\s*(\\d{1,2}\\s*[/.\\-]\\s*\\d{2,4})");
                    Intrinsics.checkNotNullExpressionValue(expiryPattern, "compile(...)");
                    Matcher expiryMatcher = expiryPattern.matcher(text);
                    Intrinsics.checkNotNullExpressionValue(expiryMatcher, "matcher(...)");
                    ModelTranslator expiryMatch = !expiryMatcher.find(0) ? null : new ModelTranslator(expiryMatcher, 19, text);
                    if (expiryMatch != null) {
                        String expiryLabel = (String) MapsKt.getValue((Map) bundle.texts, "expiry");
                        // Spaces are removed from the matched value, so "12 / 34" is shown as
                        // "12/34".
                        String expiryValue = StringsKt.replace((String) ((GroupValues) expiryMatch.groupValues()).get(2), " ", "", false);
                        fields.add(new Field(expiryLabel, expiryValue));
                    }
                    // A mention of children, or of a prescription or doctor, adds a fixed advice
                    // field instead of text taken from the label. These matches are
                    // case-insensitive and have no word boundaries.
                    Pattern childrenPattern = Pattern.compile("(?i)\u092c\u091a\u094d\u091a\u094b\u0902|children|child|ni\u00f1os|ni\u00f1o|crian\u00e7as|enfants|anak|kinder");
                    Intrinsics.checkNotNullExpressionValue(childrenPattern, "compile(...)");
                    if (childrenPattern.matcher(text).find()) {
                        String careLabel = (String) MapsKt.getValue((Map) bundle.texts, "care_label");
                        String care = (String) MapsKt.getValue((Map) bundle.texts, "care");
                        fields.add(new Field(careLabel, care));
                    }
                    Pattern prescriptionPattern = Pattern.compile("(?i)schedule h|prescription|\u092a\u0930\u094d\u091a\u0940|\u0921\u0949\u0915\u094d\u091f\u0930|physician|doctor|receta|m\u00e9dico|prescri\u00e7\u00e3o|ordonnance|m\u00e9decin|resep|dokter|rezept|arzt");
                    Intrinsics.checkNotNullExpressionValue(prescriptionPattern, "compile(...)");
                    if (prescriptionPattern.matcher(text).find()) {
                        String adviceLabel = (String) MapsKt.getValue((Map) bundle.texts, "advice_label");
                        String advice = (String) MapsKt.getValue((Map) bundle.texts, "advice");
                        fields.add(new Field(adviceLabel, advice));
                    }
                    // The summary is none_line when no field was found. Otherwise it is
                    // kind_medicine plus "." followed by " label: value." for each field, in the
                    // order the fields were added.
                    StringBuilder summary = new StringBuilder();
                    summary.append(fields.isEmpty() ? (String) MapsKt.getValue((Map) bundle.texts, "none_line")
                            : (String) MapsKt.getValue((Map) bundle.texts, "kind_medicine") + ".");
                    if (!fields.isEmpty()) {
                        for (Field field : (ArrayList<Field>) fields) {
                            summary.append(" ");
                            summary.append(field.label);
                            summary.append(": ");
                            summary.append(field.value);
                            summary.append(".");
                        }
                    }
                    String summaryText = summary.toString();
                    Intrinsics.checkNotNullExpressionValue(summaryText, "toString(...)");
                    String trimmedSummary = StringsKt.trim(summaryText).toString();
                    // The none_line fallback applies only when the trimmed summary is empty.
                    String spokenSummary = trimmedSummary.length() == 0 ? (String) MapsKt.getValue((Map) bundle.texts, "none_line") : trimmedSummary;
                    result = new ParseResult(DocumentKind.MEDICINE, fields, spokenSummary);
                }
                // The result is stored in shared state before the result screen is requested, so
                // that screen can read it from AppState.
                AppState.currentItem = result;
                appWorker.launchRequest(Screen.RESULT);
                return Unit.INSTANCE;
            }
            case 6:
                // Stops speech, clears the back stack so going back can't return to earlier
                // screens, sets HOME and redraws.
                MainActivity mainActivity4 = (MainActivity) appWorker.target;
                Speaker speaker5 = mainActivity4.speaker;
                if (speaker5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                speaker5.stop();
                mainActivity4.routeStack.clear();
                mainActivity4.route = Screen.HOME;
                mainActivity4.render();
                return Unit.INSTANCE;
            case 7:
                appWorker.getClass();
                MainActivity mainActivity13 = (MainActivity) appWorker.target;
                mainActivity13.getClass();
                // Starts free-form voice input. The recognition language is the saved language's
                // ttsTag, offline recognition is preferred, and the speech prompt string is shown.
                Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH")
                        .putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                AppWorker prefs7 = mainActivity13.prefs;
                if (prefs7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                Intent speechIntentWithExtras = speechIntent.putExtra("android.speech.extra.LANGUAGE", prefs7.loadLanguage().ttsTag)
                        .putExtra("android.speech.extra.PREFER_OFFLINE", true)
                        .putExtra("android.speech.extra.PROMPT", mainActivity13.getString(R.string.speech_prompt));
                Intrinsics.checkNotNullExpressionValue(speechIntentWithExtras, "putExtra(...)");
                try {
                    // The recognised text comes back to the activity under request code 3. When no
                    // app handles the intent, a toast is shown instead.
                    mainActivity13.startActivityForResult(speechIntentWithExtras, 3);
                } catch (ActivityNotFoundException unused) {
                    mainActivity13.showToast(R.string.speech_not_supported);
                }
                return Unit.INSTANCE;
            case 8:
                appWorker.getClass();
                ((MainActivity) appWorker.target).openCamera();
                return Unit.INSTANCE;
            case 9:
                MainActivity mainActivity5 = (MainActivity) appWorker.target;
                Speaker speaker6 = mainActivity5.speaker;
                if (speaker6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                speaker6.stop();
                Intent intentPutExtra = new Intent("android.intent.action.OPEN_DOCUMENT").addCategory("android.intent.category.OPENABLE").setType("*/*").putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "application/pdf"});
                Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                try {
                    mainActivity5.startActivityForResult(intentPutExtra, 2);
                } catch (ActivityNotFoundException unused) {
                    mainActivity5.showToast(R.string.pdf_not_supported);
                }
                return Unit.INSTANCE;
            case 10:
                appWorker.launchRequest(Screen.SCAN);
                return Unit.INSTANCE;
            case 11:
                appWorker.getClass();
                appWorker.launchRequest(new PickKind("reading"));
                return Unit.INSTANCE;
            case 12:
                appWorker.getClass();
                appWorker.launchRequest(new PickKind("ui"));
                return Unit.INSTANCE;
            case 13:
                appWorker.showPicker();
                return Unit.INSTANCE;
            case 14:
                // Flips auto_read, whose default is true, so the first tap on a fresh install
                // stores false. apply writes in the background while later reads already see the
                // new value, and render redraws the switch.
                MainActivity mainActivity6 = (MainActivity) appWorker.target;
                AppWorker prefs3 = mainActivity6.prefs;
                if (prefs3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                SharedPreferences sharedPreferences = (SharedPreferences) prefs3.target;
                boolean z2 = !sharedPreferences.getBoolean("auto_read", true);
                sharedPreferences.edit().putBoolean("auto_read", z2).apply();
                mainActivity6.render();
                return Unit.INSTANCE;
            case 15:
                // Acts as play/pause. While speaking, it remembers the current segment and stops;
                // otherwise it resumes from the remembered segment.
                MainActivity mainActivity7 = (MainActivity) appWorker.target;
                Speaker speaker7 = mainActivity7.speaker;
                if (speaker7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                if (speaker7.ready && speaker7.tts.isSpeaking()) {
                    Speaker speaker8 = mainActivity7.speaker;
                    if (speaker8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("speaker");
                        throw null;
                    }
                    // A negative segment index, such as -1, is stored as 0, so resuming starts
                    // from the first segment.
                    int i5 = speaker8.segmentIndex;
                    AppState.counter = i5 >= 0 ? i5 : 0;
                    speaker8.stop();
                } else {
                    mainActivity7.speak(AppState.counter);
                }
                return Unit.INSTANCE;
            case 16:
                MainActivity mainActivity8 = (MainActivity) appWorker.target;
                AppWorker prefs4 = mainActivity8.prefs;
                if (prefs4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                SharedPreferences sharedPreferences2 = (SharedPreferences) prefs4.target;
                // Works like the auto_read toggle, but direct_camera defaults to false, so the
                // first tap stores true.
                boolean z3 = !sharedPreferences2.getBoolean("direct_camera", false);
                sharedPreferences2.edit().putBoolean("direct_camera", z3).apply();
                mainActivity8.render();
                return Unit.INSTANCE;
            case 17:
                appWorker.launchRequest(Screen.FAMILY);
                return Unit.INSTANCE;
            case 18:
                // Font size goes up by 4 here and down by 4 in the next case.
                appWorker.adjustFontSize(4.0f);
                return Unit.INSTANCE;
            case 19:
                appWorker.adjustFontSize(-4.0f);
                return Unit.INSTANCE;
            case 20:
                appWorker.dialFamily();
                return Unit.INSTANCE;
            case 21:
                appWorker.shareFamilyPhoto();
                return Unit.INSTANCE;
            case 22:
                appWorker.launchRequest(Screen.FAMILY);
                return Unit.INSTANCE;
            case 23:
                appWorker.launchRequest(Screen.SETTINGS);
                return Unit.INSTANCE;
            case 24:
                appWorker.getClass();
                // Reads the current result aloud once the speaker is ready. If there is no result
                // yet, nothing happens.
                ParseResult parseResult = AppState.currentItem;
                if (parseResult != null) {
                    MainActivity mainActivity9 = (MainActivity) appWorker.target;
                    Speaker speaker9 = mainActivity9.speaker;
                    if (speaker9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("speaker");
                        throw null;
                    }
                    speaker9.enqueueWhenReady(new DeferredAction(mainActivity9, 0, parseResult));
                }
                return Unit.INSTANCE;
            case 25:
                appWorker.launchRequest(Screen.ABOUT);
                return Unit.INSTANCE;
            case 26:
                appWorker.getClass();
                MainActivity mainActivity10 = (MainActivity) appWorker.target;
                AppWorker prefs5 = mainActivity10.prefs;
                if (prefs5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // Shares the UI language's share template with {link} replaced by the link built
                // for "parents".
                ShareHelper.shareText(mainActivity10, StringsKt.replace(LocalStrings.shareMessage(prefs5.getUiLanguage()).shareTemplate, "{link}", ShareMessages.shareLink("parents"), false));
                return Unit.INSTANCE;
            case 27:
                appWorker.getClass();
                appWorker.launchRequest(new PickKind("parents"));
                return Unit.INSTANCE;
            case 28:
                // Prepares translation for the activity's language, or for the saved language when
                // the activity has none set.
                MainActivity mainActivity11 = (MainActivity) appWorker.target;
                Language language5 = mainActivity11.language;
                if (language5 == null) {
                    AppWorker prefs6 = mainActivity11.prefs;
                    if (prefs6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    language5 = prefs6.loadLanguage();
                }
                int[] itemStates = ScreenBuilder.itemStates;
                // The first five entries of the shared itemStates array are reset to 0 before the
                // check. The listener receives this same array.
                Arrays.fill(itemStates, 0, 5, 0);
                String code = language5.code;
                Task downloadTask = null;
                // English needs no model, so a task already completed with null stands in for the
                // download.
                if (code.equals("en")) {
                    downloadTask = Tasks.forResult(null);
                } else {
                    // fromLanguageTag returns null for a tag ML Kit can't translate, and
                    // checkNotNull then throws a NullPointerException.
                    String modelLanguage = TranslateLanguage.fromLanguageTag(code);
                    Intrinsics.checkNotNull(modelLanguage);
                    TranslateRemoteModel modelName = new TranslateRemoteModel(modelLanguage);
                    DownloadConditions modelOptions = new DownloadConditions();
                    ComponentRegistry registry = Translations.registry;
                    registry.getClass();
                    HashMap providers = registry.providers;
                    // The download goes through the manager registered for TranslateRemoteModel.
                    // Without one, a task already failed with an MlKitException carrying the
                    // message stands in, so the listener handles both outcomes the same way.
                    if (providers.containsKey(TranslateRemoteModel.class)) {
                        ComponentProvider provider = (ComponentProvider) providers.get(TranslateRemoteModel.class);
                        Preconditions.checkNotNull(provider);
                        downloadTask = ((RemoteModelManager) provider.get()).download(modelName, modelOptions);
                    } else {
                        String message = Texts.join("Feature model '", TranslateRemoteModel.class.getSimpleName(),
                                "' doesn't have a corresponding modelmanager registered.");
                        downloadTask = Tasks.forException(new MlKitException(message, 13));
                    }
                    Intrinsics.checkNotNullExpressionValue(downloadTask, "download(...)");
                }
                // render runs right away, before the task completes, so the screen shows the reset
                // states. The listener later gets the language, the activity and itemStates.
                downloadTask.addOnCompleteListener(new NetworkCheckTask(language5, mainActivity11, itemStates));
                mainActivity11.render();
                return Unit.INSTANCE;
            default:
                appWorker.getClass();
                MainActivity mainActivity12 = (MainActivity) appWorker.target;
                mainActivity12.getClass();
                // Any other code opens a dialog with a multi-line field of at least four lines,
                // padded 16 dp at the sides and 12 dp at top and bottom.
                EditText editText = new EditText(mainActivity12);
                editText.setHint(mainActivity12.getString(R.string.number_hint));
                editText.setMinLines(4);
                editText.setGravity(8388659);
                editText.setPadding(ViewFactory.dpToPx(mainActivity12, 16), ViewFactory.dpToPx(mainActivity12, 12), ViewFactory.dpToPx(mainActivity12, 16), ViewFactory.dpToPx(mainActivity12, 12));
                // Send hands the field and the activity to DialogConfirmListener. Cancel has no
                // listener, so it only closes the dialog.
                new AlertDialog.Builder(mainActivity12).setTitle(R.string.dialog_enter_number).setView(editText).setPositiveButton(R.string.dialog_send, new DialogConfirmListener(editText, mainActivity12)).setNegativeButton(R.string.dialog_cancel, null).show();
                return Unit.INSTANCE;
        }
    }
}
