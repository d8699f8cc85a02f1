/*
 * Bundles many small, unrelated behaviours behind one class. Each instance holds a kind number and
 * a single target object, and each method casts target to the type it expects, so only the methods
 * that match the constructor used can run without a ClassCastException. The behaviours include
 * main-screen actions (sharing, dialing, font size, language choice), preference and JSON note
 * storage, flattened name/value string arrays, varint byte output, translation-model download
 * specs, event-store database upkeep, and a gzip JSON POST for log upload. The remaining methods
 * are task callbacks that count down a latch, collect results or post menu steps on a Handler.
 */
package app.util;

import app.media.AppLog;
import app.media.FileIo;
import app.media.Formats;
import app.media.HistoryStore;
import app.media.IntRanges;
import app.media.LangCodes;
import app.media.MetadataParser;
import app.media.ModelTranslator;

import app.runnables.MainTask;

import app.ui.AppState;
import app.ui.DialogClickListener;
import app.ui.Note;
import app.ui.Route;
import app.ui.Screen;
import app.ui.ShareHelper;

import app.ocr.Language;
import app.ocr.LanguageCatalog;
import app.ocr.LocalStrings;
import app.ocr.ShareMessages;

import app.loader.ResultListener;

import app.tasks.TaskHolder;

import app.encoding.ByteSink;

import app.inject.Flusher;
import app.translate.TranslateRequest;

import app.eventstore.ContextEntry;
import app.eventstore.EventStore;
import app.eventstore.RowMappers;
import app.eventstore.Scheduler;
import app.eventstore.Schema;
import app.eventstore.Serializer;

import app.cursor.CursorMapper;

import app.upload.UploadJob;

import app.runtime.TransportContext;

import app.transport.HttpConfig;
import app.transport.HttpRequest;
import app.transport.HttpResponse;

import app.requests.LogRequest;
import app.requests.ResponseParser;

import app.json.EncoderConfig;
import app.json.ProtoEncoder;

import app.modelrequest.ModelRequest;

import app.downloader.ModelDownloader;
import app.downloader.ModelNames;

import app.download.DownloadSpec;
import app.download.TaskExecutor;

import app.menu.Callback;
import app.menu.Dispatcher;
import app.menu.Entry;
import app.menu.Token;

import app.common.Configuration;
import app.common.OptionsBuilder;
import app.common.Provider;
import app.common.Storage;

import app.config.ConfigStore;

import app.provider.ValueProvider;

import app.keys.ModelKeys;

import app.encoders.EncodeException;

import app.mlkit.ErrorReason;
import app.mlkit.EventCode;
import app.mlkit.MetadataException;
import app.mlkit.MetadataMap;
import app.mlkit.MetadataNode;
import app.mlkit.ModelKind;
import app.mlkit.ModelOptions;
import app.mlkit.PdfHolder;
import app.mlkit.TranslateModel;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.MlKitException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppWorker implements OnFailureListener, OnCompleteListener, OnSuccessListener, OnCanceledListener, ResultListener, Continuation, CursorMapper, Scheduler, Flusher, Provider {
    // Selects which of the behaviours below this instance serves.
    public final int kind;

    /**
     * State shared by every method. Its runtime type is set by the constructor and must match what
     * the called method casts it to.
     */
    public Object target;

    /**
     * Lets the caller pair any kind with any target, so the caller must keep the two consistent.
     */
    public AppWorker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Prefers the output image when the file exists. The caption is the localized share title plus
     * the trimmed label, cut to its first 800 characters. If there is no image but non-blank
     * pending text, a text share is built from pendingLabel instead. Otherwise an error message is
     * shown.
     */
    public void shareFamilyPhoto() {
        File f = AppState.outputFile;
        MainActivity a = (MainActivity) this.target;
        if (f != null && f.exists()) {
            String label = AppState.pendingLabel;
            String uiLanguage = a.prefs.getUiLanguage();
            String caption = ShareMessages.buildShareBody(LocalStrings.forLanguage(uiLanguage).shareTitle + "\n\n" + StringsKt.take(StringsKt.trim(label).toString(), 800), uiLanguage, "family");
            ShareHelper.shareFile(a, f, "image/jpeg", caption);
            return;
        }
        if (!StringsKt.isBlank(AppState.pendingText)) {
            ShareHelper.shareText(a, ShareMessages.buildShareBody(AppState.pendingLabel, a.prefs.getUiLanguage(), "family"));
            return;
        }
        a.show(R.string.err_nothing_to_share);
    }

    /**
     * Target is a flattened array laid out as name, value, name, value. Integer division drops a
     * trailing unpaired element, so a length of 5 gives 2 pairs.
     */
    public int pairCount() {
        return ((String[]) this.target).length / 2;
    }

    /**
     * Overrides the stored language only when it equals the default language. It then tries the UI
     * language, then English, and skips any candidate equal to the default. Example: default "es"
     * and UI "fr" gives French. Default "es" and UI "es" gives English. Default "en" and UI "en"
     * falls back to the default itself.
     */
    public Language resolveLanguage() {
        MainActivity a = (MainActivity) this.target;
        Language lang = a.prefs.loadLanguage();
        if (AppState.defaultLanguage.code.equals(lang.code)) {
            String deviceCode = AppState.defaultLanguage.code;
            String userTag = a.prefs.getUiLanguage();
            Language match;
            match = LanguageCatalog.findByCode(userTag);
            if (match.code.equals(deviceCode)) match = null;
            if (match == null) {
                Language en = LanguageCatalog.english;
                Language en2 = en.code.equals(deviceCode) ? null : en;
                match = en2 != null ? en2 : AppState.defaultLanguage;
            }
            lang = match;
        }
        return lang;
    }

    /**
     * The value of pair index sits at the odd slot 2*index+1, so index 1 reads slot 3.
     */
    public String getValue(int index) {
        return ((String[]) this.target)[index * 2 + 1];
    }

    // Writes an integer with a prefix limit, continuing in 7-bit groups.
    public void writeVarint(int i, int i2) {
        // Example: i=300 and i2=31 write 31 and leave rem=269. The loop writes 128|13=141 and
        // shifts rem down to 2, then 2 is written as the last byte. Without the 128 bit, 2 marks
        // the end.
        ByteSink o = (ByteSink) this.target;
        if (i < i2) { o.writeByte(i); }
        else { o.writeByte(i2); int rem = i - i2;
            while(rem >= 128) { o.writeByte(128 | (rem & 127)); rem >>>= 7; }
            o.writeByte(rem); }
    }

    /**
     * Reads the bundled model metadata and finds the language's entry, preferring the high package
     * over the low one. It returns two download specs with the same name and hash that differ only
     * in host. Each failure is reported to the translator with its own reason before an
     * MlKitException with code 13 is thrown.
     */
    public ArrayList buildModelDownloads(Context context, TranslateRequest request) throws MlKitException {
        ModelTranslator t = (ModelTranslator) this.target;
        String lang = ModelNames.toKey(request.language);
        // The \A delimiter makes Scanner return the whole stream as one token, so meta holds the
        // entire resource text.
        String meta; try (InputStream s = context.getResources().openRawResource(R.raw.mlkit_models)){ Scanner sc = new Scanner(s).useDelimiter("\\A"); meta = sc.next(); } catch (Resources.NotFoundException | IOException e){ t.report(ErrorReason.METADATA_FILE_UNAVAILABLE, EventCode.ON_DEVICE_TRANSLATOR_DOWNLOAD); throw new MlKitException("Translate metadata could not be located.", 13, e);}
        PdfHolder p; try { p = MetadataParser.parse(meta).build(); } catch (MetadataException e) { t.report(ErrorReason.METADATA_JSON_INVALID, EventCode.ON_DEVICE_TRANSLATOR_DOWNLOAD); throw new MlKitException("Translate metadata could not be parsed.", 13, e); }
        MetadataMap m=p.entries; MetadataMap h=((PdfHolder)m.get("PKG_HIGH")).entries,l=((PdfHolder)m.get("PKG_LOW")).entries;
        if(!h.containsKey(lang) && !l.containsKey(lang)) {t.report(ErrorReason.METADATA_ENTRY_NOT_FOUND, EventCode.ON_DEVICE_TRANSLATOR_DOWNLOAD); throw new MlKitException("Could not locate the model metadata.", 13);}
        // A missing HASH field or a value of the wrong shape surfaces as one of the three caught
        // runtime exceptions, and each is turned into the same hash-not-found failure.
        String hash; try { MetadataNode n=(MetadataNode)(h.containsKey(lang) ? h.get(lang) : l.get(lang)); hash=n.asObject().get("HASH").asString(); } catch (IllegalStateException|NullPointerException|ClassCastException e) { t.report(ErrorReason.METADATA_HASH_NOT_FOUND, EventCode.ON_DEVICE_TRANSLATOR_DOWNLOAD); throw new MlKitException("Could not locate model's hash.", 13, e); }
        // Capacity 2 matches the two specs added below.
        ArrayList list=new ArrayList(2);
        Uri r=Uri.parse("https://redirector.gvt1.com/edgedl/translate/offline/v5/high/r29/"+lang+".zip");
        String n3="COM.GOOGLE.BASE_TRANSLATE:".concat(lang);
        list.add(new DownloadSpec(n3, r, hash));
        Uri ch=Uri.parse("https://dl.google.com/translate/offline/v5/high/r29/"+lang+".zip");
        String n3b="COM.GOOGLE.BASE_TRANSLATE:".concat(lang);
        list.add(new DownloadSpec(n3b, ch, hash));
        return list;
    }

    /**
     * Maps the install result code to its name for logging and then stores the code on the
     * receiver. Code 9 and any unlisted code log an empty message.
     */
    @Override
    public void onResult(int code, Serializable content) {
        String m;
        switch(code){
            case 1: m="RESULT_INSTALL_SUCCESS";break;
            case 2: m="RESULT_ALREADY_INSTALLED";break;
            case 3: m="RESULT_UNSUPPORTED_ART_VERSION";break;
            case 4: m="RESULT_NOT_WRITABLE";break;
            case 5: m="RESULT_DESIRED_FORMAT_UNSUPPORTED";break;
            case 6: m="RESULT_BASELINE_PROFILE_NOT_FOUND";break;
            case 7: m="RESULT_IO_EXCEPTION";break;
            case 8: m="RESULT_PARSE_EXCEPTION";break;
            case 10: m="RESULT_INSTALL_SKIP_FILE_SUCCESS";break;
            case 11: m="RESULT_DELETE_SKIP_FILE_SUCCESS";break;
            default: m="";
        }
        // Only codes 6, 7 and 8 carry a Throwable in content and are logged as errors. Every other
        // code is logged at debug level.
        if (code == 6 || code == 7 || code == 8) Log.e("ProfileInstaller", m, ((Throwable) content));
        else Log.d("ProfileInstaller", m);
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    /**
     * Groups rows by the id in column 0 into the shared map, adding each row's name and extras as
     * one ContextEntry. Sets are created on first sight of an id. The result lives in the mutated
     * map, so null is returned. The cursor is read to its end but not closed here.
     */
    @Override
    public Object mapCursorEvents(Object cursorObj) {
        Cursor c = (Cursor) cursorObj;
        HashMap map = (HashMap) this.target;
        while (c.moveToNext()) {
            long id = c.getLong(0);
            Set contextEvents = (Set) map.get(id);
            if (contextEvents == null) { contextEvents=new HashSet(); map.put(id, contextEvents); }
            String name=c.getString(1);
            String extras=c.getString(2);
            contextEvents.add(new ContextEntry(name,extras));
        }
        return null;
    }

    /**
     * Drops only the messages posted with this action as their token, which is how scheduleNext
     * tags its delayed step.
     */
    @Override
    public void onCancel(Token action, Callback callback) {
        Dispatcher d = (Dispatcher) this.target;
        d.handler.removeCallbacksAndMessages(action);
    }

    /**
     * Ignores the incoming task and returns the results of every task in the target list, in list
     * order.
     */
    @Override
    public Object then(Task task) {
        List lst = (List) this.target;
        ArrayList res = new ArrayList();
        Iterator it = lst.iterator();
        while (it.hasNext()) {
            res.add(((Task)it.next()).getResult());
        }
        return res;
    }

    /**
     * Only logs a diagnostic line; no state changes.
     */
    @Override
    public void onError() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Leaves target null, so only methods that do not read target suit this form.
     */
    public AppWorker(int i, boolean b) { this.kind = i; }

    /**
     * Kind 24 prunes old events. Every other kind finds contexts that still have events and
     * schedules an upload for each. Both paths mark the transaction successful only after the work
     * succeeds; otherwise endTransaction rolls it back.
     */
    @Override
    public Object runDatabaseTask() {
        switch (kind) {
            case 24: {
                EventStore es = (EventStore) this.target;
                // Example: now=1,000,000 and maxAgeMs=600,000 give a cutoff of 400,000, so rows
                // stamped 399,999 go and rows stamped 400,000 stay. The Integer row count is the
                // result.
                long cutoff = es.clock.now() - es.policy.maxAgeMs;
                SQLiteDatabase db = es.openDatabase();
                db.beginTransaction();
                try {
                    int rows = db.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
                    db.setTransactionSuccessful();
                    return rows;
                } finally { db.endTransaction(); }
            }
            default: {
                UploadJob uj = (UploadJob) this.target;
                SQLiteDatabase db = ((EventStore) uj.store).openDatabase();
                db.beginTransaction();
                List ctxs;
                try {
                    String q = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                    Object m = RowMappers.TRANSPORT_CONTEXTS;
                    ctxs = (List) EventStore.readRows(db.rawQuery(q, new String[0]), m);
                    db.setTransactionSuccessful();
                } finally { db.endTransaction(); }
                // Scheduling runs after endTransaction, so the database transaction is not held
                // while the scheduler works.
                Iterable it = (Iterable) ctxs;
                for (Object c : it) {
                    TransportContext ctx = (TransportContext) c;
                    uj.scheduler.schedule(ctx, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Clears every pending callback, finds the entry whose token is this action, and posts a
     * MainTask that carries the next entry 200 ms later. The next entry is null when the action is
     * last.
     */
    @Override
    public void scheduleNext(Token action, Callback callback) {
        Dispatcher d = (Dispatcher) this.target;
        d.handler.removeCallbacksAndMessages(null);
        ArrayList e = d.entries;
        int idx = -1;
        for (int i = 0, n = e.size(); i < n; i++) { if (action == ((Entry) e.get(i)).token) { idx = i; break; } }
        // An action not in the list schedules nothing, though earlier callbacks are still cleared.
        if (idx == -1) return;
        Entry nxt = (idx + 1 < e.size()) ? (Entry) e.get(idx + 1) : null;
        Entry finalNxt = nxt;
        Handler h = d.handler;
        MainTask mt = new MainTask(this, finalNxt, callback, action);
        long now = SystemClock.uptimeMillis();
        // Posting with the action as token lets onCancel remove exactly this step.
        h.postAtTime(mt, action, now + 200L);
    }

    /**
     * Builds a new EventStore on each call, taking its Schema from the wrapped provider.
     */
    @Override
    public Object get() {
        androidx.emoji2.text.c_2 a = new androidx.emoji2.text.c_2(10);
        androidx.emoji2.text.c_2 inner = new androidx.emoji2.text.c_2(9);
        Serializer prot = Serializer.DEFAULT;
        return new EventStore(a, inner, prot, (Schema) ((ValueProvider) this.target).get());
    }

    /**
     * Cancellation, failure and success (the default kind) all count down the same latch, so a
     * waiting thread is released whichever way the task ends.
     */
    @Override
    public void onCanceled() { ((CountDownLatch) this.target).countDown(); }

    @Override
    public void onFailure(Exception e) { ((CountDownLatch) this.target).countDown(); }

    /**
     * Builds a base-translate model request with the permission flag from the task. It then
     * submits the download work with the model key. The key comes from the hash task when that
     * task succeeded, otherwise from the default key for the model's language.
     */
    @Override
    public void onComplete(Task t) {
        ModelDownloader md = (ModelDownloader) this.target;
        Boolean allowed = (Boolean) t.getResult(); if (allowed == null) throw null;
        OptionsBuilder b = new OptionsBuilder();
        ModelRequest req = new ModelRequest();
        req.kind = ModelKind.BASE_TRANSLATE;
        req.allowed = allowed;
        b.options = new ModelOptions(req);
        ModelRequest r = new ModelRequest(b);
        EventCode code = EventCode.REMOTE_MODEL_IS_DOWNLOADED;
        TranslateModel tm = md.model;
        Task kt = tm.hashTask;
        String key = kt.isSuccessful() ? (String) kt.getResult() : ModelKeys.DEFAULT.keyFor(tm.language);
        TaskExecutor.INSTANCE.execute(new MainTask(tm, r, code, key, 5));
    }

    /**
     * Kind 10 runs the task held by the inner worker's TaskHolder. All other kinds release the
     * latch.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 10: {
                ((TaskHolder) ((AppWorker) this.target).target).task.run();
                break;
            }
            default: {
                ((CountDownLatch) this.target).countDown();
                break;
            }
        }
    }

    /**
     * Reads the notes file as a JSON array of objects with t (time), l (language) and x (text),
     * keeping file order. This is the format saveNotes writes.
     */
    public List loadNotes() {
        List res;
        try {
            String raw = FileIo.readText((File) this.target);
            JSONArray a = new JSONArray(raw);
            IntRange range = IntRanges.range(0, a.length());
            ArrayList dst = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            res = dst;
            Iterator it2 = range.iterator();
            while (it2.hasNext()) {
                int i = ((IntIterator) it2).nextInt();
                JSONObject o = a.getJSONObject(i);
                long time = o.getLong("t");
                String lang = o.getString("l");
                Intrinsics.checkNotNullExpressionValue(lang, "getString(...)");
                String text = o.getString("x");
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                dst.add(new Note(time, lang, text));
            }
        } catch (Exception unused) {
            // Any failure, such as a missing file, malformed JSON or one entry lacking a field,
            // discards the whole list and returns an empty one.
            res = CollectionsKt.emptyList();
        }
        return res;
    }

    /**
     * POSTs the gzip-compressed JSON encoding of the log request and maps the outcome to an
     * HttpResponse made of status, redirect URL and next-request delay. Connect time is fixed at
     * 30 s and read time comes from the config.
     */
    public HttpResponse sendRequest(Object requestObj) throws IOException {
        HttpRequest request = (HttpRequest)requestObj;
        HttpConfig config = (HttpConfig) this.target;
        AppLog.log("CctTransportBackend", "Making request to: %s", request.url);
        HttpURLConnection conn = (HttpURLConnection)
                request.url.openConnection();
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(config.readTimeoutMs);
        conn.setDoOutput(true);
        // Redirects are not followed here. Their target is handed back in the response for the
        // caller to retry.
        conn.setInstanceFollowRedirects(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("User-Agent", "datatransport/" + "2.3.3" + " android/");
        conn.setRequestProperty("Content-Encoding", "gzip");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        if (apiKey != null) conn.setRequestProperty("X-Goog-Api-Key", apiKey);
        // The writer is flushed before the resources close, pushing buffered characters into the
        // gzip stream. Closing the gzip stream then writes its trailer before the connection
        // stream closes.
        try (OutputStream os = conn.getOutputStream(); GZIPOutputStream gz = new GZIPOutputStream(os)) {
            EncoderConfig encoderConfig = (EncoderConfig) config.encoder.target;
            LogRequest logReq = request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gz));
            ProtoEncoder encoder = new ProtoEncoder(writer, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
            encoder.encode(logReq);
            encoder.finish();
            encoder.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            Log.e("TransportRuntime." + "CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new HttpResponse(500, null, 0L);
        } catch (EncodeException | IOException e) {
            Log.e("TransportRuntime." + "CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new HttpResponse(400, null, 0L);
        }

        int status = conn.getResponseCode();
        Log.i("TransportRuntime." + "CctTransportBackend", Formats.concat("Status Code: ", status));
        Log.i("TransportRuntime." + "CctTransportBackend",
                "Content-Type: " + conn.getHeaderField("Content-Type"));
        Log.i("TransportRuntime." + "CctTransportBackend",
                "Content-Encoding: " + conn.getHeaderField("Content-Encoding"));
        // Only 301, 302 and 307 count as redirects. Any other non-200 status is returned with no
        // URL and a zero delay.
        if (status == 302 || status == 301 || status == 307) {
            String expo = conn.getHeaderField("Location");
            return new HttpResponse(status, new URL(expo), 0L);
        }
        if (status != 200) return new HttpResponse(status, null, 0L);
        try (InputStream is = conn.getInputStream()) {
            // The body is decompressed only when the server labels it gzip; otherwise it is parsed
            // as is.
            InputStream toRead = "gzip".equals(conn.getHeaderField("Content-Encoding"))
                    ? new GZIPInputStream(is) : is;
            long nextRequestMs;
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(toRead))) {
                nextRequestMs = ResponseParser.parse(reader).nextRequestMs;
            }
            return new HttpResponse(status, null, nextRequestMs);
        }
    }

    /**
     * Kind 8 wraps the configuration in a ConfigStore.
     */
    public AppWorker(Configuration configuration) { kind = 8;
        this.target = new ConfigStore(configuration);
    }

    /**
     * A blank or missing stored number shows an error and opens the settings screen. Otherwise the
     * dialer opens with the number filled in. If no app handles the dial intent, a message is
     * shown instead.
     */
    public void dialFamily() {
        MainActivity a = (MainActivity) this.target;
        String n = ((SharedPreferences) a.prefs.target).getString("family_number", "");
        if (n == null) n = "";
        if (StringsKt.isBlank(n)) { a.show(R.string.err_no_number); launchRequest(Screen.SETTINGS); return; }
        Intent i = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + n));
        try { a.startActivity(i); } catch (ActivityNotFoundException e) { a.show(R.string.err_no_dialer); }
    }

    /**
     * The inner worker is expected to be kind 13, whose target is the Task that receives a null
     * result here.
     */
    public void flushPending() { ((Task) ((AppWorker) this.target).target).setResult(null); }

    /**
     * Synchronized so removal and the check see a consistent deque. Finishing a call that was
     * never added, or finishing it twice, raises an AssertionError.
     */
    public synchronized void finishCall(Call call) {
        if (!((ArrayDeque) this.target).remove(call)) throw new AssertionError("Call wasn't in-flight!");
    }

    /**
     * Scans pairs from the last one backwards and matches names case-insensitively, so the latest
     * duplicate wins. Example: with A,1,a,2 the name "A" yields "2". An absent name yields null.
     */
    public String getHeader(String name) {
        String[] input = (String[]) this.target;
        String t = null;
        int i = input.length - 2;
        while (i >= 0) {
            if (name.equalsIgnoreCase(input[i])) {
                String a = input[i + 1];
                t = a;
                break;
            }
            i -= 2;
        }
        return t;
    }

    /**
     * Kind 7 wraps the storage in a HistoryStore.
     */
    public AppWorker(Storage storage) { kind = 7;
        this.target = new HistoryStore(storage);
    }

    /**
     * Falls back to the device locale's language when no language has been saved.
     */
    public Language loadLanguage() {
        SharedPreferences p = (SharedPreferences) this.target;
        String cur = p.getString("my_lang", null);
        String c2 = cur != null ? cur : Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(c2, "getLanguage(...)");
        return LanguageCatalog.findByCode(c2);
    }

    /**
     * "system", or no value, means the device language. Either way, the tag is normalized and
     * accepted only if the catalog lists it; otherwise it becomes "en".
     */
    public String getUiLanguage() {
        SharedPreferences p = (SharedPreferences) this.target;
        String c = p.getString("ui_lang", null); if (c == null) c = "system";
        if (c.equals("system")) {
            String raw = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(raw, "getLanguage(...)");
            String n = LanguageCatalog.normalizeTag(raw);
            if (n != null && LanguageCatalog.codes.contains(n)) return n;
            return "en";
        }
        String cur = p.getString("ui_lang", null);
        String raw = cur != null ? cur : "system";
        String n = LanguageCatalog.normalizeTag(raw);
        if (n != null && LanguageCatalog.codes.contains(n)) return n;
        return "en";
    }

    /**
     * Delegates navigation to the activity held as target.
     */
    public void launchRequest(Route r) {
        Intrinsics.checkNotNullParameter(r, "r");
        MainActivity a = (MainActivity) this.target; a.navigate(r);
    }

    /**
     * Kind 17 targets notes.json in the app's private files directory, the file used by loadNotes
     * and saveNotes.
     */
    public AppWorker(MainActivity a) { kind = 17;
        this.target = new File(a.getFilesDir(), "notes.json");
    }

    /**
     * Kind 1 prints one "name: value" line per pair. Other kinds use the default object text.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 1: {
                StringBuilder b = new StringBuilder();
                int i = 0;
                for (int n = pairCount(); i < n; i++) {
                    b.append(getKey(i)); b.append(": "); b.append(getValue(i)); b.append("\n");
                }
                String s = b.toString(); return s;
            }
            default: return super.toString();
        }
    }

    /**
     * Clamps the new size to 22–72 before storing it and redrawing. Example: 70 + 5 gives 72, and
     * 24 − 5 gives 22.
     */
    public void adjustFontSize(float delta) {
        float s = AppState.defaultTextSize + delta;
        float r;
        if (s < 22.0f) r = 22.0f;
        else if (s > 72.0f) r = 72.0f;
        else r = s;
        AppState.defaultTextSize = r;
        MainActivity a = (MainActivity) this.target;
        a.render();
    }

    /**
     * Copies the list into the flattened pair array used by getKey, getValue and getHeader.
     */
    public AppWorker(StringList list) { kind = 1;
        ArrayList localList = list.items;
        this.target = (String[]) localList.toArray(new String[localList.size()]);
    }

    /**
     * The name of pair index sits at the even slot 2*index.
     */
    public String getKey(int index) {
        return ((String[]) this.target)[index * 2];
    }

    /**
     * Rebuilds a StringList holding the same flat sequence of names and values.
     */
    public StringList toStringList() {
        StringList list = new StringList();
        Collections.addAll(list.items, (String[]) this.target);
        return list;
    }

    /**
     * Picks the target by kind: 3 an ordered set, 9 a nested kind-13 worker, 12 a one-count latch,
     * 13 a Task, and anything else an ArrayDeque.
     */
    public AppWorker(int i) { kind = i;
        switch(i) {
            case 3: { this.target = new LinkedHashSet(); break; }
            case 9: { this.target = new AppWorker(13); break; }
            case 12: { this.target = new CountDownLatch(1); break; }
            case 13: { this.target = new Task(); break; }
            default: { new ArrayDeque(); new ArrayDeque(); this.target = new ArrayDeque(); }
        }
    }

    /**
     * Rewrites the whole file each time in the t/l/x layout that loadNotes reads. A JSONException
     * is rethrown unchecked.
     */
    public void saveNotes(ArrayList all) {
        try {
            JSONArray a = new JSONArray();
            Iterator it = all.iterator();
            while (it.hasNext()) {
                Note n = (Note) it.next();
                a.put(new JSONObject().put("t", n.time).put("l", n.lang).put("x", n.text));
            }
            String s = a.toString(); Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
            FileIo.writeText((File) this.target, s);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Kind 18 targets the app's private shared preferences file, which the language and number
     * methods read.
     */
    public AppWorker(Context context) { kind = 18;
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.target = context.getSharedPreferences("ujiya", 0);
    }

    /**
     * Saves the chosen code, then rebuilds the recent list from the stored comma-separated string
     * with blanks and the chosen code removed. Example: related codes [fr] and stored
     * "de,fr,es,it,pt,ru" produce "fr,de,es,it,pt".
     */
    public void saveLanguage(Language v) {
        Intrinsics.checkNotNullParameter(v, "v");
        SharedPreferences p = (SharedPreferences) this.target;
        p.edit().putString("my_lang", v.code).apply();
        List seen = LangCodes.relatedCodes(v.code);
        String str = p.getString("recent_langs", "");
        if (str == null) str = "";
        ArrayList all = new ArrayList();
        Iterator it = StringsKt.split(str, new char[]{','}, false, 0).iterator();
        while (it.hasNext()) {
            Object o = it.next();
            if (!StringsKt.isBlank((String) o)) all.add(o);
        }
        ArrayList fil = new ArrayList();
        Iterator it2 = all.iterator();
        while (it2.hasNext()) {
            Object o2 = it2.next();
            if (!Intrinsics.areEqual((String) o2, v.code)) fil.add(o2);
        }
        // Related codes come before the stored ones (newest first), and only the first five of the
        // combined list, the five most recent, are kept.
        List plr = CollectionsKt.take(CollectionsKt.plus(seen, fil), 5);
        p.edit().putString("recent_langs", CollectionsKt.joinToString(plr, ",", "", "", -1, "...", null)).apply();
    }

    /**
     * Item clicks are handled by a DialogClickListener bound to the activity with mode 1.
     */
    public void showPicker() {
        MainActivity a = (MainActivity) this.target;
        new AlertDialog.Builder(a).setTitle(R.string.pick_speed_title)
                .setItems(a.getResources().getStringArray(R.array.launch_items), new DialogClickListener(a, 1))
                .show();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates as is. The
        // RuntimeException return type only lets callers write throw; the method never returns.
        throw (T) thrown;
    }
}
