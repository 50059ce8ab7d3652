/*
 * Message-only IllegalArgumentException subtype, so callers can catch it apart from others.
 */
package app.http.core;

public final class HeaderValueException extends IllegalArgumentException {
    public HeaderValueException(String message) {
        super(message);
    }
}
