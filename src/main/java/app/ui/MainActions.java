/*
 * Wraps activity actions as no-argument callbacks, chosen by mode, and each one returns Unit. Mode
 * 0 stops speech and starts a camera capture into a cache file. Modes 1, 4 and 5 speak a fixed
 * phrase in the current language. Mode 2 reruns the activity's current SpeakerTask if one exists.
 * Mode 3 schedules the setup-done phrase through DeferredTask. Any other mode invokes the target
 * as a Function0. The speaking modes and mode 0 need the activity's lateinit speaker to be set, or
 * they throw.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class MainActions implements Function0 {
    public final int mode;
    public final Object target;

    /**
     * Modes 0 to 5 need a MainActivity target; any other mode needs a Function0 target.
     */
    public MainActions(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                cloud.codepth.ujiya.MainActivity mainActivity = (cloud.codepth.ujiya.MainActivity) this.target;
                Speaker speaker = mainActivity.speaker;
                if (speaker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                // Speech is stopped before the camera app takes over the screen.
                speaker.stop();
                File file = new File(mainActivity.getCacheDir(), "images");
                file.mkdirs();
                File captureFile = new File(file, "capture.jpg");
                // Removing the earlier capture means any file found at this path afterwards was
                // written after this point.
                captureFile.delete();
                // The authority, the package name plus ".files", must match a declared
                // FileProvider, or getUriForFile throws.
                Uri outputUri = FileProvider.getUriForFile(
                        mainActivity,
                        mainActivity.getPackageName() + ".files", captureFile);
                Intent intent =
                        new Intent("android.media.action.IMAGE_CAPTURE")
                                .putExtra("output", outputUri)
                                .addFlags(3);
                Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                try {
                    // Request code 1 marks this result when it returns to the activity.
                    mainActivity.startActivityForResult(intent, 1);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the capture intent, a toast is shown instead of letting
                    // the exception escape.
                    mainActivity.showToast(R.string.err_no_camera);
                }
                return Unit.INSTANCE;
            case 1:
                cloud.codepth.ujiya.MainActivity mainActivity2 = (MainActivity) this.target;
                Speaker speaker2 = mainActivity2.speaker;
                if (speaker2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                String string = mainActivity2.getString(R.string.spoken_ready);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                speaker2.speak(mainActivity2.currentLanguage(), string);
                return Unit.INSTANCE;
            case 2:
                cloud.codepth.ujiya.MainActivity mainActivity3 = (MainActivity) this.target;
                SpeakerTask speakerTask = mainActivity3.currentTask;
                // With no current task, this mode does nothing.
                if (speakerTask != null) {
                    speakerTask.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                cloud.codepth.ujiya.MainActivity mainActivity4 = (MainActivity) this.target;
                // DeferredTask mode 1 speaks the setup-done phrase after a 2500 ms delay on the
                // main handler.
                mainActivity4.mainHandler.postDelayed(
                        new DeferredTask(mainActivity4, 1), 2500L);
                return Unit.INSTANCE;
            case 4:
                cloud.codepth.ujiya.MainActivity mainActivity5 = (MainActivity) this.target;
                Speaker speaker3 = mainActivity5.speaker;
                if (speaker3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                String string2 = mainActivity5.getString(R.string.spoken_copied);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                speaker3.speak(mainActivity5.currentLanguage(), string2);
                return Unit.INSTANCE;
            case 5:
                cloud.codepth.ujiya.MainActivity mainActivity6 = (MainActivity) this.target;
                Speaker speaker4 = mainActivity6.speaker;
                if (speaker4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                String string3 = mainActivity6.getString(R.string.spoken_deleted);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                speaker4.speak(mainActivity6.currentLanguage(), string3);
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
