/*
 * Binder callback object holding a review request, the task to complete and a logger tagged
 * OnRequestInstallCallback. attachInterface registers this object under the review-service
 * callback descriptor, so a local queryLocalInterface call with that descriptor returns it.
 */
package app.review;

import app.binder.CallbackBinder;
import app.logging.PlayLogger;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewServiceStub extends CallbackBinder {
    public final TaskCompletionSource callback;
    public final PlayLogger logger;
    public final ReviewRequest request;

    public ReviewServiceStub(ReviewRequest reviewRequest, TaskCompletionSource callback) {
        super(2);
        this.request = reviewRequest;
        this.callback = callback;
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.logger = new PlayLogger("OnRequestInstallCallback");
    }
}
