/*
 * Reads the pending label aloud in AppState.selectedLanguage after the speaker checks that
 * language. mode is passed on to speakSegments, and mode 0 also restarts from the first segment.
 * Unsupported cases end in the language dialog or a toast instead of speech.
 */
package app.ui;

import android.content.SharedPreferences;

import app.ocr.Language;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpeakAction implements Function0 {

    public final MainActivity activity;
    public final int mode;

    public SpeakAction(MainActivity activity, int i) {
        this.activity = activity;
        this.mode = i;
    }

    @Override
    public Object invoke() {
        MainActivity activity = this.activity;
        // An unavailable engine gets the same toast as a language that cannot be spoken.
        if (activity.speaker.unavailable) {
            activity.showToast(R.string.shortcut_tts);
        } else {
            Speaker speaker = activity.speaker;
            ResultCode check = speaker.checkLanguage(AppState.selectedLanguage);
            // 0 is OK; 1 and 2 need the language dialog; 3 cannot speak
            switch (check.ordinal()) {
                case 0: {
                    Speaker t2 = activity.speaker;
                    Language language = AppState.selectedLanguage;
                    // The voice saved for this language code, under a key such as voice_de, is
                    // applied before speaking; it is null when none was saved.
                    t2.voiceName = ((SharedPreferences) activity.prefs.target).getString("voice_" + language.code, null);
                    if (mode == 0)
                        AppState.selectedIndex = 0;
                    activity.speaker.speakSegments(AppState.pendingLabel, AppState.selectedLanguage, activity.getSpeed(), mode);
                    break;
                }
                case 1:
                case 2: {
                    Language language = AppState.selectedLanguage;
                    boolean shouldRetry = false;
                    // The dialog's retry flag is set only when nothing is busy and the selected
                    // language differs from the saved reading language.
                    if (!AppState.isBusy && !AppState.selectedLanguage.code.equals(activity.prefs.loadLanguage().code))
                        shouldRetry = true;

                    activity.showLanguageDialog(language, shouldRetry);
                    break;
                }
                case 3:
                    activity.showToast(R.string.shortcut_tts);
                    break;
                default:
                    // Each ResultCode ordinal from 0 to 3 has a case; any other ordinal throws
                    // here.
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
