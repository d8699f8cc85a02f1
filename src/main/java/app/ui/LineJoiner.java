/*
 * Supplies the transform function that joinToString uses to rebuild text. Mode 0 joins one
 * paragraph's elements with newlines. It uses a mode 1 joiner that shares the same lines array and
 * counter, and that joiner swaps each element for the next entry of lines, or "" for a null entry.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class LineJoiner implements Function1 {
    public final int mode;
    public final String[] lines;
    /**
     * Shared by every joiner made from one call, so indexes keep running across paragraphs instead
     * of restarting at 0.
     */
    public final Ref.IntRef counter;

    public LineJoiner(String[] lines, Ref.IntRef counter, int mode) {
        this.mode = mode;
        this.lines = lines;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                // Joins one paragraph, replacing each of its lines with the next entry of lines
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "p");
                // A limit of -1 means no truncation, so the "..." marker never appears.
                return CollectionsKt.joinToString(list, "\n", "", "", -1, "...", new LineJoiner(this.lines, this.counter, 1));
            }
            default: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Post-increment returns the current index and then advances it. The total element
                // count over all paragraphs must not exceed lines.length, or this indexing throws.
                int i = this.counter.element++;
                String line = this.lines[i];
                return line == null ? "" : line;
            }
        }
    }
}
