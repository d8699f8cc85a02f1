package app.media;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import java.io.File;

// Whole-file text reads and writes in UTF-8 (Kotlin's File.readText and File.writeText).
public final class FileIo {

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
