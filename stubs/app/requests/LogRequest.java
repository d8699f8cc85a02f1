// Stand-in for the batched log request sent as an upload body; encoded by the registered object encoders.
package app.requests;

public final class LogRequest {
}
