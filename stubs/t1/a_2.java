// Stand-in for Kotlin's Function0 (a function of no argument). It extends Function0, and a() and
// invoke() stand for each other, so an implementation of either one serves under both names.
package t1;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
