/*
 * Serves two unrelated roles depending on which constructor arguments fill its three untyped
 * fields. As an insets listener, the fields hold an optional top view, a context and a fallback
 * layout, and it moves system padding onto them. As a one-argument function, TranslateCallback
 * builds it with the source text, the translator and the completion task. In that role it reflows
 * the text into lines, splits and flattens them into pieces, and hands everything to
 * Translations.translateChunk starting at index 0. Each role casts the fields to its own types, so
 * calling the wrong entry point fails with a ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.ocr.TextReflow;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class InsetsListener implements Function1, w.j_2 {
    public final Object topView;
    public final Object context;
    public final Object fallbackLayout;

    public InsetsListener(Object topView, Object context, Object fallbackLayout) {
        this.topView = topView;
        this.context = context;
        this.fallbackLayout = fallbackLayout;
    }

    /**
     * Pads the inset-receiving view with the first three fetched fields as left, top and right,
     * and leaves its bottom at zero. The fourth field goes to the bottom of topView, whose top is
     * reset to 12 dp. When topView is null it goes to fallbackLayout instead, which keeps its
     * other padding.
     */
    @Override
    public w.Q a(View view, w.Q insets) {
        Intrinsics.checkNotNullParameter(view, "");
        p.c_2 insetValues = insets.a.f(135);
        Intrinsics.checkNotNullExpressionValue(insetValues, "getInsets(...)");
        view.setPadding(insetValues.a, insetValues.b_2, insetValues.c, 0);
        View view2 = (View) this.topView;
        if (view2 != null) {
            int paddingLeft = view2.getPaddingLeft();
            ViewFactory factory = ViewFactory.INSTANCE;
            int topPadding = ViewFactory.dpToPx((Context) this.context, 12);
            view2.setPadding(paddingLeft, topPadding, view2.getPaddingRight(), insetValues.d);
        } else {
            LinearLayout linearLayout = (LinearLayout) this.fallbackLayout;
            linearLayout.setPadding(linearLayout.getPaddingLeft(), linearLayout.getPaddingTop(), linearLayout.getPaddingRight(), insetValues.d);
        }
        return w.Q.b;
    }

    @Override
    public Object invoke(Object obj) {
        char[] sentenceEnders = TextReflow.sentenceEnders;
        // The per-line split results stay in arrayList and are passed alongside the flattened
        // pieces. translateChunk therefore receives both the line grouping and one output slot per
        // piece in the String array sized to pieces.size().
        ArrayList<String> textLines = TextReflow.reflowText((String) this.topView);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(textLines, 10));
        Iterator<String> sourceLines = textLines.iterator();
        while (sourceLines.hasNext()) {
            arrayList.add(StringsKt.split(sourceLines.next(), new char[]{}, false, 0));
        }
        ArrayList pieces = new ArrayList();
        Iterator outputLines = arrayList.iterator();
        while (outputLines.hasNext()) {
            CollectionsKt.addAll(pieces, (Iterable) outputLines.next());
        }
        Translations.translateChunk(0, (NetworkCheckTask) this.fallbackLayout, (TranslatorImpl) this.context, pieces, arrayList, new String[pieces.size()]);
        return Unit.INSTANCE;
    }
}
