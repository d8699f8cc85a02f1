/*
 * Handles button presses from two dialogs of the main activity, chosen by the kind given at
 * construction. Kind 0 opens the system screen for installing text-to-speech data. Every other
 * kind stores the clicked item as the playback speed and redraws.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import app.media.IntRanges;
import app.ocr.ParagraphJoiner;
import app.util.AppWorker;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;

import kotlin.collections.CollectionsKt;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public DialogClickListener(MainActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MainActivity activity = this.activity;
        // Kind 0 ignores which button was pressed, while other kinds use the clicked index i as
        // the speed position.
        switch (kind) {
            case 0:
                int defaultIndex = MainActivity.defaultIndex;
                try {
                    // If no app handles the install intent, the ActivityNotFoundException is
                    // caught and a toast is shown instead.
                    activity.startActivity(new Intent("android.speech.tts.engine.INSTALL_TTS_DATA"));
                } catch (ActivityNotFoundException unused) {
                    activity.showToast(R.string.shortcut_tts);
                }
                break;
            default:
                // The clicked index is capped by IntRanges.atMost against the last index of
                // ParagraphJoiner.playbackSpeeds and saved under "speed". Then render redraws with
                // the new value.
                AppWorker prefs = activity.prefs;
                ((SharedPreferences) prefs.target).edit().putInt("speed", IntRanges.atMost(i, CollectionsKt.getLastIndex(ParagraphJoiner.playbackSpeeds))).apply();
                activity.render();
                break;
        }
    }
}
