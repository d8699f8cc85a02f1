/*
 * Joins 16-bit PCM WAV files into one audio file. concatWavToM4a parses each file's chunks into a
 * Pcm, checks that every part shares the first part's sample rate and channel count, and puts 0.35
 * s of silence between parts. It hands the merged Pcm to encodeAac, which streams it through a
 * MediaCodec AAC encoder into an MPEG-4 MediaMuxer file. If encoding throws, the same samples are
 * written as a WAV with a 44-byte header, and the returned File's suffix shows which format was
 * written.
 */
package app.media;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import app.ui.Pcm;

import kotlin.text.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class AudioExporter {
    /**
     * Feeding input and draining output share one loop. The muxer track is added only when the
     * encoder reports its output format, and the loop ends on the output buffer that carries the
     * end-of-stream flag.
     */
    public static void encodeAac(Pcm pcm, File out) throws IOException {
        byte[] pcmData = pcm.data; int sr = pcm.sampleRate, channels = pcm.channels;
        MediaFormat format = MediaFormat.createAudioFormat(
            MediaFormat.MIMETYPE_AUDIO_AAC, sr, channels);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE,
            MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 32_000);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16_384);

        MediaCodec encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        MediaMuxer muxer;
        // If configure, start or the MediaMuxer constructor fails, the encoder is released here,
        // because the finally block below only covers the encode loop.
        try {
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();

            muxer = new MediaMuxer(out.getPath(),
                MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException | RuntimeException e) {
            encoder.release();
            throw e;
        }
        int trackIndex = -1;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

        int inputOffset = 0;
        // Bytes of PCM per second turn a byte offset into microseconds: 22050 Hz mono gives 22050
        // * 1 * 2 = 44,100.
        long bytesPerSecond = sr * channels * 2L; // for pts
        boolean inputDone = false;

        try {
            while (true) {
                // feed
                if (!inputDone) {
                    int idx = encoder.dequeueInputBuffer(10_000);
                    if (idx >= 0) {
                        ByteBuffer buf = encoder.getInputBuffer(idx);
                        buf.clear();
                        // Copies as much as both the input buffer and the remaining data allow.
                        int n = Math.min(buf.remaining(), pcmData.length - inputOffset);
                        // round down to whole 16-bit samples
                        n = n & 0x7FFF_FFFE;
                        // The timestamp comes from the bytes already fed: offset 88,200 at 44,100
                        // bytes/s gives 2,000,000 µs.
                        long pts = (long) inputOffset * 1_000_000L / bytesPerSecond;
                        // n is 0 once all data is fed, and also when a single odd byte is left (1
                        // rounds down to 0), so an empty end-of-stream buffer is queued in both
                        // cases.
                        if (n <= 0) {
                            encoder.queueInputBuffer(idx, 0, 0, pts, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            buf.put(pcmData, inputOffset, n);
                            inputOffset += n;
                            encoder.queueInputBuffer(idx, 0, n, pts, 0);
                        }
                    }
                }
                // drain
                int outIdx = encoder.dequeueOutputBuffer(info, 10_000);
                // The format change arrives before any encoded data; the track must be added and
                // the muxer started before writeSampleData.
                if (outIdx == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    trackIndex = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                } else if (outIdx >= 0) {
                    ByteBuffer buf = encoder.getOutputBuffer(outIdx);
                    // Codec-config buffers are not written as samples; zeroing the size skips the
                    // write but still releases the buffer below.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) info.size = 0;
                    // trackIndex stays -1 until the format change, so no sample is written before
                    // the muxer has started.
                    if (info.size > 0 && trackIndex >= 0) {
                        buf.position(info.offset);
                        buf.limit(info.offset + info.size);
                        muxer.writeSampleData(trackIndex, buf, info);
                    }
                    encoder.releaseOutputBuffer(outIdx, false);
                    // This flag follows the empty end-of-stream input buffer queued above, so the
                    // loop ends only after all encoded output is drained.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break;
                }
            }
        } finally {
            encoder.stop(); encoder.release();
            // MediaMuxer.stop throws if the muxer was never started, so it runs only after a track
            // was added.
            if (trackIndex >= 0) muxer.stop();
            muxer.release();
        }
    }

    /**
     * Throws IllegalArgumentException for non-16-bit parts or parts whose format differs from the
     * first, and NoSuchElementException when the list is empty.
     */
    public static File concatWavToM4a(List<File> parts, File outputM4a) {

    final double gapSeconds = 0.35; // silence

        List<Pcm> pcms = new ArrayList<>(parts.size());
        for (File f : parts) {
    // parse wav
    // - walk the chunks after the RIFF header
    // - keep meta from 'fmt ' and grab the whole 'data' block
        try (RandomAccessFile in = new RandomAccessFile(f, "r")) {

    // read the whole file
            byte[] all = new byte[(int) in.length()];
            in.readFully(all);
            ByteBuffer bb = ByteBuffer.wrap(all).order(ByteOrder.LITTLE_ENDIAN);

            // Skips the 12-byte RIFF header; each chunk after it is a 4-byte id, a 4-byte
            // little-endian size and its body.
            int pos = 12; // RIFF,size,WAVE
            // These defaults hold when no 'fmt ' chunk is found, and data stays empty when no
            // 'data' chunk is found.
            int sr = 22050, ch = 1, bits = 16;
            byte[] data = new byte[0];
            while (pos + 8 <= all.length) {
                String id = new String(all, pos, 4, Charsets.US_ASCII);
                int size = bb.getInt(pos + 4);
                // A negative or overlong size is clamped to the bytes left, so a truncated file
                // still yields its data and the walk reaches the end.
                if (size < 0 || pos + 8 + size > all.length) size = all.length - pos - 8;
                if (id.equals("fmt ")) {
                    // Fields of the fmt body, after the 8-byte chunk header: channels at +2,
                    // sample rate at +4, bits per sample at +14.
                    ch   = bb.getShort(pos + 10);
                    sr   = bb.getInt  (pos + 12);
                    bits = bb.getShort(pos + 22);
                } else if (id.equals("data")) {
                    data = Arrays.copyOfRange(all, pos + 8, pos + 8 + size);
                }
                // Odd-sized chunks carry one pad byte: a size of 17 advances pos by 8 + 17 + 1 =
                // 26.
                pos += 8 + size + (size & 1); // padding
            }
            if (bits != 16) throw new IllegalArgumentException("only 16-bit PCM");
            pcms.add(new Pcm(data, sr, ch));
        } catch (IOException io) {
            throw sneakyThrow(io);
        }
        }

    // join + gaps
        ByteArrayOutputStream merged = new ByteArrayOutputStream();
        if (pcms.isEmpty()) throw new NoSuchElementException("List is empty.");
        // The first part sets the rate and channel count that every later part must match.
        int rate = pcms.get(0).sampleRate, chans = pcms.get(0).channels;

// 16-bit samples, so 2 bytes per channel; whole frames keep the channels in step
        int silBytes = ((int) (rate * gapSeconds)) * chans * 2;
        // Example: 22050 Hz mono gives (int) 7717.5 = 7717 frames, so 15,434 zero bytes.
        byte[] silence = new byte[silBytes];

        for (int i = 0; i < pcms.size(); i++) {
            Pcm p = pcms.get(i);
            if (p.sampleRate != rate || p.channels != chans) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Silence goes only between parts, never before the first part or after the last.
            if (i > 0) merged.write(silence, 0, silence.length);
            merged.write(p.data, 0, p.data.length);
        }

        Pcm all = new Pcm(merged.toByteArray(), rate, chans);

    // try 2 enc aac, fallback to wav if it explodes
        File out = new File(outputM4a.getPath() + ".m4a");
        try {
            encodeAac(all, out);
        } catch (Exception aacError) {
            out = new File(outputM4a.getPath() + ".wav");
            ByteBuffer hdr = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            hdr.put("RIFF".getBytes(Charsets.UTF_8));
            // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus the
            // data.
            hdr.putInt(36 + all.data.length);
            hdr.put("WAVE".getBytes(Charsets.UTF_8));
            hdr.put("fmt ".getBytes(Charsets.UTF_8));
            hdr.putInt(16);
            hdr.putShort((short) 1);
            hdr.putShort((short) all.channels);
            hdr.putInt(all.sampleRate);
            // Byte rate and block align assume 16-bit samples: 22050 Hz stereo gives 88,200
            // bytes/s and 4 bytes per frame.
            hdr.putInt(all.sampleRate * all.channels * 2);
            hdr.putShort((short) (all.channels * 2));
            hdr.putShort((short) 16);
            hdr.put("data".getBytes(Charsets.UTF_8));
            hdr.putInt(all.data.length);
            try (FileOutputStream fos = new FileOutputStream(out)) {
                fos.write(hdr.array());
                fos.write(all.data);
            } catch (IOException io) {
                throw sneakyThrow(io);
            }
        }
        return out;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
