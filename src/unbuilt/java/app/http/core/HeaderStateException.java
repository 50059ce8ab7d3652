/*
 * IllegalStateException subtype that carries both a message and a cause.
 */
package app.http.core;

public final class HeaderStateException extends IllegalStateException {
    public HeaderStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
