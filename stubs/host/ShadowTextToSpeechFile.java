// Stand-in for android.speech.tts.TextToSpeech.synthesizeToFile on the Robolectric host: Debian's espeak-ng writes the WAV.
package host;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowTextToSpeech;

// Everything else (speak, voices, languages, the init listener) stays Robolectric's.
@Implements(TextToSpeech.class)
public class ShadowTextToSpeechFile extends ShadowTextToSpeech {
    @RealObject
    TextToSpeech real;

    @Implementation
    @Override
    protected int synthesizeToFile(CharSequence text, Bundle params, File file, String utteranceId) {
        // Robolectric's own bookkeeping (getLastSynthesizeToFileText, ...); espeak-ng then overwrites the file.
        // A file that cannot be opened gives ERROR, as on a device.
        try {
            super.synthesizeToFile(text, params, file, utteranceId);
        } catch (IOException e) {
            return TextToSpeech.ERROR;
        }
        Locale locale = getCurrentLanguage();
        if (locale == null && getCurrentVoice() != null) locale = getCurrentVoice().getLocale();
        String voice = locale == null || locale.getLanguage().isEmpty() ? "en" : locale.getLanguage();
        boolean ok;
        try {
            // the text goes in on stdin as UTF-8 (-b 1), so it is never read as an option
            // the rate set with setSpeechRate (100 is normal) scales espeak-ng's 175 words a minute
            int rate = ((Bundle) ReflectionHelpers.getField(real, "mParams")).getInt("rate", 100);
            Process p = new ProcessBuilder("espeak-ng", "-b", "1", "-v", voice, "-s", String.valueOf(175 * rate / 100), "-w", file.getPath())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            try (OutputStream in = p.getOutputStream()) {
                in.write(text.toString().getBytes(StandardCharsets.UTF_8));
            }
            ok = p.waitFor() == 0 && file.length() > 44;
        } catch (IOException e) {
            ok = false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            ok = false;
        }
        boolean done = ok;
        new Handler(Looper.getMainLooper()).post(() -> {
            UtteranceProgressListener listener = getUtteranceProgressListener();
            if (listener == null) return;
            listener.onStart(utteranceId);
            if (done) listener.onDone(utteranceId);
            else listener.onError(utteranceId, TextToSpeech.ERROR_SYNTHESIS);
        });
        return TextToSpeech.SUCCESS;
    }
}
