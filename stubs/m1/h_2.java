// Stand-in for Kotlin's CollectionsKt under its obfuscated name; kotlin.collections does the work.
package m1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class h_2 {
    private h_2() {
    }

    public static <T> T f(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    // joinToString with Kotlin's default-argument mask (bits 1 separator, 2 prefix, 4 postfix,
    // 8 limit, 16 truncated, 32 transform).
    public static String g(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return app.collections.Joiner.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static ArrayList h(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static List i(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static <T> List<T> j(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> l(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
