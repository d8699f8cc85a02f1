// Stand-in for ML Kit's translate model info: language its tag, hashTask the task giving its hash.
package app.mlkit;

import com.google.android.gms.tasks.Task;

public final class TranslateModel {
    public String language;
    public Task hashTask;
}
