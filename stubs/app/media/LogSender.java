// Stand-in for ML Kit's log upload step: writes the event to the local log and sends nothing.
package app.media;

import android.util.Log;

public final class LogSender implements Runnable {
    public final UsageLogger logger;
    public final LogEvent event;
    public final String version;

    public LogSender(UsageLogger logger, LogEvent event, String version) {
        this.logger = logger;
        this.event = event;
        this.version = version;
    }

    @Override
    public void run() {
        Log.d("UsageLogger", logger.nameKey + " " + version + ": " + event);
    }
}
