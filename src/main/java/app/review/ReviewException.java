/*
 * Status-carrying exception for review calls; it only passes the Status on to StatusException.
 */
package app.review;

import app.api.StatusException;

import com.google.android.gms.common.api.Status;

public final class ReviewException extends StatusException {
    public ReviewException(Status status) {
        super(status);
    }
}
