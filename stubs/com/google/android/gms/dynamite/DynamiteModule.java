// Stand-in for Play services' DynamiteModule: getRemoteVersion gives 0, as no Play services modules exist here.
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    private DynamiteModule() {
    }

    public static int getRemoteVersion(Context context, String moduleId) {
        return 0;
    }
}
