/*
 * Runs one of several deferred UI actions when invoked, chosen by mode and applied to a target and
 * an argument that each branch casts to its own types. Modes 0 and 1 speak text through the
 * activity's speaker, mode 2 hands a Route to an AppWorker, and any other mode saves a normalized
 * phone number taken from an EditText and then redraws the activity. Each branch returns Unit, and
 * the activity's speaker or prefs must already be set, or a Kotlin uninitialized-property
 * exception is thrown.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.EditText;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;
import app.util.AppWorker;
import app.ocr.ParseResult;
import app.ocr.Language;
import app.ocr.TextSplitting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeferredAction implements Function0 {

    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 takes the phone-number
     * branch.
     */
    public final int mode;

    /**
     * Cast to MainActivity for modes 0 and 1 and to AppWorker otherwise.
     */
    public final Object target;

    /**
     * A ParseResult, Note, Route or EditText, depending on mode.
     */
    public final Object argument;

    public DeferredAction(Object obj, int i, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                ParseResult parsed = (ParseResult) this.argument;
                Speaker speaker = activity.speaker;
                if (speaker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                Language currentLanguage = activity.currentLanguage();
                String spoken = parsed.spoken;
                speaker.speak(currentLanguage, spoken);
                return unit;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.target;
                Speaker speaker = activity.speaker;
                if (speaker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                Note n = (Note) this.argument;
                // The note's stored language tag is resolved through TextSplitting before
                // segmented speech uses it with the activity's speed setting.
                Language splitLanguage = TextSplitting.splitLanguage(n.lang);
                float speed = activity.getSpeed();
                speaker.speakSegments(n.text, splitLanguage, speed, 0);
                return unit;
            }
            case 2:
                ((AppWorker) this.target).launchRequest((Route) this.argument);
                return unit;
            default: {
                String n2 = ((EditText) this.argument).getText().toString();
                AppWorker worker = (AppWorker) this.target;
                // Fails with a NullPointerException on a null target before any preference is
                // written.
                worker.getClass();
                Intrinsics.checkNotNullParameter(n2, "n");
                MainActivity mainActivity = (MainActivity) worker.target;
                AppWorker prefs = mainActivity.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                SharedPreferences.Editor editor = ((SharedPreferences) prefs.target).edit();
                String trimmed = StringsKt.trim((CharSequence) n2).toString();
                // Only a leading plus survives, and everything except digits is dropped, so " +1
                // (555) 010-2" is saved as "+15550102" and blank input is saved as an empty
                // string.
                String prefix = StringsKt.startsWith(trimmed, "+", false) ? "+" : "";
                // Keep only the digits of the entered number.
                StringBuilder digits = new StringBuilder();
                int length = trimmed.length();
                for (int i = 0; i < length; i++) {
                    char charAt = trimmed.charAt(i);
                    if (Character.isDigit(charAt)) {
                        digits.append(charAt);
                    }
                }
                String digitString = digits.toString();
                Intrinsics.checkNotNullExpressionValue(digitString, "toString(...)");
                // Saved under family_number with apply, which returns before the write reaches
                // disk.
                editor.putString("family_number", prefix.concat(digitString)).apply();
                mainActivity.showToast(R.string.reminder_set);
                mainActivity.render();
                return unit;
            }
        }
    }
}
