// Stand-in for a ViewCompat reflection cache the code only touches (reading it loads the class).
package w;

import java.lang.reflect.Field;

public final class y_2 {
    public static Field a;

    private y_2() {
    }
}
