/*
 * Message-only IllegalArgumentException subtype, distinct from the name variant for separate
 * handling.
 */
package app.http.core;

public final class ParameterValueException extends IllegalArgumentException {
    public ParameterValueException(String message) {
        super(message);
    }
}
