// Stand-in for ML Kit's TextRecognition.getClient(options).
package A0;

import com.google.mlkit.vision.text.internal.zzn;

public final class H2 {
    private H2() {
    }

    public static d1.e_2 a(j1.a_2 options) {
        return new zzn(options);
    }
}
