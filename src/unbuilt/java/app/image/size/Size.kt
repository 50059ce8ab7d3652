/*
 * Width and height pair; UNDEFINED_SIZE leaves both dimensions Undefined.
 */
package app.image.size

internal data class Size(val width: Dimension, val height: Dimension) {

    companion object {
        val UNDEFINED_SIZE = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
