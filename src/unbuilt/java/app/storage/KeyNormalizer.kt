/*
 * A function object that turns a String into a CaseInsensitiveKey through caseInsensitive().
 */
package app.storage

internal class KeyNormalizer : (String) -> CaseInsensitiveKey {

    override fun invoke(key: String): CaseInsensitiveKey = key.caseInsensitive()
}
