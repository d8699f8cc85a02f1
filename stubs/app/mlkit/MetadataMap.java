// Stand-in for the member map of a JSON object in ML Kit's model metadata.
package app.mlkit;

import java.util.LinkedHashMap;

public final class MetadataMap extends LinkedHashMap<String, MetadataNode> {
}
