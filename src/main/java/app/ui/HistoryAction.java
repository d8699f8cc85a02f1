/*
 * Each instance is a no-argument callback bound to one saved history entry, and `invoke` runs one
 * fixed action on it, chosen by `mode`. The host's `target` is cast to `MainActivity`, and its
 * `history` store is read fresh on every call. Mode 0 looks up the stored copy of the entry, loads
 * it into the shared `AppState` and opens the `DETAIL` screen. Mode 1 rewrites the list with the
 * entry's star flipped. The default mode deletes the entry's image and its record. Before use,
 * `history` must be set, and in modes 0 and the default `speaker` must be set too; a missing one
 * raises `UninitializedPropertyAccessException`.
 */
package app.ui;

import app.media.HistoryStore;

import app.util.AppWorker;

import app.ocr.LanguageCatalog;

import cloud.codepth.ujiya.MainActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HistoryAction implements Function0 {
    /**
     * Set once in the constructor, so a given instance does the same action every time it is
     * invoked.
     */
    public final int mode;
    /**
     * Only `itemId` is read from this object; every branch goes back to the store and works on the
     * entry stored under that id.
     */
    public final Item entry;
    public final AppWorker host;

    public HistoryAction(AppWorker item, Item item2, int i) {
        this.mode = i;
        this.host = item;
        this.entry = item2;
    }

    // mode 0 reopens the entry, 1 toggles its star, anything else deletes it with its image
    @Override
    public final Object invoke() {
        int i = this.mode;
        AppWorker appWorker = this.host;
        Item item = this.entry;
        switch (i) {
            case 0:
                MainActivity activity = (MainActivity) appWorker.target;
                HistoryStore historyStore = activity.history;
                // `history` behaves as a lateinit property: while it is null the access throws,
                // and the `throw null` after it is never reached.
                if (historyStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("history");
                    throw null;
                }
                // A linear search keeps the first stored entry whose `itemId` matches. If the
                // entry has been deleted since this callback was made, `item` ends up null and
                // nothing else happens.
                Iterator it = historyStore.getAll().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        item = null;
                        break;
                    }
                    Object next = it.next();
                    if (((Item) next).itemId == item.itemId) {
                        item = (Item) next;
                        break;
                    }
                }
                Item item2 = item;
                if (item2 != null) {
                    Speaker speaker = activity.speaker;
                    if (speaker != null) {
                        speaker.stop();
                        // Speech is stopped and `AppState` is cleared before the entry's fields
                        // are written, so the reset cannot wipe the values set just below.
                        AppState.reset();
                        // The same stored text is used both as the pending text and as its label.
                        AppState.pendingText = AppState.pendingLabel = item2.text;
                        List languages = LanguageCatalog.languages;
                        // The stored language code is turned into a catalog language, which
                        // becomes both the selected and the default language.
                        AppState.selectedLanguage = AppState.defaultLanguage = LanguageCatalog.findByCode(item2.lang);
                        AppState.progress = item2.pages;
                        appWorker.launchRequest(Screen.DETAIL);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("speaker");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                MainActivity activity2 = (MainActivity) appWorker.target;
                HistoryStore historyStore2 = activity2.history;
                if (historyStore2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("history");
                    throw null;
                }
                Iterable<Item> all = historyStore2.getAll();
                // The list is presized to the source's size when it is a collection, or to 10
                // otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(all, 10));
                for (Item item3 : all) {
                    if (item3.itemId == item.itemId) {
                        // A changed copy replaces the match in the same slot, and every other
                        // entry is added unchanged, so order is kept; for example, [A, B(starred),
                        // C] toggled on B gives [A, B(unstarred), C].
                        item3 = new Item(
                                item3.itemId,
                                item3.time,
                                item3.lang,
                                item3.text,
                                item3.pages,
                                !item3.starred,
                                item3.thumbFile);
                    }
                    arrayList.add(item3);
                }
                // The whole list is saved before rendering, so the redrawn screen shows the new
                // star state.
                historyStore2.save(arrayList);
                activity2.render();
                return Unit.INSTANCE;
            default:
                MainActivity activity3 = (MainActivity) appWorker.target;
                HistoryStore historyStore3 = activity3.history;
                if (historyStore3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("history");
                    throw null;
                }
                // The image is named by id, so entry 42 maps to `42.jpg` in the store's directory.
                // The delete result is ignored, so a missing file does not stop the record from
                // being removed.
                new File(
                                (File) historyStore3.dir, item.itemId + ".jpg")
                        .delete();
                Iterable<Item> all2 = historyStore3.getAll();
                ArrayList arrayList2 = new ArrayList();
                // Every record with a matching id is dropped, duplicates included.
                for (Object next2 : all2) {
                    if (((Item) next2).itemId != item.itemId) {
                        arrayList2.add(next2);
                    }
                }
                historyStore3.save(arrayList2);
                Speaker speaker2 = activity3.speaker;
                if (speaker2 != null) {
                    // The follow-up action is queued to run once the speaker is ready, and the
                    // screen is then re-rendered with the shortened list.
                    speaker2.enqueueWhenReady(new MainActions(5, activity3));
                    activity3.render();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("speaker");
                throw null;
        }
    }
}
