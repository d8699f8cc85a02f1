// Stand-in for a transport upload response: status, redirect target and the server's requested wait.
package app.transport;

import java.net.URL;

public final class HttpResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMs;

    public HttpResponse(int code, URL redirectUrl, long nextRequestMs) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMs = nextRequestMs;
    }
}
