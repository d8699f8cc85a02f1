// Stand-in for the transport backend's settings: the request body encoder and the read timeout.
package app.transport;

import app.json.DataEncoder;

public final class HttpConfig {
    public final DataEncoder encoder;
    public final int readTimeoutMs;

    public HttpConfig(DataEncoder encoder, int readTimeoutMs) {
        this.encoder = encoder;
        this.readTimeoutMs = readTimeoutMs;
    }
}
