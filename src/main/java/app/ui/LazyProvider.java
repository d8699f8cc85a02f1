package app.ui;

import A0.H2;

import cloud.codepth.ujiya.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.text.DateFormat;

/**
 * kind 0 resets the segment reading resumes from. The default kind returns a date-time format with MEDIUM date
 * and SHORT time.
 */
public final class LazyProvider implements Function0 {
    public final int kind;

    public LazyProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = MainActivity.defaultIndex;
                AppState.counter = 0;
                return Unit.INSTANCE;
            case 1:
                return H2.a(new f1.a_2());
            case 2:
                return H2.a(j1.a_2.c);
            case 3:
                return H2.a(new e1.a_2());
            case 4:
                return H2.a(new h1.a_2());
            case 5:
                return H2.a(new i1.a_2());
            default:
                return DateFormat.getDateTimeInstance(2, 3);
        }
    }
}
