/*
 * Picks i_2.a on SDK 34 and later, else j_2.a, and at construction passes q_2.a the masks 1
 * through 128.
 */
package window.metrics

import android.os.Build
import window.metrics.c_2
import m7.h_2
import m7.i_2
import m7.j_2
import tj.q_2

internal class DensityImpl : c_2 {
    private val densityCompatHelper: h_2 = if (Build.VERSION.SDK_INT >= 34) i_2.a else j_2.a

    init {
        // List of the single-bit type masks
        q_2.a(arrayOf(1, 2, 4, 8, 16, 32, 64, 128))
    }
}
