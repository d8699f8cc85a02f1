// Stand-in for Play services' DynamiteModule.getRemoteVersion: no Play services modules exist here, so 0.
package v0;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    public static int a(Context context, String moduleId) {
        return 0;
    }
}
