package app.ocr;

import java.util.List;

// The pieces of the text on screen: ParagraphJoiner's paragraph list, under the name ActionHandler reads.
public final class TextPieces {
    public static final List all = ParagraphJoiner.paragraphs;
}
