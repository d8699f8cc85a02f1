/*
 * Shares a long typed text as audio and rebuilds the expected WAV byte for byte from the per-piece
 * files left in the cache. It takes the send intent from the last chooser and reads the shared
 * file through its content URI. The 44-byte header and the data are compared apart.
 */
package cloud.codepth.ujiya;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;

import host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

/** Job 7: "Share as audio" shares one WAV: the spoken pieces with 0.35 s of silence between them. */
@RunWith(RobolectricTestRunner.class)
public class ShareAudioTest {
    @Test
    public void sharesTheSpokenPiecesAsOneWav() throws Exception {
        Start app = Paper.home();
        // two paragraphs, together over the speaker's 3000-character limit: two pieces
        String para = "The quick brown fox jumps over the lazy dog. ".repeat(35).trim();
        // Each paragraph is 35 × 44 − 1 = 1539 characters; with the blank line between them the
        // text is 3080, so it comes out as two pieces.
        Paper.typeText(app, para + "\n\n" + para);
        app.exec("tap Share as audio");
        Intent send = null;
        for (Intent i; (i = Shadows.shadowOf(app.activity).getNextStartedActivity()) != null; ) {
            // Only a chooser carries the send intent; the last one started wins.
            if (Intent.ACTION_CHOOSER.equals(i.getAction())) send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals("audio/wav", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://cloud.codepth.ujiya.files/voice/ujiya_voice.wav", uri.toString());

        // espeak-ng wrote one canonical 44-byte WAV per piece: 22050 Hz, mono, 16-bit
        File tts = new File(app.activity.getCacheDir(), "tts");
        byte[] part0 = Files.readAllBytes(new File(tts, "part0.wav").toPath());
        byte[] part1 = Files.readAllBytes(new File(tts, "part1.wav").toPath());
        assertFalse(new File(tts, "part2.wav").exists());
        // 22050 samples a second at 2 bytes is 44100 bytes a second; 0.35 s is 15435 bytes,
        // rounded down to the even 15434 so no sample is split.
        int gap = 15434; // 0.35 s at 44100 bytes a second, in whole 2-byte samples
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // Each piece's own 44-byte header is skipped; only its sample data is joined.
        data.write(part0, 44, part0.length - 44);
        data.write(new byte[gap]);
        data.write(part1, 44, part1.length - 44);

        byte[] wav;
        try (InputStream in = app.activity.getContentResolver().openInputStream(uri)) {
            wav = in.readAllBytes();
        }
        // RIFF size is 36 plus the data; then a 16-byte fmt chunk: PCM format 1, one channel,
        // 22050 Hz, 44100 bytes a second, block align 2, 16 bits.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".getBytes(US_ASCII)).putInt(36 + data.size()).put("WAVEfmt ".getBytes(US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(22050).putInt(44100).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(US_ASCII)).putInt(data.size());
        assertArrayEquals(header.array(), Arrays.copyOf(wav, 44));
        assertArrayEquals(data.toByteArray(), Arrays.copyOfRange(wav, 44, wav.length));
    }
}
