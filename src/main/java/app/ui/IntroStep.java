/*
 * Route value for one intro step; equality and hash depend only on `step`, so two instances with
 * the same number are treated as the same route.
 */
package app.ui;

public final class IntroStep extends Route {
    public final int step;

    public IntroStep(int i) {
        this.step = i;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntroStep)) return false;
        return this.step == ((IntroStep) o).step;
    }

    public final int hashCode() {
        return Integer.hashCode(this.step);
    }

    public final String toString() {
        return "Intro(step=" + this.step + ")";
    }
}
