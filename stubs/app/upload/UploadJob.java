// Stand-in for the transport work initializer: schedules an upload for every context with stored events.
package app.upload;

import app.eventstore.EventStore;

public final class UploadJob {
    public final EventStore store;
    public final WorkScheduler scheduler;

    public UploadJob(EventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
