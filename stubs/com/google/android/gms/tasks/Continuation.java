// Stand-in for Play services' Continuation: then(task) gives the next value.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task);
}
