package app.review;

import app.tasks.ResultSource;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ReviewResultReceiver extends ResultReceiver {
    public final ResultSource callback;

    public ReviewResultReceiver(Handler handler, ResultSource callback) {
        super(handler);
        this.callback = callback;
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int resultCode, Bundle data) {
        this.callback.task.complete(null);
    }
}
