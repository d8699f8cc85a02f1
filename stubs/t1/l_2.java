// Stand-in for Kotlin's Function1 (a function of one argument). It extends Function1, and b(x) and
// invoke(x) stand for each other, so an implementation of either one serves under both names.
package t1;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    default Object b(Object arg) {
        return invoke(arg);
    }

    @Override
    default Object invoke(Object arg) {
        return b(arg);
    }
}
