package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import kotlin.jvm.internal.Ref;

import java.util.List;

/** LineJoiner: each paragraph's lines are replaced, in order across paragraphs, by the translated lines. */
public class LineJoinerTest {
    @Test
    public void replacesLinesInOrderAcrossParagraphs() {
        LineJoiner joiner = new LineJoiner(new String[]{"uno", null, "tres"}, new Ref.IntRef(), 0);
        // A missing translation becomes an empty line.
        assertEquals("uno\n", joiner.invoke(List.of("one", "two")));
        assertEquals("tres", joiner.invoke(List.of("three")));
    }
}
