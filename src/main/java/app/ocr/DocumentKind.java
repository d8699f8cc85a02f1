/*
 * Three kinds a scanned document can be classed as: a bill, a medicine, or neither.
 */
package app.ocr;

public enum DocumentKind {
    BILL,
    MEDICINE,
    NONE
}
