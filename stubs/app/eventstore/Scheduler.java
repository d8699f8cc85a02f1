// Stand-in for the event store's critical section: work run against the database.
package app.eventstore;

public interface Scheduler {
    Object runDatabaseTask();
}
