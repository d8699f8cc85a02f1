// Stand-in for Play services' library version lookup: reads "version" from /<name>.properties.
package registry;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class NameLookup {
    public static final NameLookup INSTANCE = new NameLookup();

    private NameLookup() {
    }

    /**
     * Play services keeps each version it finds in a cache; this stub reads the properties
     * resource again on every call.
     */
    public String find(String name) {
        try (InputStream in = NameLookup.class.getResourceAsStream("/" + name + ".properties")) {
            if (in != null) {
                Properties p = new Properties();
                p.load(in);
                String version = p.getProperty("version");
                if (version != null) return version;
            }
        } catch (IOException ignored) {
        }
        return "UNKNOWN";
    }
}
