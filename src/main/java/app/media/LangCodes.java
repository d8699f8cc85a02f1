package app.media;

import kotlin.collections.CollectionsKt;

import java.util.List;

// One-element lists (Kotlin's listOf(element)), and the codes a language code stands for.
public final class LangCodes {

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    // A language code stands for itself alone.
    public static List<String> relatedCodes(String code) {
        return listOf(code);
    }
}
