/*
 * `TextWatcher` whose only work happens after each edit: it turns the field's current text into a
 * string and re-populates the language entries in `container` through
 * `ScreenBuilder.populateLanguages`, together with the activity, host and name it was built with.
 * The other two callbacks are left empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import app.util.AppWorker;

import cloud.codepth.ujiya.MainActivity;

public final class TextChangeWatcher implements TextWatcher {
    public final MainActivity activity;
    public final LinearLayout container;
    public final AppWorker host;
    public final String name;

    public TextChangeWatcher(MainActivity mainActivity, AppWorker worker, String str, LinearLayout linearLayout) {
        this.activity = mainActivity;
        this.host = worker;
        this.name = str;
        this.container = linearLayout;
    }

    public final void afterTextChanged(Editable editable) {
        int[] iArr = ScreenBuilder.itemStates;
        String obj = editable != null ? editable.toString() : null;
        // A null `Editable` is turned into an empty string, so `populateLanguages` is never given
        // a null query.
        if (obj == null) {
            obj = "";
        }
        ScreenBuilder.populateLanguages(this.activity, this.host, this.name, this.container, obj);
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
