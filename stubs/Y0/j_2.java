// Stand-in for ML Kit's translate usage-logging listener; this stand-in logs nothing.
package Y0;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

public final class j_2 implements OnCompleteListener {
    public j_2(TranslatorImpl translator, String input, boolean firstRun, long startTime) {
    }

    @Override
    public void onComplete(Task task) {
    }
}
