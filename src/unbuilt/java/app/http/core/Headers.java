/*
 * StringValues subtype; its Empty constant is one shared EmptyHeaders instance, itself a separate
 * type rather than a Headers.
 */
package app.http.core;

import app.storage.StringValues;

public interface Headers extends StringValues {
    public static final EmptyHeaders Empty = EmptyHeaders.instance;

    public final class EmptyHeaders {
        public static final EmptyHeaders instance = new EmptyHeaders();
    }
}
