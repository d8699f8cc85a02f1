/*
 * A failure listener for translator tasks. On any failure and in every mode, it first closes the
 * translator and then invokes the completion task with null. The caller's completion path
 * therefore runs only after the translator has been released.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

public final class TranslatorCloser implements OnFailureListener {
    public final int mode;
    public final TranslatorImpl translator;
    public final NetworkCheckTask callback;

    public TranslatorCloser(TranslatorImpl translator, NetworkCheckTask callback, int mode) {
        this.mode = mode;
        this.translator = translator;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (mode) {
            case 0:
                this.translator.close();
                this.callback.invoke(null);
                break;
            default:
                this.translator.close();
                this.callback.invoke(null);
                break;
        }
    }
}
