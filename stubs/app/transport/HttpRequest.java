// Stand-in for one transport upload request: where it goes, its body and an optional API key.
package app.transport;

import app.requests.LogRequest;

import java.net.URL;

public final class HttpRequest {
    public final URL url;
    public final LogRequest body;
    public final String apiKey;

    public HttpRequest(URL url, LogRequest body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
