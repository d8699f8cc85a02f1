/*
 * Singleton implementing M0.d. Class initialization passes five nested h_2.j calls on f_2.class to
 * h_2.r, with h_2.d calls taking 2 through 5 wrapped around new b(1); method a throws in both
 * branches.
 */
package app.media;

import A0.b;
import A0.f_2;
import A0.h_2;

public final class DeepRuleA implements M0.d {
    public static final DeepRuleA INSTANCE = new DeepRuleA();

    static {
        Class<f_2> innermost = f_2.class;
        Class<f_2> inner = f_2.class;
        Class<f_2> middle = f_2.class;
        Class<f_2> outer = f_2.class;
        h_2.r(h_2.j(f_2.class,
                h_2.d(h_2.j(outer, h_2.d(h_2.j(middle, h_2.d(h_2.j(inner, h_2.d(h_2.j(innermost, new b(1)), 2)), 3)), 4)), 5)));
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
