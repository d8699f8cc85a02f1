// Stand-in for ML Kit's text recognizer: hands the image to Debian's tesseract and reads its TSV lines.
package com.google.mlkit.vision.text.internal;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class zzn extends MobileVisionBase implements TextRecognizer {
    private final String language;

    public zzn(TextRecognizerOptionsInterface options) {
        this.language = options.tesseractLanguages();
    }

    // Runs `tesseract <png> - -l <language> tsv`; level 2 rows start blocks, 4 lines, 5 words.
    public Text recognize(InputImage image) throws Exception {
        File png = File.createTempFile("ocr", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                // ML Kit's fromBitmap uses its rotation argument, but this stub's InputImage drops
                // it, so the bitmap is read unrotated.
                image.getBitmapInternal().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", png.getPath(), "-", "-l", language, "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String tsv = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new MlKitException("tesseract failed for language " + language, 13);
            }
            return parse(tsv);
        } finally {
            png.delete();
        }
    }

    private Text parse(String tsv) {
        // Chinese and Japanese words are written without spaces between them.
        String gap = language.startsWith("chi_sim") || language.startsWith("jpn") ? "" : " ";
        List<Text.TextBlock> blocks = new ArrayList<>();
        List<Text.Line> lines = null;
        Rect box = null;
        StringBuilder text = new StringBuilder();
        for (String row : tsv.split("\n")) {
            String[] cols = row.split("\t", -1);
            if (cols.length < 12 || !cols[0].matches("[0-9]+")) continue;
            int level = Integer.parseInt(cols[0]);
            if (level == 2 || level == 4) {
                addLine(lines, box, text);
                box = null;
                text.setLength(0);
            }
            if (level == 2) {
                lines = new ArrayList<>();
                blocks.add(new Text.TextBlock(lines));
            } else if (level == 4 && lines != null) {
                int left = Integer.parseInt(cols[6]);
                int top = Integer.parseInt(cols[7]);
                box = new Rect(left, top, left + Integer.parseInt(cols[8]), top + Integer.parseInt(cols[9]));
            } else if (level == 5 && !cols[11].isBlank()) {
                if (text.length() > 0) text.append(gap);
                text.append(cols[11].trim());
            }
        }
        addLine(lines, box, text);
        blocks.removeIf(block -> block.getLines().isEmpty());
        return new Text(blocks);
    }

    private static void addLine(List<Text.Line> lines, Rect box, StringBuilder text) {
        if (lines != null && box != null && text.length() > 0) {
            // The angle is always 0 here, while ML Kit reports each line's measured rotation.
            lines.add(new Text.Line(text.toString(), box, 0f));
        }
    }
}
