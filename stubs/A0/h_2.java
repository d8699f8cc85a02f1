// Stand-in for the encoders' descriptor helpers: j pairs an annotation type with a value, d names a field by number, r freezes.
package A0;

import descriptor.FieldDescriptor;

import java.util.Collections;
import java.util.Map;

public final class h_2 {
    private h_2() {
    }

    public static Map j(Class<?> type, Object value) {
        return Collections.singletonMap(type, value);
    }

    public static FieldDescriptor d(Map properties, int tag) {
        return new FieldDescriptor(String.valueOf(tag), properties);
    }

    public static Map r(Map properties) {
        return Collections.unmodifiableMap(properties);
    }
}
