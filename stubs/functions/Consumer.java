// Kotlin's Function1 under a readable name: accept(x) is the same call as t1.l_2's b(x).
package functions;

public interface Consumer extends t1.l_2 {
    Object accept(Object arg);

    @Override
    default Object b(Object arg) {
        return accept(arg);
    }
}
