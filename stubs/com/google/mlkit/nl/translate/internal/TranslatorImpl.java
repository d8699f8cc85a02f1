// Stand-in for ML Kit's Translator: c the native translator (null once closed), e its executor, f its task queue, g its cancellation source.
package com.google.mlkit.nl.translate.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TranslatorImpl {
    public final AtomicReference<TranslateJni> c;
    public final Executor e = V0.r.INSTANCE;
    public final V0.l_2 f = new V0.l_2();
    public final U0.b g = new U0.b();

    // Language tags as TranslateLanguage gives them, e.g. "en" and "es".
    public TranslatorImpl(String sourceTag, String targetTag) {
        this.c = new AtomicReference<>(new TranslateJni(sourceTag, targetTag));
    }

    public void close() {
        c.set(null);
    }
}
