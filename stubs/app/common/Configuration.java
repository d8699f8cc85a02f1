// Stand-in for a configuration object handed to a ConfigStore.
package app.common;

public final class Configuration {
}
