// Stand-in for ML Kit's task callables: mode 0 translates input with a TranslateJni, mode 1 recognizes an image with a zzn.
package Y0;

import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.internal.zzn;

import java.util.concurrent.Callable;

public final class i_2 implements Callable<Object> {
    private final Object owner;
    private final int mode;
    private final Object input;

    public i_2(Object owner, int mode, Object input) {
        this.owner = owner;
        this.mode = mode;
        this.input = input;
    }

    @Override
    public Object call() throws Exception {
        if (mode == 0) {
            return ((TranslateJni) owner).translate((String) input);
        }
        return ((zzn) owner).recognize((InputImage) input);
    }
}
