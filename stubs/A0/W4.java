// Stand-in for Play's in-app review manager: n() requests the review flow; c is the main-thread handler.
package A0;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

public final class W4 {
    public final H0.g_2 client;
    public final Handler c = new Handler(Looper.getMainLooper());

    public W4(H0.g_2 client) {
        this.client = client;
    }

    public Task n() {
        return client.requestReviewFlow();
    }
}
