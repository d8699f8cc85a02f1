package app.ocr;

import java.util.Map;

/**
 * Holds the given map as an Object, stored as passed.
 */
public final class ResultMap {
    public final Object values;

    public ResultMap(Map map) {
        this.values = map;
    }
}
