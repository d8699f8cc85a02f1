package app.util;

import app.ui.ActionHandler;

import java.util.ArrayList;

// The batch ActionTask starts: one output file per speech piece, reported to the handler.
public final class SynthesisBatch extends PendingBatch {

    public SynthesisBatch(ArrayList files, ActionHandler callback) {
        super(files, callback);
    }
}
