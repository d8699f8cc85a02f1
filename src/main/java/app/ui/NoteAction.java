/*
 * Each instance is a no-argument callback bound to one note, and `invoke` runs one fixed action on
 * it, chosen by `mode`. Notes are matched by their `time` value, and the note list is reloaded
 * from the host's `notes` worker on every call. Mode 0 finds the current note and queues a
 * deferred speaker action for it. Mode 1 builds a share message from the stored text in the
 * interface language taken from `prefs`, then hands it to `ShareHelper`. The default mode removes
 * the note, saves the list and re-renders. Each branch throws if a property it needs (`notes`,
 * `speaker` or `prefs`) is still unset.
 */
package app.ui;

import app.util.AppWorker;

import app.ocr.ShareMessages;

import cloud.codepth.ujiya.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class NoteAction implements Function0 {
    public final int mode;
    public final AppWorker host;
    /**
     * Only `time` is read from this object; it serves as the note's key.
     */
    public final Note note;

    public NoteAction(AppWorker note, Note note2, int i) {
        this.mode = i;
        this.host = note;
        this.note = note2;
    }

    // mode 0 queues the note on the speaker, 1 shares its text, anything else deletes it
    @Override
    public final Object invoke() {
        Note note;
        int i = this.mode;
        AppWorker appWorker = this.host;
        Note note2 = this.note;
        switch (i) {
            case 0:
                MainActivity activity = (MainActivity) appWorker.target;
                AppWorker appWorker2 = activity.notes;
                if (appWorker2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notes");
                    throw null;
                }
                // The first loaded note with the same `time` is kept; if none matches, for example
                // because the note was deleted, the branch does nothing.
                Iterator it = appWorker2.loadNotes().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        note = null;
                        break;
                    }
                    Object next = it.next();
                    if (((Note) next).time == note2.time) {
                        note = (Note) next;
                        break;
                    }
                }
                if (note != null) {
                    Speaker speaker = activity.speaker;
                    if (speaker != null) {
                        // The work is queued rather than run at once, so it starts only when the
                        // speaker reports ready.
                        speaker.enqueueWhenReady(new DeferredAction(activity, 1, note));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("speaker");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                MainActivity activity1 = (MainActivity) appWorker.target;
                AppWorker appWorker3 = activity1.notes;
                if (appWorker3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notes");
                    throw null;
                }
                Iterator it2 = appWorker3.loadNotes().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        note = null;
                        break;
                    }
                    Object next2 = it2.next();
                    if (((Note) next2).time == note2.time) {
                        note = (Note) next2;
                        break;
                    }
                }
                if (note != null) {
                    List list = ShareHelper.whatsAppPackages;
                    Set set = ShareMessages.shareFeatures;
                    AppWorker appWorker4 = activity1.prefs;
                    if (appWorker4 != null) {
                        // The body is built from the freshly loaded note's text, not from the
                        // captured one, and is tagged with the kind "text".
                        ShareHelper.shareText(
                                activity1, ShareMessages.buildShareBody(note.text, appWorker4.getUiLanguage(), "text"));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                MainActivity activity2 = (MainActivity) appWorker.target;
                AppWorker appWorker5 = activity2.notes;
                if (appWorker5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notes");
                    throw null;
                }
                List<Note> loadNotes = appWorker5.loadNotes();
                ArrayList arrayList = new ArrayList();
                for (Object next3 : loadNotes) {
                    // Every note sharing this timestamp is dropped, so two notes saved with the
                    // same `time` would both be removed.
                    if (((Note) next3).time != note2.time) {
                        arrayList.add(next3);
                    }
                }
                // The list is saved before rendering, so the redrawn screen no longer shows the
                // note.
                appWorker5.saveNotes(arrayList);
                activity2.render();
                return Unit.INSTANCE;
        }
    }
}
