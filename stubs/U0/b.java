// Stand-in for Play services' CancellationTokenSource: b_2 is its token (an AppWorker of kind 9).
package U0;

import app.util.AppWorker;

public final class b {
    public final AppWorker b_2 = new AppWorker(9);
}
