// Stand-in for Kotlin's ArrayAsCollection: a read-only collection view of an array.
package m1;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public final class f_2 extends AbstractCollection<Object> {
    private final Object[] values;

    public f_2(Object[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(values).iterator();
    }
}
