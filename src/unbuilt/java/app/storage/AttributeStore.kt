/*
 * Maps AttributeKey to values in a ConcurrentHashMap. get throws IllegalStateException for an
 * absent key, while getOrNull returns null instead. computeIfAbsent runs its block outside the
 * map, so concurrent callers may each run it, yet all of them get back whichever value was stored
 * first.
 */
package app.storage

import java.util.concurrent.ConcurrentHashMap

/**
 * Attribute storage.
 *
 * This class is thread-safe.
 */
public class AttributeStore : Attributes {
    private val attributes = ConcurrentHashMap<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(key: AttributeKey<T>): T {
        return getOrNull(key) ?: throw IllegalStateException("No instance for key $key")
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getOrNull(key: AttributeKey<T>): T? {
        return attributes[key] as T?
    }

    override fun <T : Any> put(key: AttributeKey<T>, value: T) {
        attributes[key] = value
    }

    override fun <T : Any> remove(key: AttributeKey<T>) {
        attributes.remove(key)
    }

    override fun allKeys(): List<AttributeKey<*>> = attributes.keys.toList()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T {
        val alreadyComputed = attributes[key] as Any?
        if (alreadyComputed != null) {
            return alreadyComputed as T
        }

        val value = block()
        // putIfAbsent returns the existing value if another caller stored one between the earlier
        // read and this put; that stored value then wins over the freshly computed one.
        val firstCompleted = attributes.putIfAbsent(key, value) as Any?
        return if (firstCompleted != null) firstCompleted as T else value
    }

    override fun contains(key: AttributeKey<*>): Boolean = key in attributes

    /**
     * Exposes the live backing map, so writes through it skip put's typed signature.
     */
    val map: MutableMap<AttributeKey<*>, Any>
        get() = attributes
}
