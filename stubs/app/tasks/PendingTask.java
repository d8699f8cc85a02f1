// Play services' Task under this name: the one task type is tasks.Task.
package app.tasks;

public class PendingTask extends Task {
}
