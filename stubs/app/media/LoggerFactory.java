// Stand-in for ML Kit's lazy logger map: one UsageLogger per distinct LoggerOptions.
package app.media;

import java.util.HashMap;

public final class LoggerFactory {
    public final int kind;
    private final HashMap<LoggerOptions, UsageLogger> loggers = new HashMap<>();

    public LoggerFactory(int kind) {
        this.kind = kind;
    }

    public synchronized UsageLogger get(LoggerOptions options) {
        UsageLogger logger = loggers.get(options);
        if (logger == null) {
            logger = new UsageLogger();
            loggers.put(options, logger);
        }
        return logger;
    }
}
