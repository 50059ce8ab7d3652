/*
 * A MutableMap with String keys that treats keys differing only in letter case as one key. It
 * wraps each incoming string key through caseInsensitive() and stores it in a plain mutable map.
 * entries and keys are ConvertedSet views over the backing sets: they unwrap to the stored string
 * on read and rewrap on write, so they stay live. values returns the backing collection itself.
 */
package app.storage

internal class CaseInsensitiveMap<Value : Any> : MutableMap<String, Value> {
    private val delegate = mutableMapOf<CaseInsensitiveKey, Value>()

    override fun get(key: String): Value? {
        return delegate[key.caseInsensitive()]
    }

    override fun put(key: String, value: Value): Value? {
        // Putting "KEY" after "key" replaces the value, but the backing map keeps the first key
        // object, so keys still reports "key".
        return delegate.put(key.caseInsensitive(), value)
    }

    override fun putAll(from: Map<out String, Value>) {
        from.forEach { (key, value) -> delegate[key.caseInsensitive()] = value }
    }

    override fun remove(key: String): Value? {
        return delegate.remove(key.caseInsensitive())
    }

    override val size: Int
        get() = delegate.size

    override val entries: MutableSet<MutableMap.MutableEntry<String, Value>>
        get() {
            // Iteration yields entries carrying the stored key text, and entries added through
            // this view are converted back into backing entries.
            return ConvertedSet(
                delegate.entries,
                convertTo = { (key, value) -> MapEntry(key.content, value) }, //from entry<CII.Key, value> to entry<String, value>
                convert = { (key, value) -> MapEntry(key.caseInsensitive(), value) },
            )
        }

    override val keys: MutableSet<String>
        get() {
            return ConvertedSet(
                delegate.keys,
                convertTo = { it.content },
                convert = KeyNormalizer(),
            )
        }

    override val values: MutableCollection<Value>
        get() {
            return delegate.values
        }

    override fun clear() {
        return delegate.clear()
    }

    override fun containsKey(key: String): Boolean {
        return delegate.containsKey(CaseInsensitiveKey(key))
    }

    override fun containsValue(value: Value): Boolean {
        return delegate.containsValue(value ?: return false)
    }

    override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    override fun equals(other: Any?): Boolean {
        // Equality holds only against another CaseInsensitiveMap with an equal backing map, never
        // against other Map implementations.
        return other is CaseInsensitiveMap<*> && other.delegate == this.delegate
    }

    override fun hashCode(): Int = delegate.hashCode()
}
