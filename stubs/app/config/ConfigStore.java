// Stand-in for a holder of one Configuration.
package app.config;

import app.common.Configuration;

public final class ConfigStore {
    public final Configuration configuration;

    public ConfigStore(Configuration configuration) {
        this.configuration = configuration;
    }
}
