/*
 * Wraps a string so equality ignores letter case and the hash is built from lowercased characters.
 */
package app.storage

internal class CaseInsensitiveKey(val content: String) {
    /**
     * For example, "Ab" gives 97*31 + 98 = 3105, the same as "aB".
     */
    val hash = content.fold(0) { hash, char -> hash * 31 + char.lowercaseChar().code }

    override fun equals(other: Any?): Boolean {
        return (other as? CaseInsensitiveKey)?.content.equals(content, ignoreCase = true)
    }

    override fun hashCode(): Int {
        return hash
    }

    override fun toString(): String {
        return content
    }
}
