// Stand-in for Kotlin's lazy value under its obfuscated name; a() gets the value.
package l1;

import kotlin.jvm.functions.Function0;

public final class b extends core.LazyValue {
    public b(Function0<?> initializer) {
        super(initializer);
    }
}
