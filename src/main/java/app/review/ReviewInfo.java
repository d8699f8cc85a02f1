/*
 * Immutable value pairing a required PendingIntent with an isNoOp flag; equals, hashCode and
 * toString all use both fields.
 */
package app.review;

import android.app.PendingIntent;

public final class ReviewInfo extends ReviewInfoBase {
    public final boolean isNoOp;
    public final PendingIntent pendingIntent;

    public ReviewInfo(PendingIntent pendingIntent, boolean z) {
        // The intent is mandatory, so a null argument fails here at construction rather than later
        // in equals or hashCode.
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.pendingIntent = pendingIntent;
        this.isNoOp = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReviewInfoBase)) {
            return false;
        }
        ReviewInfo reviewInfo = (ReviewInfo) ((ReviewInfoBase) obj);
        return this.pendingIntent.equals(reviewInfo.pendingIntent) && this.isNoOp == reviewInfo.isNoOp;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the intent's hash with 1000003 and adds the flag as 1231 for true or 1237 for
        // false, the same values Boolean.hashCode uses.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != this.isNoOp ? 1237 : 1231);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ReviewInfo{pendingIntent=" + this.pendingIntent.toString() + ", isNoOp=" + this.isNoOp + "}";
    }
}
