/*
 * Tests one CodePoint and answers with a boolean.
 */
package app.http.core;

public interface CharPredicate {
    boolean test(CodePoint codePoint);
}
