/*
 * Route constants told apart only by identity: render and routeName compare them with ==, so a
 * newly made Screen never matches any screen.
 */
package app.ui;

/**
 * Ten stateless instances told apart only by identity; no field distinguishes them.
 */
public final class Screen extends Route {
    public static final Screen HOME = new Screen();
    public static final Screen SCAN = new Screen();
    public static final Screen RESULT = new Screen();
    public static final Screen READING = new Screen();
    public static final Screen DETAIL = new Screen();
    public static final Screen FAMILY = new Screen();
    public static final Screen SETTINGS = new Screen();
    public static final Screen ABOUT = new Screen();
    /**
     * option9 and option10 have no saved name, so a recreated activity brings them back as HOME.
     */
    public static final Screen option9 = new Screen();

    public static final Screen option10 = new Screen();

}
