/*
 * Holds a byte buffer together with a sample rate and a channel count, with value-style equals,
 * hashCode and toString.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Pcm {
    public final byte[] data;
    public final int sampleRate;
    public final int channels;

    public Pcm(byte[] data, int sampleRate, int channels) {
        // Only data is null-checked; sampleRate and channels accept any int, including zero or
        // negative values.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.sampleRate = sampleRate;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pcm)) {
            return false;
        }
        Pcm pcm = (Pcm) obj;
        return Intrinsics.areEqual(this.data, pcm.data) && this.sampleRate == pcm.sampleRate && this.channels == pcm.channels;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the buffer contents, so the cost grows with buffer length.
        return Integer.hashCode(this.channels) + ((Integer.hashCode(this.sampleRate) + (Arrays.hashCode(this.data) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every byte, so the string grows with the buffer size.
        return "Pcm(data=" + Arrays.toString(this.data) + ", sampleRate=" + this.sampleRate + ", channels=" + this.channels + ")";
    }
}
