// Stand-in for ML Kit's native translator: hands the text to Debian's apertium (pairs from `apertium -l`).
package com.google.mlkit.nl.translate.internal;

import com.google.mlkit.common.MlKitException;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class TranslateJni extends V0.l_2 {
    private final String source;
    private final String target;

    public TranslateJni(String sourceTag, String targetTag) {
        this.source = iso3(sourceTag);
        this.target = iso3(targetTag);
    }

    // Uses the direct pair, else goes through English as ML Kit does.
    public String translate(String text) throws Exception {
        if (source.equals(target)) return text;
        Set<String> pairs = pairs();
        if (pairs.contains(source + "-" + target)) return apertium(source + "-" + target, text);
        if (pairs.contains(source + "-eng") && pairs.contains("eng-" + target)) {
            return apertium("eng-" + target, apertium(source + "-eng", text));
        }
        throw new MlKitException("No translation model between " + source + " and " + target, 9);
    }

    // A language's model counts as downloaded when apertium has a pair between it and English.
    public static boolean hasModel(String tag) throws IOException, InterruptedException {
        String code = iso3(tag);
        if (code.equals("eng")) return true;
        Set<String> pairs = pairs();
        return pairs.contains("eng-" + code) || pairs.contains(code + "-eng");
    }

    private static String iso3(String tag) {
        return Locale.forLanguageTag(tag).getISO3Language();
    }

    private static Set<String> pairs() throws IOException, InterruptedException {
        Set<String> pairs = new HashSet<>();
        for (String line : run(new ProcessBuilder("apertium", "-l"), "").split("\n")) {
            if (!line.isBlank()) pairs.add(line.trim());
        }
        return pairs;
    }

    // -u drops apertium's marks on unknown words.
    private static String apertium(String pair, String text) throws IOException, InterruptedException {
        return run(new ProcessBuilder("apertium", "-u", pair), text);
    }

    private static String run(ProcessBuilder builder, String input) throws IOException, InterruptedException {
        Process process = builder.redirectError(ProcessBuilder.Redirect.DISCARD).start();
        Thread writer = new Thread(() -> {
            try (OutputStream in = process.getOutputStream()) {
                in.write(input.getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the exit code below reports the failure
            }
        });
        writer.start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        writer.join();
        if (process.waitFor() != 0) {
            throw new IOException(String.join(" ", builder.command()) + " failed");
        }
        return output;
    }
}
