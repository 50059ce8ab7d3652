/*
 * Anything that can hand back a Headers object on request.
 */
package app.http.core;

public interface HeadersProvider {
    Headers getHeaders();
}
