// Stand-in for ML Kit's translate usage-logging listener; this stand-in logs nothing.
package Y0;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;

public final class j_2 implements G0.d {
    public j_2(TranslatorImpl translator, String input, boolean firstRun, long startTime) {
    }

    @Override
    public void j(G0.o_2 task) {
    }
}
