/*
 * Handles the recognition result for one page of a multi-page capture. It is bound to a request
 * id, a page index, the page count, the activity, an option string, a callback and a page array
 * shared by all steps of one request. A result is ignored unless its request is still the
 * activity's current one. A missing result or missing models shows an error and goes no further.
 * Otherwise the text is stored at its index and MainActivity.processPage is called with the next
 * index.
 */
package app.ui;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RetryStep implements Function1 {
    public final int requestId;
    public final int index;
    public final int count;
    public final MainActivity activity;
    public final String option;
    public final Function1 callback;
    public final String[] pages;

    public RetryStep(int requestId, int index, int count, MainActivity mainActivity, String option, Function1 callback, String[] pages) {
        this.requestId = requestId;
        this.activity = mainActivity;
        this.pages = pages;
        this.index = index;
        this.count = count;
        this.option = option;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        RecognitionResult recognitionResult = (RecognitionResult) obj;
        int requestId = this.requestId;
        MainActivity mainActivity = this.activity;
        // Ignore results of an outdated request
        if (requestId == mainActivity.requestCounter) {
            // In both error cases pages stays unchanged, and this step calls neither processPage
            // nor the callback.
            if (recognitionResult == null) {
                String message = mainActivity.getString(R.string.err_captured);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                MainActivity.showMessage(mainActivity, message);
            } else if (recognitionResult.modelsMissing) {
                String message = mainActivity.getString(R.string.err_models_missing);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                MainActivity.showMessage(mainActivity, message);
            } else {
                final String text = recognitionResult.text;
                final String[] pages = this.pages;
                final int index = this.index;
                // Writes into the array shared by every step of this request, so processPage
                // receives all pages filled so far. For a three-page request, the step with index
                // 1 fills pages[1] and passes 2.
                pages[index] = text;
                final int count = this.count;
                final String option = this.option;
                final Function1 callback = this.callback;
                MainActivity.processPage(requestId, count, index + 1, mainActivity, option, callback, pages);
            }
        }
        return Unit.INSTANCE;
    }
}
