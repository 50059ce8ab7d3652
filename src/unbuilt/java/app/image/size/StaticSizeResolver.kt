/*
 * Returns the fixed size it was built with; resolvers with equal sizes are equal.
 */
package app.image.size

internal class StaticSizeResolver(
    private val size: Size,
) : SizeResolver {

    override suspend fun size() = size

    override fun equals(other: Any?) =
        this === other || other is StaticSizeResolver && size == other.size

    override fun hashCode() = size.hashCode()
}
