// Stand-in for a Play services holder of the work a success listener runs.
package app.tasks;

public final class TaskHolder {
    public Runnable task;
}
