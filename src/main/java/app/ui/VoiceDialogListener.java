/*
 * Handles a pick in the voice dialog. The chosen voice name is saved for the language, set on the
 * activity's speaker, and demonstrated by speaking a sample string in that language.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;
import app.util.AppWorker;
import app.ocr.Language;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VoiceDialogListener implements DialogInterface.OnClickListener {

    public final List voices;

    public final MainActivity activity;

    public final Language language;

    public VoiceDialogListener(List list, MainActivity mainActivity, Language language) {
        this.voices = list;
        this.activity = mainActivity;
        this.language = language;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str;
        // Item 0 is the default entry with no voice name, so item i maps to voices[i - 1].
        if (i == 0) {
            str = null;
        } else {
            str = (String) this.voices.get(i - 1);
        }
        MainActivity mainActivity = this.activity;
        AppWorker prefs = mainActivity.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        Language lang = this.language;
        // The choice is stored under voice_ plus the language code, and storing null removes that
        // key, which restores the default.
        Intrinsics.checkNotNullParameter(lang, "lang");
        ((SharedPreferences) prefs.target).edit().putString("voice_" + lang.code, str).apply();
        Speaker speaker = mainActivity.speaker;
        if (speaker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("speaker");
            throw null;
        }
        // Set before speak is called for the demo.
        speaker.voiceName = str;
        String string = mainActivity.getString(R.string.voice_demo);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        speaker.speak(lang, string);
    }
}
