/*
 * Tests concatWavToM4a, which joins WAV parts into one output file. The first test builds two
 * parts with awkward layouts and checks the exact output bytes, including a zero-filled gap
 * between the parts. The second test checks that parts with a different rate or bit depth are
 * rejected, and that an empty list is rejected too. Helpers build RIFF files byte by byte in
 * little-endian order, each written to a fresh file in the temporary folder.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** AudioExporter.concatWavToM4a: the RIFF walk, the gaps, and the parts it refuses. The host has no AAC encoder. */
@RunWith(RobolectricTestRunner.class)
public class AudioExporterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void walksChunksAndJoinsWithGapsIntoWav() throws Exception {
        // an odd 3-byte chunk (plus its pad byte) before "data"
        File a = wav(chunk("fmt ", fmt(11025, 1, 16)), chunk("LIST", new byte[]{9, 9, 9}), new byte[]{9},
                chunk("data", new byte[]{1, 2, 3, 4}));
        // a "data" size that runs past the end of the file: the bytes present are kept
        byte[] data = chunk("data", new byte[]{5, 6});
        // Offset 4 is the chunk's size field, just after the 4-byte id; 1000 claims far more than
        // the two body bytes that follow.
        ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).putInt(4, 1000);
        File b = wav(chunk("fmt ", fmt(11025, 1, 16)), data);

        File out = AudioExporter.concatWavToM4a(List.of(a, b), new File(tmp.getRoot(), "voice"));
        // With no AAC encoder on the host, the returned file is the given base name with .wav
        // added.
        assertEquals(new File(tmp.getRoot(), "voice.wav"), out);
        byte[] wav = Files.readAllBytes(out.toPath());
        // 11025 Hz mono: 0.35 s is 7717.5 bytes, cut to 7717, then to whole samples: 7716
        byte[] joined = new byte[4 + 7716 + 2];
        // Expected layout: part a's four bytes at 0..3, the zero gap at 4..7719, then part b's two
        // kept bytes at 7720 and 7721.
        joined[0] = 1; joined[1] = 2; joined[2] = 3; joined[3] = 4;
        joined[7720] = 5; joined[7721] = 6;
        // Header size is 36 plus the data: 4 for WAVE, 24 for the fmt chunk (8 + 16) and 8 for the
        // data chunk header.
        byte[] header = concat("RIFF".getBytes(StandardCharsets.US_ASCII), le(36 + joined.length),
                "WAVE".getBytes(StandardCharsets.US_ASCII), chunk("fmt ", fmt(11025, 1, 16)),
                "data".getBytes(StandardCharsets.US_ASCII), le(joined.length));
        // Only fmt and data appear in the expected bytes, so the LIST chunk and its pad byte must
        // be dropped from the output.
        assertArrayEquals(concat(header, joined), wav);
    }

    @Test
    public void refusesPartsItCannotJoin() throws Exception {
        File first = wav(chunk("fmt ", fmt(22050, 1, 16)), chunk("data", new byte[]{1, 2}));
        File otherRate = wav(chunk("fmt ", fmt(16000, 1, 16)), chunk("data", new byte[]{1, 2}));
        File eightBit = wav(chunk("fmt ", fmt(22050, 1, 8)), chunk("data", new byte[]{1, 2}));
        File out = new File(tmp.getRoot(), "voice");
        assertThrows(IllegalArgumentException.class, () -> AudioExporter.concatWavToM4a(List.of(first, otherRate), out));
        assertThrows(IllegalArgumentException.class, () -> AudioExporter.concatWavToM4a(List.of(first, eightBit), out));
        assertThrows(java.util.NoSuchElementException.class, () -> AudioExporter.concatWavToM4a(List.of(), out));
    }

    /**
     * Builds a 16-byte PCM fmt body: format 1, channels and rate, then byte rate and block align
     * counted at 2 bytes per sample whatever bits says, so the 8-bit part differs from the first
     * only in its bits field.
     */
    static byte[] fmt(int rate, int channels, int bits) {
        ByteBuffer b = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        b.putShort((short) 1).putShort((short) channels).putInt(rate).putInt(rate * channels * 2)
                .putShort((short) (channels * 2)).putShort((short) bits);
        return b.array();
    }

    /**
     * The size is the body length only and no pad byte is added, so an odd body needs its pad
     * passed separately.
     */
    static byte[] chunk(String id, byte[] body) {
        return concat(id.getBytes(StandardCharsets.US_ASCII), le(body.length), body);
    }

    static byte[] le(int v) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array();
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        for (byte[] p : parts) s.writeBytes(p);
        return s.toByteArray();
    }

    /**
     * The RIFF size counts WAVE (4 bytes) plus all the chunks.
     */
    File wav(byte[]... chunks) throws Exception {
        byte[] body = concat(chunks);
        File f = tmp.newFile();
        Files.write(f.toPath(), concat("RIFF".getBytes(StandardCharsets.US_ASCII), le(4 + body.length),
                "WAVE".getBytes(StandardCharsets.US_ASCII), body));
        return f;
    }
}
