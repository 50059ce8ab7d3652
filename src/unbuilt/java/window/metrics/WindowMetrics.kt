/*
 * A value holder pairing k7.a_2 bounds with a density, whose equality, hash and text form all use
 * both fields.
 */
package window.metrics

import android.graphics.Rect

public class WindowMetrics(
    internal val _bounds: k7.a_2,
    public val density: Float
) {

    /**
     * Wraps a raw android Rect in k7.a_2 for callers that hold plain bounds.
     */
    internal constructor(bounds: Rect, density: Float) : this(k7.a_2(bounds), density)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WindowMetrics

        if (_bounds != other._bounds) return false
        if (density != other.density) return false
        return true
    }

    override fun hashCode(): Int {
        var result = _bounds.hashCode()
        // The factor 31 mixes both field hashes, so instances that are equal under equals also
        // hash alike.
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$_bounds, density=$density)"
    }
}
