/*
 * Confirms one of two dialogs for the main activity. Kind 0, built with a Language, starts a
 * translation into that language. Kind 1, built with an EditText, takes the typed text, reflows it
 * into paragraphs, shows it on the reading screen and may read it aloud. The constructor used
 * fixes both the kind and the type held in value, which onClick casts back.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import app.ocr.Language;
import app.ocr.TextReflow;

import cloud.codepth.ujiya.MainActivity;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DialogConfirmListener implements DialogInterface.OnClickListener{
    
    public final Object value;
    public final MainActivity activity;
    public final int kind;

   public DialogConfirmListener(MainActivity activity, Language language){
       kind = 0;
       this.activity = activity;
       this.value = language;
   }

   public DialogConfirmListener(EditText editText, MainActivity activity){
    kind = 1;
       value = editText;
       this.activity = activity;
   }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int defaultIndex = MainActivity.defaultIndex;
        MainActivity activity = this.activity;
        Object value = this.value;
        switch (kind) {
            case 0:
                activity.translateTo((Language) value);
                break;
            default:
                String text = ((EditText) value).getText().toString();
                // Blank or whitespace-only input does nothing at all.
                if (!StringsKt.isBlank(text)) {
                    MainActivity mainActivity = this.activity;
                    // Current speech stops before the new text replaces the shown result.
                    mainActivity.speaker.stop();
                    // Reflowed paragraphs are joined with a blank line between them, and the limit
                    // of -1 means the list is never truncated.
                    mainActivity.showResult(CollectionsKt.joinToString(TextReflow.reflowText(text), "\n\n", "", "", -1, "...", null), 1, null);
                    mainActivity.navigate(Screen.READING);
                    // Reading starts at segment 0 only when the auto_read preference is on, which
                    // counts as true when it was never saved.
                    if (((SharedPreferences) mainActivity.prefs.target).getBoolean("auto_read", true))
                        mainActivity.speak(0);
                }
        }
    }
}
