// Stand-in for an instance of the protobuf field annotation with a given field number.
package A0;

import java.lang.annotation.Annotation;

public final class b implements f_2 {
    private final int tag;

    public b(int tag) {
        this.tag = tag;
    }

    @Override
    public int a() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return f_2.class;
    }
}
