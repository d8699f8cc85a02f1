package app.util;

import java.util.ArrayList;

/**
 * A text-to-speech synthesis batch in flight: its output files (one per piece), the callback told
 * when all are written, and how many pieces are still to finish.
 */
public class PendingBatch {
    public final Object results;
    public final Object callback;
    public int remaining;

    public PendingBatch(ArrayList results, Object callback) {
        this.results = results;
        this.callback = callback;
        this.remaining = results.size();
    }
}
