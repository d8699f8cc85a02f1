/*
 * Shared mutable state kept as public static fields with no instances and no synchronization, so
 * callers read and write it directly. It holds the busy flag, progress, pending text and action,
 * preview bitmap, output file, current parse result, segment counters and references to a status
 * view and scroll container.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ocr.Language;
import app.ocr.LanguageCatalog;
import app.ocr.ParseResult;

import kotlin.jvm.functions.Function0;

import java.io.File;

public abstract class AppState {
    public static String statusMessage;
    public static boolean isHighlighted;
    public static String pendingLabel = "";
    public static String pendingText = "";
    public static Language selectedLanguage;
    public static boolean isBusy;
    public static ParseResult currentItem;
    public static int progress;
    public static Bitmap previewBitmap;
    public static float defaultTextSize = 30.0f;
    /**
     * Class initialization sets selectedLanguage and defaultLanguage to the same catalog default
     * in one chained assignment, so both start equal.
     */
    public static Language defaultLanguage = AppState.selectedLanguage = LanguageCatalog.defaultLanguage;

    /**
     * Leaves selectedLanguage, defaultLanguage, defaultTextSize, statusView, scrollContainer,
     * counter, selectedIndex, hasFailed and pendingUri untouched, so those values survive a reset.
     */
    public static void reset() {
        pendingLabel = "";
        pendingText = "";
        isBusy = false;
        progress = 0;
        previewBitmap = null;
        outputFile = null;
        currentItem = null;
        statusMessage = null;
        isHighlighted = false;
        pendingAction = null;
        segmentCount = 0;
        segmentIndex = 0;
        hasResult = false;
    }

    public static Function0 pendingAction;
    public static boolean hasResult;
    public static TextView statusView;
    public static ScrollView scrollContainer;
    public static int segmentCount;
    public static int segmentIndex;
    public static File outputFile;
    // Segment to resume from, search start for the highlight, and the failed translation flag.
    public static int counter;
    public static int selectedIndex;
    public static boolean hasFailed;
    public static android.net.Uri pendingUri;
}
