// Stand-in for android.media.MediaCodec.createEncoderByType on the Robolectric host, which has no encoders.
package host;

import android.media.MediaCodec;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

// The rest of MediaCodec stays Robolectric's.
@Implements(MediaCodec.class)
public class ShadowMediaCodecNoEncoder extends ShadowMediaCodec {

    @Implementation
    protected static MediaCodec createEncoderByType(String type) throws IOException {
        throw new IOException("No encoder for " + type + " on this host");
    }
}
