/*
 * Route value that carries a `kind` string. `equals` compares `kind` with the null-aware
 * `Intrinsics.areEqual`, and `hashCode` and `toString` use the same field, so two picks of the
 * same kind count as one route.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PickKind extends Route {
    public final String kind;

    public PickKind(String str) {
        this.kind = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickKind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, ((PickKind) obj).kind)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.kind.hashCode();
    }

    public final String toString() {
        return "Pick(kind=" + this.kind + ")";
    }
}
