// Stand-in for Play services' Continuation (then(task) gives the next value).
package app.tasks;

public interface Collector {
    Object collectResults(Task task);
}
