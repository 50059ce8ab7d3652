/*
 * Presents a MutableSet of From values as a MutableSet of To values without copying them. Reads
 * pass each backing element through convertTo. Writes and membership tests pass the argument
 * through convert before reaching the backing set. Every change, including removal through the
 * iterator, goes straight to the backing set, so the view and the set behind it stay in step. Size
 * and hashCode come from the backing set unchanged, while equals and toString work on converted
 * copies.
 */
package app.storage

class ConvertedSet<From, To>(
    private val delegate: MutableSet<From>,
    private val convertTo: (From) -> To,
    private val convert: (To) -> From,
) : MutableSet<To> {
    // Current size of the delegate
    override val size: Int get() = delegate.size

    override fun add(element: To): Boolean {
        return delegate.add(convert(element))
    }

    override fun addAll(elements: Collection<To>): Boolean {
        return delegate.addAll(elements.mapToDelegate())
    }

    override fun clear() {
        return delegate.clear()
    }

    override fun contains(element: To): Boolean {
        return delegate.contains(element = convert(element))
    }

    override fun containsAll(elements: Collection<To>): Boolean {
        return delegate.containsAll(elements.mapToDelegate())
    }

    override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    override fun iterator(): MutableIterator<To> {
        return object : MutableIterator<To> {
            private val iterator = delegate.iterator()

            override fun hasNext(): Boolean {
                return iterator.hasNext()
            }

            override fun next(): To {
                return convertTo(iterator.next())
            }

            /**
             * Removes the element last returned by next from the backing set itself.
             */
            override fun remove() {
                iterator.remove()
            }
        }
    }

    override fun remove(element: To): Boolean {
        return delegate.remove(convert(element))
    }

    override fun removeAll(elements: Collection<To>): Boolean {
        // The converted arguments are gathered into a set first, so each membership check against
        // them is a hash lookup.
        return delegate.removeAll(elements.mapToDelegate().toSet())
    }

    override fun retainAll(elements: Collection<To>): Boolean {
        return delegate.retainAll(elements.mapToDelegate().toSet())
    }

    override fun equals(other: Any?): Boolean {
        // Compares by mutual containment of converted elements, so the view can equal any Set
        // holding the same converted values; for example, keys shown as "a" equal setOf("a").
        return other is Set<*> &&
                other.containsAll(delegate.mapToView()) &&
                delegate.mapToView().containsAll(other)
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String {
        return delegate.mapToView().toString()
    }
    /**
     * Builds a fresh converted list on every call; equals and toString both use it.
     */
    private fun Collection<From>.mapToView(): MutableList<To> {
        return this.map(transform = convertTo).toMutableList()
    }

    private fun Collection<To>.mapToDelegate(): MutableList<From> {
        return this.map(transform = convert).toMutableList()
    }
}
