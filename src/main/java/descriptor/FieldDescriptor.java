/*
 * Describes a field by its name plus a map from annotation type to annotation instance, with
 * lookup by type and value equality over both.
 */
package descriptor;

import app.media.HistoryStore;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<? extends Annotation>, Annotation> properties;



    public FieldDescriptor(String name, Map properties2) {

        this.name = name;
        this.properties = properties2;
    }



    /**
     * Wraps the string in a new HistoryStore created with the constant 7.
     */
    public static HistoryStore byName(String str) {
        return new HistoryStore(7, str);
    }

    public static FieldDescriptor withoutProperties(String fieldName) {
        // Uses the shared immutable empty map, so getAnnotation returns null for every type.
        Map<Class<? extends Annotation>, Annotation> emptyMap = Collections.emptyMap();
        return new FieldDescriptor(fieldName, emptyMap);
    }

    /**
     * Returns null when no annotation of that exact class is stored.
     */
    public final Annotation getAnnotation(Class cls) {
        return this.properties.get(cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Lists only the annotation values, not their types.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
