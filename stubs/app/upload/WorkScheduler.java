// Stand-in for the transport upload scheduler.
package app.upload;

import app.runtime.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext context, int attempt, boolean force);
}
