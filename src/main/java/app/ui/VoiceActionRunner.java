/*
 * Runs one of three voice actions for a language, chosen by the action number. Action 0 asks the
 * activity to translate into that language. Action 1 speaks the language's guide text through the
 * activity's speaker. Any other value offers a dialog of installed offline voices for the
 * language. The speaker is read from the activity when the action runs and must already be set, or
 * Kotlin's uninitialized-property exception is thrown.
 */
package app.ui;

import app.media.LangCodes;
import app.ocr.Language;
import app.ocr.LocalStrings;

import android.app.AlertDialog;
import android.speech.tts.Voice;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VoiceActionRunner implements Function0 {
    public final int action;
    public final MainActivity activity;
    public final Language language;

    public VoiceActionRunner(MainActivity mainActivity, Language language, int action) {
        this.action = action;
        this.activity = mainActivity;
        this.language = language;
    }

    @Override
    public final Object invoke() {
        Language language;
        final MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                language = this.language;
                mainActivity.translateTo(language);
                break;
            case 1:
                Speaker speaker = mainActivity.speaker;
                if (speaker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                language = this.language;
                // The guide text is looked up by language code, and the Language itself is passed
                // to the speaker.
                speaker.speak(language, LocalStrings.guideFor(language.code).text);
                break;
            default:
                Speaker voiceSpeaker = mainActivity.speaker;
                if (voiceSpeaker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                language = this.language;
                Intrinsics.checkNotNullParameter(language, "lang");
                // installed stays empty when the speaker is not ready or the engine query throws,
                // and an empty list leads to the toast below.
                List installed = CollectionsKt.emptyList();
                if (voiceSpeaker.ready) {
                    try {
                        // getVoices may return null, which is treated as an empty set.
                        Iterable voices = voiceSpeaker.tts.getVoices();
                        if (voices == null) {
                            voices = SetsKt.emptySet();
                        }
                        // Offline, installed voices for the language only
                        ArrayList matching = new ArrayList();
                        for (Object obj : voices) {
                            Voice voice = (Voice) obj;
                            // Locale.getLanguage() gives only the language part, so a voice with
                            // locale hi-IN matches the code "hi". Voices that need the network, or
                            // whose features include "notInstalled", are skipped.
                            if (Intrinsics.areEqual(voice.getLocale().getLanguage(), language.code) && !voice.isNetworkConnectionRequired() && !voice.getFeatures().contains("notInstalled")) {
                                matching.add(obj);
                            }
                        }
                        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(matching, 10));
                        Iterator iterator = matching.iterator();
                        while (iterator.hasNext()) {
                            names.add(((Voice) iterator.next()).getName());
                        }
                        // The names are sorted, which fixes the order of the numbered options.
                        installed = CollectionsKt.sorted(names);
                    } catch (Exception ignored) {
                    }
                }
                if (installed.isEmpty()) {
                    // The toast is also shown when voices exist but none match the language.
                    mainActivity.showToast(R.string.voice_none);
                } else {
                    // The default entry sits at position 0, so each voice's position in the dialog
                    // is one more than its index in installed.
                    List options = LangCodes.listOf(mainActivity.getString(R.string.voice_option_default));
                    ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(installed, 10));
                    Iterator optionIterator = installed.iterator();
                    int index = 0;
                    while (optionIterator.hasNext()) {
                        Object next = optionIterator.next();
                        int number = index + 1;
                        // index can only go negative after int overflow, and that case throws
                        // ArithmeticException.
                        if (index < 0) {
                            throw new ArithmeticException("Index overflow has happened.");
                        }
                        String name = (String) next;
                        // Labels show only a 1-based number through the voice_option string, never
                        // the voice name. Two voices give the items: default, option 1, option 2.
                        labels.add(mainActivity.getString(R.string.voice_option, Integer.valueOf(number)));
                        index = number;
                    }
                    String[] items = (String[]) CollectionsKt.plus(options, labels).toArray(new String[0]);
                    // VoiceDialogListener receives the sorted names, the activity and the
                    // language, so it can act on the chosen item.
                    new AlertDialog.Builder(mainActivity).setTitle(R.string.pick_voice).setItems(items, new VoiceDialogListener(installed, mainActivity, language)).show();
                    return Unit.INSTANCE;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
