// The host program that ./start runs: MainActivity in Robolectric, with the user and the device played by command lines.
package host;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.ocr.Language;
import app.ocr.LanguageCatalog;
import cloud.codepth.ujiya.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowPdfRenderer.class, ShadowPdfRendererPage.class, ShadowPdfDocument.class,
        ShadowTextToSpeechFile.class, ShadowMediaCodecNoEncoder.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public MainActivity activity;
    ActivityController<MainActivity> controller;
    public final StringBuilder out = new StringBuilder();
    String lastToast;
    /** Under ./start, each speech engine the activities made, with how many of its spoken texts were printed. */
    final Map<TextToSpeech, Integer> spoken = new LinkedHashMap<>();
    /** ./start's own run also reports what was spoken and copies shared files; the tests read the screen alone. */
    boolean commandLine;

    public static void main(String[] args) throws Exception {
        List<String> lines = new ArrayList<>(Arrays.asList(args));
        if (lines.isEmpty()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) lines.add(line);
        }
        System.setProperty("start.commands", String.join("\n", lines));
        org.junit.runner.Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        commandLine = true;
        start(null);
        System.out.println(screen());
        for (String line : System.getProperty("start.commands", "").split("\n")) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            try {
                exec(line.trim());
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            System.out.println(screen());
        }
    }

    /** Starts the activity, with the text-to-speech engine ready and a voice for every catalog language. */
    public Start start(String action) throws Exception {
        for (Language lang : LanguageCatalog.languages) {
            Locale locale = Locale.forLanguageTag(lang.ttsTag);
            ShadowTextToSpeech.addLanguageAvailability(locale);
            ShadowTextToSpeech.addVoice(new Voice(lang.code + "-voice", locale, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, new HashSet<>()));
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("cloud.codepth.ujiya", MainActivity.class.getName());
        if (action != null) intent.setAction(action);
        Robolectric.setupContentProvider(androidx.core.content.FileProvider.class);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return this;
    }

    /** Follows the activity the controller holds (a new one after recreate), its speech engine ready. */
    void follow() {
        if (controller.get() == activity) return;
        activity = controller.get();
        if (commandLine) spoken.putIfAbsent(activity.speaker.tts, 0);
        ShadowTextToSpeech tts = Shadow.extract(activity.speaker.tts);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    public void exec(String line) throws Exception {
        String verb = line.split(" ", 2)[0];
        String arg = line.length() > verb.length() ? line.substring(verb.length() + 1).trim() : "";
        ShadowActivity sa = Shadows.shadowOf(activity);
        switch (verb) {
            case "tap": tap(arg); break;
            case "type": {
                View root = dialog() != null ? dialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
                EditText field = (EditText) find(root, v -> v instanceof EditText);
                field.setText(arg);
                break;
            }
            case "camera": {
                ShadowActivity.IntentForResult request = sa.getNextStartedActivityForResult();
                Uri output = request.intent.getParcelableExtra("output");
                File target = new File(new File(activity.getCacheDir(), "images"), output.getLastPathSegment());
                // A real camera app writes the photo through the content URI it was handed; here
                // the given file is copied straight into the cache folder's images directory under
                // that URI's last path segment, without going through the content resolver.
                Files.copy(new File(arg).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                sa.receiveResult(request.intent, MainActivity.RESULT_OK, null);
                break;
            }
            case "pick": {
                ShadowActivity.IntentForResult request = sa.getNextStartedActivityForResult();
                String[] files = arg.split("\\s+");
                // Each picked path comes back as a file: URI of the local file, where a device's
                // document picker hands back content: URIs.
                Intent data = new Intent().setData(Uri.fromFile(new File(files[0]).getAbsoluteFile()));
                if (files.length > 1) {
                    ClipData clip = ClipData.newRawUri("files", Uri.fromFile(new File(files[0]).getAbsoluteFile()));
                    for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(new File(files[i]).getAbsoluteFile())));
                    data.setClipData(clip);
                }
                sa.receiveResult(request.intent, MainActivity.RESULT_OK, data);
                break;
            }
            case "say": {
                ShadowActivity.IntentForResult request = sa.getNextStartedActivityForResult();
                // A device's speech recognizer can return several candidate phrases, often with
                // confidence scores; this returns exactly the one typed phrase and no scores.
                Intent data = new Intent().putStringArrayListExtra("android.speech.extra.RESULTS", new ArrayList<>(List.of(arg)));
                sa.receiveResult(request.intent, MainActivity.RESULT_OK, data);
                break;
            }
            case "back": activity.onBackPressed(); break;
            case "shot": {
                View root = activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new android.graphics.Canvas(bitmap));
                try (FileOutputStream stream = new FileOutputStream(arg)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }
                break;
            }
            default: throw new IllegalArgumentException("commands: tap, type, camera, pick, say, back, shot");
        }
        settle();
    }

    AlertDialog dialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Taps the dialog item or button, or the view, whose text is the given text. */
    public void tap(String label) {
        AlertDialog d = dialog();
        if (d != null) {
            ShadowAlertDialog sd = Shadow.extract(d);
            CharSequence[] items = d.getListView() != null ? sd.getItems() : null;
            for (int i = 0; items != null && i < items.length; i++) {
                if (items[i].toString().equals(label)) {
                    sd.clickOnItem(i);
                    return;
                }
            }
            for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
                if (d.getButton(which) != null && d.getButton(which).getText().toString().equals(label)) {
                    d.getButton(which).performClick();
                    return;
                }
            }
        }
        // The last match wins: the header's language button comes before the screen's own rows.
        List<View> hits = new ArrayList<>();
        find(activity.getWindow().getDecorView(), v -> {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(label)) hits.add(v);
            return false;
        });
        View hit = hits.isEmpty() ? null : hits.get(hits.size() - 1);
        if (hit == null) throw new IllegalArgumentException("no such text on screen: " + label);
        while (!hit.isClickable() && hit.getParent() instanceof View) hit = (View) hit.getParent();
        hit.performClick();
    }

    interface Match {
        boolean test(View v);
    }

    View find(View v, Match match) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), match);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    void texts(View v, List<String> into) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), into);
        }
    }

    /** The screen's visible text, the open dialog, a new toast, what was spoken and every intent the app started. */
    public String screen() {
        List<String> lines = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), lines);
        StringBuilder s = new StringBuilder("--- screen\n").append(String.join("\n", lines)).append('\n');
        AlertDialog d = dialog();
        if (d != null) {
            ShadowAlertDialog sd = Shadow.extract(d);
            s.append("--- dialog: ").append(sd.getTitle()).append('\n');
            if (sd.getMessage() != null) s.append(sd.getMessage()).append('\n');
            if (d.getListView() != null && sd.getItems() != null) for (CharSequence item : sd.getItems()) s.append("* ").append(item).append('\n');
            for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
                if (d.getButton(which) != null && d.getButton(which).getVisibility() == View.VISIBLE) s.append("[").append(d.getButton(which).getText()).append("]\n");
            }
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && ShadowToast.getLatestToast() != null && !toast.equals(lastToast)) s.append("--- toast: ").append(toast).append('\n');
        lastToast = toast;
        for (Map.Entry<TextToSpeech, Integer> tts : spoken.entrySet()) {
            List<String> texts = ((ShadowTextToSpeech) Shadow.extract(tts.getKey())).getSpokenTextList();
            for (String text : texts.subList(tts.getValue(), texts.size())) s.append("--- spoken: ").append(text.replaceAll("\\s*\\R\\s*", " ")).append('\n');
            tts.setValue(texts.size());
        }
        for (Intent i; (i = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            s.append("--- intent: ").append(describe(i)).append('\n');
            if (commandLine) save(i, s);
        }
        return s.toString();
    }

    /** Copies the file that an intent, or the one inside its chooser, shares into the working folder under its own name. */
    void save(Intent i, StringBuilder s) {
        Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) save(inner, s);
        Uri uri = i.getParcelableExtra(Intent.EXTRA_STREAM);
        if (uri == null) return;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Files.copy(in, Path.of(uri.getLastPathSegment()), StandardCopyOption.REPLACE_EXISTING);
            s.append("--- saved: ").append(uri.getLastPathSegment()).append('\n');
        } catch (IOException e) {
            s.append("! ").append(e).append('\n');
        }
    }

    public static String describe(Intent i) {
        boolean named = i.getAction() == null && i.getComponent() != null;
        StringBuilder s = new StringBuilder(named ? i.getComponent().getClassName().replaceAll(".*\\.", "") : String.valueOf(i.getAction()));
        if (i.getData() != null) s.append(' ').append(i.getData());
        if (i.getType() != null) s.append(" type=").append(i.getType());
        if (i.getExtras() != null) {
            for (String key : i.getExtras().keySet()) {
                Object value = i.getExtras().get(key);
                s.append(' ').append(key).append('=').append(value instanceof Intent ? "{" + describe((Intent) value) + "}" : value);
            }
        }
        return s.toString();
    }

    /**
     * Runs the main looper until it, the app's threads (with the ML Kit stand-in's daemon workers) and the tools they
     * run are quiet.
     */
    public void settle() throws InterruptedException {
        int quiet = 0;
        long end = System.currentTimeMillis() + 180_000;
        while (quiet < 4 && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            follow();
            boolean busy = ProcessHandle.current().children().findAny().isPresent();
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                busy |= t.getState() == Thread.State.RUNNABLE && t != Thread.currentThread() && t.getThreadGroup() != null
                        && (!t.isDaemon() || t.getName().startsWith("mlkit"))
                        && !t.getName().startsWith("Signal") && !t.getName().equals("main") && !t.getName().startsWith("Reference")
                        && !t.getName().startsWith("Finalizer") && !t.getName().startsWith("Common-Cleaner");
            }
            quiet = busy || !Shadows.shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
            Thread.sleep(100);
        }
    }
}
