// Kotlin's Function0 under a readable name: get() is the same call as t1.a_2's a().
package functions;

public interface Supplier extends t1.a_2 {
    Object get();

    @Override
    default Object a() {
        return get();
    }
}
