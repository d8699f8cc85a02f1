// Stand-in for Play services' OnCompleteListener as ML Kit's model downloader uses it.
package app.tasks;

public interface Runner {
    void startModelDownload(Task task);
}
