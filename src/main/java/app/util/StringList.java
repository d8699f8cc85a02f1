package app.util;

import java.util.ArrayList;

// Builder list of header names and values, alternating.
public final class StringList {
    public final ArrayList items = new ArrayList();
}
