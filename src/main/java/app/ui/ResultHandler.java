/*
 * Serves three callback roles through one class, with owner and payload typed by role. invoke
 * picks by mode: modes 0 to 2 load a scaled bitmap from a single URI, a list of URIs, or a file,
 * and any other mode launches an IntentSender. onFailure handles recognition failures with a
 * RetryStep owner. onComplete handles the review-info task, using an Activity owner and a review
 * manager payload, and opens the review dialog activity when allowed.
 */
package app.ui;

import A0.W4;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Handler;

import app.media.BitmapLoader;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.mlkit.common.MlKitException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class ResultHandler implements Function1, OnFailureListener, OnCompleteListener {
    public final int mode;
    public final Object owner;
    public final Object payload;

    /**
     * Owner comes first, then mode, then payload.
     */
    public ResultHandler(Object obj, int i, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public Object invoke(Object obj) {
        Object bitmap;
        switch (this.mode) {
            case 0:
                ((Integer) obj).getClass();
                Uri uri = (Uri) this.payload;
                return BitmapLoader.loadScaledBitmap(
                        (cloud.codepth.ujiya.MainActivity) this.owner, uri);
            case 1:
                // The argument indexes into the payload's list of URIs, so it must be below the
                // list's size.
                int index = ((Integer) obj).intValue();
                bitmap =
                        BitmapLoader.loadScaledBitmap(
                                (MainActivity) this.owner,
                                (Uri) ((List) this.payload).get(index));
                break;
            case 2:
                ((Integer) obj).getClass();
                Uri fileUri = Uri.fromFile((File) this.payload);
                Intrinsics.checkNotNullExpressionValue(fileUri, "fromFile(...)");
                return BitmapLoader.loadScaledBitmap(
                        (cloud.codepth.ujiya.MainActivity) this.owner, fileUri);
            default:
                // Request code 41 marks this result. If starting the sender throws, the
                // MainActions payload runs as a fallback.
                IntentSender intentSender = (IntentSender) obj;
                try {
                    ((MainActivity) this.owner)
                            .startIntentSenderForResult(intentSender, 41, null, 0, 0, 0);
                } catch (Exception e) {
                    ((MainActions) this.payload).invoke();
                }
                return Unit.INSTANCE;
        }
        return bitmap;
    }

    @Override
    public void onFailure(Exception exc) {
        // An MlKitException with code 14 shows a message for the current request. Any other failure passes
        // payload's recognition result, possibly null, to owner's invoke.
        if ((exc instanceof MlKitException) && ((MlKitException) exc).getErrorCode() == 14) {
            cloud.codepth.ujiya.MainActivity mainActivity =
                    ((RetryStep) this.owner).activity;
            // Only report for the request that is still current
            if (((RetryStep) this.owner).requestId == mainActivity.requestCounter) {
                String string = ((RetryStep) this.owner).activity.getString(R.string.err_ocr_unavailable);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                cloud.codepth.ujiya.MainActivity.showMessage(
                        ((RetryStep) this.owner).activity, string);
                return;
            }
            return;
        }
        // The ObjectRef's element is read at the moment of failure, so it reflects whatever result
        // was stored up to then.
        RecognitionResult recognition = (RecognitionResult) ((kotlin.jvm.internal.Ref.ObjectRef) this.payload).element;
        ((RetryStep) this.owner).invoke(recognition == null ? null : recognition);
    }

    @Override
    public void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed review-info task is ignored without a message.
        if (task.isSuccessful()) {
            Activity activity = (Activity) this.owner;
            // A finishing activity gets no dialog.
            if (activity.isFinishing()) {
                return;
            }
            app.review.ReviewInfoBase result = (app.review.ReviewInfoBase) task.getResult();
            W4 reviewManager = (W4) this.payload;
            app.review.ReviewInfo reviewInfo = (app.review.ReviewInfo) result;
            // When the review info's no-op flag is set, no dialog is started.
            if (reviewInfo.isNoOp) {
                Tasks.forResult(null);
                return;
            }
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            // The dialog activity receives the confirmation intent and the current system UI
            // visibility, so its window can match the caller's.
            intent.putExtra("confirmation_intent", reviewInfo.pendingIntent);
            intent.putExtra(
                    "window_flags",
                    activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskCompletionSource completionSource = new TaskCompletionSource();
            Handler handler = (Handler) reviewManager.c;
            // The receiver is built with the review manager's Handler, held in field c, and a new
            // completion source.
            intent.putExtra(
                    "result_receiver",
                    new app.review.ReviewResultReceiver(handler, completionSource));
            activity.startActivity(intent);
        }
    }
}
