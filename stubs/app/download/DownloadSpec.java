// Stand-in for one model download source: file name, address and expected hash.
package app.download;

import android.net.Uri;

public final class DownloadSpec {
    public final String name;
    public final Uri uri;
    public final String hash;

    public DownloadSpec(String name, Uri uri, String hash) {
        this.name = name;
        this.uri = uri;
        this.hash = hash;
    }
}
