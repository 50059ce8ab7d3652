/*
 * StringValues subtype; its Empty constant is one shared EmptyParameters instance, a separate type
 * rather than a Parameters.
 */
package app.http.core;

import app.storage.StringValues;

public interface Parameters extends StringValues {
    public static final EmptyParameters Empty = EmptyParameters.instance;

    public final class EmptyParameters {
        public static final EmptyParameters instance = new EmptyParameters();
    }
}
