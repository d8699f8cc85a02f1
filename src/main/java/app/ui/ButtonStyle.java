/*
 * Five constants naming button styles; the enum holds no other data or behavior.
 */
package app.ui;

public enum ButtonStyle {
    PRIMARY,
    TEAL,
    OK,
    OUTLINE,
    QUIET
}
