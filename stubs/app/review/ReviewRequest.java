// Stand-in for Play's review service client (the store service is not rebuilt): answers with a review info that opens PlayCoreDialogWrapperActivity.
package app.review;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public class ReviewRequest {
    public final Context context;

    public ReviewRequest(Context context) {
        this.context = context;
    }

    public Task requestReviewFlow() {
        Intent intent = new Intent(context, PlayCoreDialogWrapperActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forResult(new ReviewInfo(pendingIntent, false));
    }
}
