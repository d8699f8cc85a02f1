// Multi-purpose class. Built with kind 19 it is Kotlin's regex match result (MatcherMatchResult):
// matcher is the java.util.regex.Matcher after a successful find, text the input it searched.
package app.media;

import android.util.Log;

import java.util.List;
import java.util.regex.Matcher;

import app.mlkit.ErrorReason;
import app.mlkit.EventCode;
import app.text.GroupValues;
import app.text.MatchGroups;

public final class ModelTranslator {
    public final Object matcher;
    public final int kind;
    public final Object text;

    public ModelTranslator(Object matcher, int kind, Object text) {
        this.matcher = matcher;
        this.kind = kind;
        this.text = text;
    }

    public List<String> groupValues() {
        return new GroupValues((Matcher) matcher);
    }

    public MatchGroups groups() {
        return new MatchGroups((Matcher) matcher);
    }

    // Reports a translate-model failure; here it is only logged.
    public void report(ErrorReason reason, EventCode event) {
        Log.w("ModelTranslator", "Translate model error " + reason + " during " + event);
    }
}
