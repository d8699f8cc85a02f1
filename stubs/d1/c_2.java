// Stand-in for ML Kit's Text.TextBlock: d its lines.
package d1;

import java.util.List;

public final class c_2 {
    public final List<b> d;

    public c_2(List<b> lines) {
        this.d = lines;
    }
}
