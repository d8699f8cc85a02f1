/*
 * Four plain result constants with no fields or behaviour; OK comes first.
 */
package app.ui;

public enum ResultCode {
    OK,
    MISSING_DATA,
    NOT_SUPPORTED,
    NO_ENGINE
}
