// ML Kit's component registry under its obfuscated name: a is the same map as providers.
package U0;

import java.util.HashMap;

public final class e_2 extends app.mlkit.ComponentRegistry {
    public final HashMap a = providers;
}
