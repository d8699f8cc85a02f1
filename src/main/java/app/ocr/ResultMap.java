package app.ocr;

import java.util.Map;

/**
 * Holds the given map as an Object, stored as passed.
 */
public final class ResultMap {
    public final Object values;
    // The same map, under the name the label readers use.
    public final Object texts;

    public ResultMap(Map map) {
        this.values = map;
        this.texts = map;
    }
}
