/*
 * Runs the app's single activity. It owns the speaker, the preference, note and history stores,
 * and the controller that every screen's buttons act through. The current route plus a back stack
 * decides what render builds: navigate pushes, goBack pops or finishes, and the stack is saved as
 * names across recreation. render rebuilds the whole content view on each call from AppState.
 * Recognition is tagged with requestCounter and runs one page per thread through processPage. At
 * the end it reflows the text, calls showResult, saves the history, moves to READING and may start
 * reading aloud.
 */
package cloud.codepth.ujiya;

import app.media.HistoryStore;
import app.media.IntRanges;
import app.ocr.Language;
import app.ocr.LanguageCatalog;
import app.ocr.LocalStrings;
import app.ocr.ParagraphJoiner;
import app.ocr.ParseResult;
import app.ocr.TextReflow;
import app.ocr.Field;
import app.loader.UiTask;
import app.ui.ActionHandler;
import app.ui.ActionTask;
import app.ui.ActivityTask;
import app.ui.AppState;
import app.ui.BackCallback;
import app.ui.BackCallbackCompat;
import app.ui.ButtonStyle;
import app.ui.DialogClickListener;
import app.ui.DialogConfirmListener;
import app.ui.HistoryAction;
import app.ui.IntroStep;
import app.ui.Item;
import app.ui.LayoutAdjuster;
import app.ui.LazyProvider;
import app.ui.Screen;
import app.ui.Note;
import app.ui.NetworkCheckTask;
import app.ui.NoteAction;
import app.ui.PhotoSaver;
import app.ui.PickKind;
import app.ui.ResetAction;
import app.ui.ResultHandler;
import app.ui.ScreenBuilder;
import app.ui.SpeakAction;
import app.ui.Speaker;
import app.ui.SpeakerTask;
import app.ui.TranslateCallback;
import app.ui.Translations;
import app.ui.Route;
import app.ui.ViewFactory;
import app.util.AppWorker;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import java.io.File;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The one activity: it creates the speaker, the stores and the controller, keeps the route and its back
 * stack, and builds each screen from the ViewFactory and ScreenBuilder parts.
 */
public class MainActivity extends Activity {
    public static int defaultIndex;
    public static int initMarker;

    public Speaker speaker;
    /**
     * Its target is the SharedPreferences read for my_lang, direct_camera, speed, auto_read and
     * successful_reads.
     */
    public AppWorker prefs;
    /**
     * Loads and saves the voice notes listed on the family screen.
     */
    public AppWorker notes;
    /**
     * Kept in the history folder under getFilesDir.
     */
    public HistoryStore history;
    public AppWorker controller;
    /**
     * Posts the follow-up task after a finished recognition.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * On the first start onCreate replaces HOME with the language picker.
     */
    public Route route = Screen.HOME;
    /**
     * Earlier routes, most recent last; goBack pops from the end.
     */
    public final ArrayList<Route> routeStack = new ArrayList<>();
    // True while speech runs; the reading screen then offers pause instead of play.
    public boolean showRetry;
    /**
     * Raised by each startRecognition; processPage drops work whose id no longer matches, so a
     * newer start ends the older run.
     */
    public int requestCounter;
    public boolean keepSource;
    // The language chosen for the parents' check on the about screen.
    public Language language;
    /**
     * Set for image recognition and null for a PDF; showMessage offers Try again only while it is
     * set.
     */
    public SpeakerTask currentTask;
    public final BoundAction backAction = new BoundAction(this);
    /**
     * Set only while the reading screen is built; render clears it before each build.
     */
    public TextView readingText;

    /** The back action, bound to the activity it goes back in. */
    public static final class BoundAction {
        public final Object receiver;

        BoundAction(Object receiver) {
            this.receiver = receiver;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new AppWorker((Context) this);
        notes = new AppWorker(this);
        history = new HistoryStore(new File(getFilesDir(), "history"));
        controller = new AppWorker(0, (Object) this);
        // The engine starts asynchronously, so speaking has to wait for its onInit.
        speaker = new Speaker(this);
        // The segment and highlight callbacks both use ActionHandler kind 3.
        speaker.speakingListener = new ActionHandler(this, 2);
        speaker.segmentListener = new ActionHandler(this, 3);
        speaker.highlightCallback = new ActionHandler(this, 3);
        speaker.onDone = new LazyProvider(0);
        // On API 33 and up, back gestures go through the registered callback; older versions reach
        // goBack through onBackPressed.
        if (Build.VERSION.SDK_INT >= 33) {
            BackCallbackCompat.registerBackCallback(getOnBackInvokedDispatcher(), new BackCallback(0, this));
        }
        SharedPreferences p = (SharedPreferences) prefs.target;
        // The first start asks for the language; later starts open HOME.
        if (!p.contains("my_lang")) {
            route = new PickKind("welcome");
        }
        // A saved route list overrides the start route. Its last name is the screen that was left,
        // and the other names rebuild the back stack in order.
        ArrayList<String> saved = savedInstanceState == null ? null : savedInstanceState.getStringArrayList("routes");
        if (saved != null) {
            for (String name : saved) routeStack.add(routeOf(name));
            route = routeStack.remove(routeStack.size() - 1);
        }
        render();
        // The camera opens only on a fresh start: when launched with the camera action, or when
        // direct_camera is on and a language has been chosen. A recreated activity never reopens
        // it.
        if (savedInstanceState == null && ("cloud.codepth.ujiya.CAMERA".equals(getIntent().getAction())
                || (p.contains("my_lang") && p.getBoolean("direct_camera", false)))) {
            openCamera();
        }
    }

    @Override
    protected void onDestroy() {
        // Speech is stopped before the engine is shut down.
        speaker.stop();
        speaker.tts.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    public static void goBack(MainActivity activity) {
        activity.goBack();
    }

    /**
     * With nothing behind, back closes the activity. Otherwise speech is stopped, so reading does
     * not carry on over the earlier screen.
     */
    public void goBack() {
        if (routeStack.isEmpty()) {
            finish();
            return;
        }
        speaker.stop();
        route = routeStack.remove(routeStack.size() - 1);
        render();
    }

    /**
     * Going to the route already shown only re-renders, so repeated taps never stack duplicates.
     */
    public void navigate(Route to) {
        if (to.equals(route)) {
            render();
            return;
        }
        routeStack.add(route);
        route = to;
        render();
    }

    /**
     * names and routes are parallel: the screen at each index is saved as the name at the same
     * index, so both arrays must change together.
     */
    static final String[] names = {"home", "scan", "result", "reading", "detail", "family", "settings", "about"};
    static final Screen[] routes = {Screen.HOME, Screen.SCAN, Screen.RESULT, Screen.READING,
            Screen.DETAIL, Screen.FAMILY, Screen.SETTINGS, Screen.ABOUT};

    /**
     * PickKind and IntroStep keep their payload, e.g. step 2 saves as "intro:2". A Screen missing
     * from routes saves as "home".
     */
    public static String routeName(Route r) {
        if (r instanceof PickKind) return "pick:" + ((PickKind) r).kind;
        if (r instanceof IntroStep) return "intro:" + ((IntroStep) r).step;
        for (int i = 0; i < routes.length; i++) {
            if (routes[i] == r) return names[i];
        }
        return "home";
    }

    /**
     * The inverse of routeName: "pick:welcome" gives PickKind("welcome") and "intro:2" gives
     * IntroStep(2). An unknown name gets index -1, raised to 0, so it becomes HOME.
     */
    static Route routeOf(String name) {
        if (name.startsWith("pick:")) return new PickKind(name.substring(5));
        if (name.startsWith("intro:")) return new IntroStep(Integer.parseInt(name.substring(6)));
        return routes[Math.max(0, java.util.Arrays.asList(names).indexOf(name))];
    }

    // A recreated activity (a new UI language) comes back on the screen and back stack it left.
    @Override
    protected void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        ArrayList<String> saved = new ArrayList<>();
        for (Route r : routeStack) saved.add(routeName(r));
        // The current route goes last, which is where onCreate takes it back off the list.
        saved.add(routeName(route));
        out.putStringArrayList("routes", saved);
    }

    public static Language languageOf(String code) {
        return LanguageCatalog.findByCode(code);
    }

    public Language currentLanguage() {
        return languageOf(prefs.getUiLanguage());
    }

    /**
     * The stored speed is an index into ParagraphJoiner.playbackSpeeds, 2 by default, clamped into
     * range: 9 with five speeds gives index 4, and -1 gives 0.
     */
    public float getSpeed() {
        int speed = ((SharedPreferences) prefs.target).getInt("speed", 2);
        return (Float) ParagraphJoiner.playbackSpeeds.get(IntRanges.clamp(speed, ParagraphJoiner.playbackSpeeds.size() - 1));
    }

    /**
     * A short toast from a string resource; showNotice shows text for the long duration.
     */
    public void showToast(int id) {
        Toast.makeText(this, id, Toast.LENGTH_SHORT).show();
    }

    public void show(int id) {
        showNotice(getString(id));
    }

    public void showNotice(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** Shows a failed step as the status line of the screen, with Try again where the step can run again. */
    public static void showMessage(MainActivity activity, String message) {
        AppState.statusMessage = message;
        AppState.isHighlighted = false;
        // PDF picks leave currentTask null, so their failures offer no Try again.
        AppState.pendingAction = activity.currentTask == null ? null : new app.ui.MainActions(2, activity);
        activity.render();
    }

    public void showLanguageDialog(Language lang, boolean retry) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.voice_missing_title, lang.getLocaleTag()))
                .setMessage(R.string.voice_missing_body)
                .setPositiveButton(R.string.voice_install, new DialogClickListener(this, 0))
                .setNegativeButton(R.string.dialog_cancel, null);
        // The neutral button appears only when retry is set, and offers to read in the saved
        // reading language instead.
        if (retry) {
            Language reading = prefs.loadLanguage();
            dialog.setNeutralButton(getString(R.string.read_in, reading.getLocaleTag()), new DialogConfirmListener(this, reading));
        }
        dialog.show();
    }

    public void speak(int from) {
        new SpeakAction(this, from).invoke();
    }

    /**
     * Translates the text on screen into target: both languages' models are checked together, then
     * TranslateCallback downloads what is missing and the chain ends in NetworkCheckTask.
     */
    public void translateTo(Language target) {
        speaker.stop();
        Language source = AppState.defaultLanguage;
        TranslatorImpl translator = new TranslatorImpl(TranslateLanguage.fromLanguageTag(source.code), TranslateLanguage.fromLanguageTag(target.code));
        Task first = Translations.ensureModel(source);
        Task second = Translations.ensureModel(target);
        // both completes only after first and second have each completed, in either order. It
        // takes the value of results.then, or fails with any RuntimeException that call throws.
        Task both = new Task();
        AppWorker results = new AppWorker(0, (Object) List.of(first, second));
        first.addOnCompleteListener(a -> second.addOnCompleteListener(b -> {
            try {
                both.complete(results.then(both));
            } catch (RuntimeException e) {
                both.fail(e);
            }
        }));
        // The callback is handed the untranslated AppState.pendingText together with both
        // languages and the translator.
        both.addOnCompleteListener(new TranslateCallback(new ActionHandler(this, 4), source, target, translator, AppState.pendingText,
                new NetworkCheckTask(this, target)));
    }

    public void updateHighlight(IntRange range) {
        highlight(range);
    }

    /**
     * The range start is kept in AppState.selectedIndex even when no reading screen exists; the
     * text is redrawn only while readingText is set.
     */
    public void highlight(IntRange range) {
        AppState.selectedIndex = range.getFirst();
        if (readingText != null) {
            readingText.setText(ScreenBuilder.highlightMatch(AppState.pendingLabel, range, this));
        }
    }

    /** Puts a new text on the reading screen, in the saved reading language. */
    public void showResult(String text, int pages, File source) {
        // The shown text and the original are both set to text. Translation, parse result, status
        // and retry state are cleared, so a new reading starts from scratch.
        AppState.pendingText = AppState.pendingLabel = text;
        AppState.outputFile = source;
        AppState.selectedLanguage = AppState.defaultLanguage = prefs.loadLanguage();
        AppState.progress = pages;
        AppState.isBusy = false;
        AppState.statusMessage = null;
        AppState.pendingAction = null;
        AppState.currentItem = null;
        AppState.counter = 0;
        AppState.selectedIndex = 0;
        AppState.hasResult = true;
        // The paragraph list is rebuilt from text. Nothing here renders or navigates; the caller
        // does both.
        ParagraphJoiner.paragraphs.clear();
        ParagraphJoiner.paragraphs.addAll(TextReflow.reflowText(text));
    }

    public void openCamera() {
        keepSource = false;
        launchCamera();
    }

    public void launchCamera() {
        new app.ui.MainActions(0, this).invoke();
    }

    /** Starts recognising count pages, each fetched by pageLoader from its index. */
    public void startRecognition(int count, Function1 pageLoader) {
        // Raising the counter first makes any earlier run stop at its next processPage call.
        requestCounter++;
        speaker.stop();
        AppState.statusMessage = getString(R.string.status_extracting);
        AppState.isHighlighted = false;
        // Rendering here shows the extracting status before any page work starts.
        render();
        // pages has one slot per page index, shared with the page threads.
        processPage(requestCounter, count, 0, this, null, pageLoader, new String[count]);
    }

    /**
     * Recognises page index on a background thread; after the last page the texts are reflowed, shown
     * on READING, read aloud when auto-read is on and kept in the history.
     */
    public static void processPage(int requestId, int count, int index, MainActivity activity, String option, Function1 callback, String[] pages) {
        // Work from an older request is dropped here.
        if (requestId != activity.requestCounter) return;
        if (index < count) {
            Function1 loader = callback::invoke;
            // Page index runs on its own thread through PhotoSaver, which gets this request id and
            // the shared pages array.
            new Thread(new PhotoSaver(index, requestId, count, activity, option, loader, pages)).start();
            return;
        }
        ArrayList paragraphs = new ArrayList();
        for (String page : pages) {
            // A slot still null is reflowed as empty text, so a page that gave nothing adds
            // nothing.
            paragraphs.addAll(TextReflow.reflowText(page == null ? "" : page));
        }
        String text = ParagraphJoiner.joinParagraphs(paragraphs);
        // Text that is blank after trimming shows a capture error and is not saved.
        if (text.trim().isEmpty()) {
            showMessage(activity, activity.getString(R.string.err_captured));
            return;
        }
        File source = AppState.outputFile;
        activity.showResult(text, count, source);
        // saveHistory must follow showResult, because it reads AppState.selectedLanguage, which
        // showResult sets.
        activity.saveHistory(text, count, source);
        SharedPreferences p = (SharedPreferences) activity.prefs.target;
        p.edit().putInt("successful_reads", p.getInt("successful_reads", 0) + 1).apply();
        // The app moves to READING before speaking; auto_read is on unless it has been turned off.
        activity.navigate(Screen.READING);
        if (p.getBoolean("auto_read", true)) activity.speak(0);
        activity.mainHandler.post(new app.ui.DeferredTask(activity, 0));
    }

    void saveHistory(String text, int pages, File source) {
        // The current time in milliseconds serves as the item id, its time and the photo's name,
        // id.jpg.
        long id = System.currentTimeMillis();
        File thumb = null;
        try {
            // The photo is copied beside history.json. Any failure leaves thumb null, and the item
            // is kept without a photo.
            if (source != null && source.exists()) {
                File dir = (File) history.dir;
                dir.mkdirs();
                thumb = new File(dir, id + ".jpg");
                Files.copy(source.toPath(), thumb.toPath());
            }
        } catch (Exception e) {
            thumb = null;
        }
        // The new item goes ahead of all stored items, so the history stays newest first.
        ArrayList items = new ArrayList();
        items.add(new Item(id, id, AppState.selectedLanguage.code, text, pages, false, thumb));
        items.addAll(history.getAll());
        history.save(items);
    }

    void saveNote(String text) {
        // Notes are appended, so the family screen lists them oldest first; each is tagged with
        // the saved reading language.
        ArrayList all = new ArrayList(notes.loadNotes());
        all.add(new Note(System.currentTimeMillis(), prefs.loadLanguage().code, text));
        notes.saveNotes(all);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1) {
            // The camera's photo is read from images/capture.jpg in the cache folder.
            File capture = new File(new File(getCacheDir(), "images"), "capture.jpg");
            currentTask = new SpeakerTask(this, 1, new ResultHandler(this, 2, capture));
            currentTask.invoke();
        } else if (requestCode == 2 && data != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            // Several picks arrive as clip data, a single pick through getData.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            if (uris.isEmpty()) return;
            Uri first = uris.get(0);
            String type = getContentResolver().getType(first);
            // Only the first pick decides. If its MIME type is PDF or its path ends in .pdf, that
            // file alone is read by a UiTask thread and any other picks are dropped.
            if ("application/pdf".equals(type) || String.valueOf(first.getPath()).toLowerCase().endsWith(".pdf")) {
                currentTask = null;
                new Thread(new UiTask(this, 1, first)).start();
                return;
            }
            // One image gets a one-page task; several get a task counting one page per uri.
            currentTask = uris.size() == 1 ? new SpeakerTask(this, 1, new ResultHandler(this, 0, first))
                    : new SpeakerTask(this, uris.size(), new ResultHandler(this, 1, uris));
            currentTask.invoke();
        } else if (requestCode == 3 && data != null) {
            // Only the first speech match is saved, trimmed, and render refreshes the note list.
            ArrayList<String> said = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (said != null && !said.isEmpty() && !said.get(0).trim().isEmpty()) {
                saveNote(said.get(0).trim());
                render();
            }
        }
    }

    // Screens

    public void render() {
        Route r = route;
        // Cleared first so highlight never writes into a view from an earlier screen;
        // readingScreen sets it again.
        readingText = null;
        setTitle(getString(R.string.app_name));
        LinearLayout page;
        if (r instanceof PickKind) {
            page = ScreenBuilder.buildSearchScreen(this, controller, ((PickKind) r).kind);
        } else if (r instanceof IntroStep) {
            page = introScreen(((IntroStep) r).step);
        } else if (r == Screen.SETTINGS) {
            page = ScreenBuilder.buildPreferencesScreen(this, controller);
        } else if (r == Screen.ABOUT) {
            page = ScreenBuilder.buildAboutScreen(this, controller);
        } else if (r == Screen.READING || r == Screen.DETAIL) {
            page = readingScreen();
        } else if (r == Screen.RESULT) {
            page = resultScreen();
        } else if (r == Screen.SCAN) {
            page = scanScreen();
        } else if (r == Screen.FAMILY) {
            page = familyScreen();
        } else {
            page = homeScreen();
        }
        // The page's view tagged "scroll" is stored in AppState for the layout code.
        AppState.scrollContainer = (ScrollView) page.findViewWithTag("scroll");
        page.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAdjuster(this, page));
        setContentView(page);
    }

    LinearLayout header(int title) {
        return ViewFactory.INSTANCE.createSettingsSection(this, getString(title), controller, true);
    }

    View button(int label, int icon, ButtonStyle style, Function0 action) {
        return ViewFactory.createButtonRow(this, getString(label), null, icon, style, 64, 28, 21.0f, action);
    }

    LinearLayout page(int title, LinearLayout body, LinearLayout bottom) {
        return ViewFactory.createScrollablePage(this, header(title), body, bottom, false, false, bottom == null ? 8 : 0);
    }

    void add(LinearLayout to, View view, int topDp) {
        ViewFactory.addWithTopMargin(to, view, topDp);
    }

    TextView text(CharSequence s, float sp) {
        return ViewFactory.createTextViewDefaults(this, s, sp, false, false, null, 56);
    }

    LinearLayout homeScreen() {
        LinearLayout body = ViewFactory.createVerticalLayout(ViewFactory.INSTANCE, this);
        ScreenBuilder.addStatusItems(this, controller, body);
        add(body, button(R.string.action_read_paper, R.drawable.ic_camera, ButtonStyle.PRIMARY, new ActionTask(controller, 10)), 8);
        add(body, button(R.string.action_family, R.drawable.ic_forward, ButtonStyle.TEAL, new ActionTask(controller, 17)), 10);
        add(body, button(R.string.app_name_settings, R.drawable.ic_speed, ButtonStyle.OUTLINE, new ActionTask(controller, 23)), 10);
        add(body, button(R.string.about_credit, R.drawable.ic_logo, ButtonStyle.OUTLINE, new ActionTask(controller, 25)), 10);
        // The history heading is added only when there is something to list.
        List<Item> items = history.getAll();
        if (!items.isEmpty()) ScreenBuilder.addHeader(body, this, R.string.history_title);
        DateFormat format = (DateFormat) ScreenBuilder.dateFormat.getValue();
        for (Item item : items) {
            LinearLayout card = ViewFactory.createCard(this);
            if (item.thumbFile != null) {
                ImageView thumb = new ImageView(this);
                thumb.setAdjustViewBounds(true);
                thumb.setMaxHeight(ViewFactory.dpToPx(this, 120));
                card.addView(thumb);
                // Each thumbnail is loaded into its ImageView by a UiTask on its own thread.
                new Thread(new UiTask(item.thumbFile, 7, thumb)).start();
            }
            // Texts over 160 characters are cut to 160 plus an ellipsis, so a 200-character text
            // shows 161 characters.
            String preview = item.text.length() > 160 ? item.text.substring(0, 160) + "…" : item.text;
            card.addView(text((item.starred ? "★ " : "") + format.format(new Date(item.time)), 16.0f));
            card.addView(text(preview, 19.0f));
            add(card, button(R.string.action_open, R.drawable.ic_volume, ButtonStyle.OK, new HistoryAction(controller, item, 0)), 8);
            add(card, button(item.starred ? R.string.action_unstar : R.string.action_star, R.drawable.ic_check_circle, ButtonStyle.OUTLINE, new HistoryAction(controller, item, 1)), 8);
            add(card, button(R.string.action_delete, R.drawable.ic_warning_triangle, ButtonStyle.QUIET, new HistoryAction(controller, item, 2)), 8);
            add(body, card, 12);
        }
        return page(R.string.app_name, body, null);
    }

    LinearLayout scanScreen() {
        LinearLayout body = ViewFactory.createVerticalLayout(ViewFactory.INSTANCE, this);
        ScreenBuilder.addStatusItems(this, controller, body);
        add(body, button(R.string.action_camera, R.drawable.ic_camera, ButtonStyle.PRIMARY, new ActionTask(controller, 8)), 8);
        add(body, button(R.string.action_pick_file, R.drawable.ic_save, ButtonStyle.TEAL, new ActionTask(controller, 9)), 10);
        add(body, button(R.string.dialog_enter_number, R.drawable.ic_forward, ButtonStyle.OUTLINE, new ActionTask(controller, 29)), 10);
        return page(R.string.action_read_paper, body, null);
    }

    LinearLayout readingScreen() {
        LinearLayout body = ViewFactory.createVerticalLayout(ViewFactory.INSTANCE, this);
        body.setTag("reading_body");
        ScreenBuilder.addStatusItems(this, controller, body);
        // DETAIL adds the page count from AppState.progress above the text.
        if (route == Screen.DETAIL) {
            add(body, text(getString(R.string.pages_count, AppState.progress), 18.0f), 4);
        }
        // Built with no highlight; highlight later redraws this view.
        readingText = text(ScreenBuilder.highlightMatch(AppState.pendingLabel, null, this), AppState.defaultTextSize);
        readingText.setTextIsSelectable(true);
        add(body, readingText, 8);
        LinearLayout bottom = ViewFactory.createPanel(this);
        // showRetry switches the main button between pause and play.
        add(bottom, button(showRetry ? R.string.action_pause : R.string.action_play, R.drawable.ic_volume, ButtonStyle.PRIMARY, new ActionTask(controller, 15)), 0);
        LinearLayout extras = ViewFactory.createVerticalLayout(ViewFactory.INSTANCE, this);
        extras.setTag("extras");
        add(extras, button(R.string.action_speed, R.drawable.ic_speed, ButtonStyle.OUTLINE, new ActionTask(controller, 13)), 8);
        add(extras, button(R.string.action_voice, R.drawable.ic_volume, ButtonStyle.OUTLINE, new ActivityTask(controller, 5)), 8);
        add(extras, button(R.string.action_bigger, R.drawable.ic_forward, ButtonStyle.OUTLINE, new ActionTask(controller, 18)), 8);
        add(extras, button(R.string.action_smaller, R.drawable.ic_forward, ButtonStyle.OUTLINE, new ActionTask(controller, 19)), 8);
        // While AppState.isBusy is set, the button offers the original text instead of translate.
        add(extras, button(AppState.isBusy ? R.string.action_original : R.string.action_translate, R.drawable.ic_language, ButtonStyle.TEAL, new ActionTask(controller, 0)), 8);
        add(extras, button(R.string.action_text_language, R.drawable.ic_language, ButtonStyle.OUTLINE, new ActivityTask(controller, 4)), 8);
        add(extras, button(R.string.action_explain, R.drawable.ic_check_circle, ButtonStyle.OK, new ActionTask(controller, 5)), 8);
        add(extras, button(R.string.action_share, R.drawable.ic_share, ButtonStyle.OUTLINE, new ActionTask(controller, 2)), 8);
        add(extras, button(R.string.action_audio, R.drawable.ic_save, ButtonStyle.OUTLINE, new ActionTask(controller, 1)), 8);
        add(extras, button(R.string.action_pdf, R.drawable.ic_save, ButtonStyle.OUTLINE, new ActivityTask(controller, 1)), 8);
        add(extras, button(R.string.action_copy, R.drawable.ic_save, ButtonStyle.OUTLINE, new ActivityTask(controller, 0)), 8);
        add(extras, button(R.string.action_home, R.drawable.ic_home, ButtonStyle.QUIET, new ActionTask(controller, 6)), 8);
        bottom.addView(extras);
        return page(route == Screen.DETAIL ? R.string.history_title : R.string.reading_title, body, bottom);
    }

    LinearLayout resultScreen() {
        LinearLayout body = ViewFactory.createVerticalLayout(ViewFactory.INSTANCE, this);
        ParseResult result = AppState.currentItem;
        // When currentItem is null, as showResult leaves it, only the two buttons are shown.
        if (result != null) {
            for (Object o : (List) result.fields) {
                Field field = (Field) o;
                add(body, text(field.label + ": " + field.value, 22.0f), 8);
            }
            add(body, text(result.spoken, 20.0f), 12);
        }
        add(body, button(R.string.action_read_summary, R.drawable.ic_volume, ButtonStyle.PRIMARY, new ActionTask(controller, 24)), 16);
        add(body, button(R.string.action_home, R.drawable.ic_home, ButtonStyle.QUIET, new ActionTask(controller, 6)), 10);
        return page(R.string.action_explain, body, null);
    }

    LinearLayout familyScreen() {
        LinearLayout body = ViewFactory.createVerticalLayout(ViewFactory.INSTANCE, this);
        add(body, button(R.string.action_call_family, R.drawable.ic_forward, ButtonStyle.PRIMARY, new ActionTask(controller, 20)), 8);
        add(body, button(R.string.action_share_family, R.drawable.ic_share, ButtonStyle.TEAL, new ActionTask(controller, 21)), 10);
        add(body, button(R.string.action_voice_note, R.drawable.ic_volume, ButtonStyle.OUTLINE, new ActionTask(controller, 7)), 10);
        // Notes are shown in stored order, oldest first.
        List<Note> all = notes.loadNotes();
        if (!all.isEmpty()) ScreenBuilder.addHeader(body, this, R.string.notes_title);
        DateFormat format = (DateFormat) ScreenBuilder.dateFormat.getValue();
        for (Note note : all) {
            LinearLayout card = ViewFactory.createCard(this);
            card.addView(text(format.format(new Date(note.time)), 16.0f));
            card.addView(text(note.text, 20.0f));
            add(card, button(R.string.action_play, R.drawable.ic_volume, ButtonStyle.OK, new NoteAction(controller, note, 0)), 8);
            add(card, button(R.string.action_share, R.drawable.ic_share, ButtonStyle.OUTLINE, new NoteAction(controller, note, 1)), 8);
            add(card, button(R.string.action_delete, R.drawable.ic_warning_triangle, ButtonStyle.QUIET, new NoteAction(controller, note, 2)), 8);
            add(body, card, 12);
        }
        return page(R.string.action_family, body, null);
    }

    LinearLayout introScreen(int step) {
        Language ui = currentLanguage();
        // Guide lines come in the UI language, and guideFor falls back to English.
        List lines = LocalStrings.guideFor(ui.code).lines;
        LinearLayout body = ViewFactory.createVerticalLayout(ViewFactory.INSTANCE, this);
        // A step outside the guide shows an empty line.
        String line = step >= 0 && step < lines.size() ? (String) lines.get(step) : "";
        add(body, text(line, 24.0f), 8);
        SpeakerTask say = new SpeakerTask(this, ui, step);
        add(body, button(R.string.action_listen, R.drawable.ic_volume, ButtonStyle.OUTLINE, say), 16);
        // The last step, or any step past it, turns Next into Start: with four lines, step 3 is
        // last.
        boolean last = step >= lines.size() - 1;
        add(body, button(last ? R.string.action_start : R.string.action_next, R.drawable.ic_forward, ButtonStyle.PRIMARY,
                new ResetAction(last, controller, step)), 10);
        // say runs at once if the engine has finished starting, or else waits for onInit, so each
        // step runs its listen action on arrival as well as from the button.
        speaker.enqueueWhenReady(say);
        return page(R.string.intro_title, body, null);
    }
}
