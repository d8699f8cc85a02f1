package app.media;

import app.common.Storage;
import app.ui.Item;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The reading history, kept as JSON in dir/history.json in list order, each item's photo beside it
 * as dir/itemId.jpg. Like AppWorker, kind selects the job: 0 the history, 7 a field descriptor's
 * name, 13 the step a translator runs on its task queue before its text is translated.
 */
public final class HistoryStore implements Callable<Object> {
    public final int kind;
    // The history folder for kind 0, the name for kind 7, the translator for kind 13.
    public final Object dir;
    public final Object token;

    public HistoryStore(File dir) {
        this.kind = 0;
        this.dir = dir;
        this.token = null;
    }

    // The storage handle is kept as passed.
    public HistoryStore(Storage storage) {
        this.kind = 0;
        this.dir = storage;
        this.token = null;
    }

    public HistoryStore(int kind, String name) {
        this.kind = kind;
        this.dir = name;
        this.token = null;
    }

    public HistoryStore(TranslatorImpl translator, int kind, U0.b token) {
        this.kind = kind;
        this.dir = translator;
        this.token = token;
    }

    /**
     * A missing or unreadable file gives an empty list. Field names i, t, l, x, p, s and f must
     * match save.
     */
    public List<Item> getAll() {
        ArrayList<Item> items = new ArrayList<>();
        try {
            JSONArray a = new JSONArray(FileIo.readText(new File((File) this.dir, "history.json")));
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                File thumb = o.has("f") ? new File(o.getString("f")) : null;
                items.add(new Item(o.getLong("i"), o.getLong("t"), o.getString("l"), o.getString("x"),
                        o.getInt("p"), o.getBoolean("s"), thumb));
            }
        } catch (Exception e) {
            return new ArrayList<>();
        }
        return items;
    }

    // Replaces the stored history with items, in their order.
    public void save(List items) {
        try {
            JSONArray a = new JSONArray();
            for (Object next : items) {
                Item item = (Item) next;
                JSONObject o = new JSONObject().put("i", item.itemId).put("t", item.time).put("l", item.lang)
                        .put("x", item.text).put("p", item.pages).put("s", item.starred);
                if (item.thumbFile != null) o.put("f", item.thumbFile.getPath());
                a.put(o);
            }
            File folder = (File) this.dir;
            folder.mkdirs();
            FileIo.writeText(new File(folder, "history.json"), a.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // Kind 13. The stand-in translator needs no model download, so the step only checks that the
    // translator is still open.
    @Override
    public Object call() {
        if (((TranslatorImpl) this.dir).c.get() == null) {
            throw new IllegalStateException("Translator has been closed");
        }
        return null;
    }
}
