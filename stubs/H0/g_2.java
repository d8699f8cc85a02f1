// Play's in-app review service client under its obfuscated name; see app.review.ReviewRequest.
package H0;

import android.content.Context;

public final class g_2 extends app.review.ReviewRequest {
    public g_2(Context context) {
        super(context);
    }
}
