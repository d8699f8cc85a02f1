/*
 * Singleton implementing M0.d; class initialization passes h_2.j(f_2.class, h_2.d(h_2.j(f_2.class,
 * new b(1)), 2)) to h_2.r, and method a throws on every path.
 */
package app.media;

import A0.b;
import A0.f_2;
import A0.h_2;

public final class ShallowRuleA implements M0.d {
    public static final ShallowRuleA INSTANCE = new ShallowRuleA();

    static {
        Class<f_2> innermost = f_2.class;
        h_2.r(h_2.j(f_2.class, h_2.d(h_2.j(innermost, new b(1)), 2)));
    }

    @Override
    public final void a(Object target, Object descriptor) {
        if (target == null) {
            M0.e_2 ctx = (M0.e_2) descriptor;
            throw null;
        }
        throw new ClassCastException();
    }
}
