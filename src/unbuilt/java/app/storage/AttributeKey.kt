/*
 * A typed key identified by its non-blank name together with its type value; equals and hashCode
 * use both, so keys sharing a name but differing in type stay distinct.
 */
package app.storage

public class AttributeKey<T : Any> public constructor(
    public val name: String,
    public val type: mj.a_2
) {
    init {
        // Whitespace-only names fail too, with IllegalArgumentException.
        require(!name.isBlank()) { "Name can't be blank" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributeKey<*>) return false

        return name == other.name && @Suppress("DEPRECATION") type == other.type
    }

    override fun hashCode(): Int = 31 * name.hashCode() + @Suppress("DEPRECATION") type.hashCode()

    override fun toString(): String = "AttributeKey: $name"
}
