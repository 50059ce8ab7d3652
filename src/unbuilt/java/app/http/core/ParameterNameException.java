/*
 * Message-only IllegalArgumentException subtype, so callers can catch it apart from others.
 */
package app.http.core;

public final class ParameterNameException extends IllegalArgumentException {
    public ParameterNameException(String message) {
        super(message);
    }
}
