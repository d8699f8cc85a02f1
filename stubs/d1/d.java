// Stand-in for ML Kit's Text: a the text blocks.
package d1;

import java.util.List;

public final class d {
    public final List<c_2> a;

    public d(List<c_2> blocks) {
        this.a = blocks;
    }
}
