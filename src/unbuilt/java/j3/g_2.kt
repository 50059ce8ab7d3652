/*
 * A TextPaint that caches the last value applied for each drawing attribute and skips work when
 * the same value arrives again. Each setter compares its argument with the matching field and
 * updates the paint only on a change, either directly or through the v_2 wrapper from a(). Color
 * and shader share state, so whichever of the two was applied last wins.
 */
package j3

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.y0_2
import androidx.compose.runtime.w4_2
import x1.j0_2
import x1.q0_2
import x1.q1_2
import x1.r1_2
import x1.s0_2
import x1.u1_2
import x1.v_2

class g_2(flags: Int) : TextPaint(flags) {

    var c = 0
    var f: j0_2? = null
    var h: w1.k_2? = null
    var g: y0_2<Shader>? = null
    var e: q0_2? = null
    var d: r1_2? = null
    var b: m3.i_2? = null
    var i: z1.f_2? = null
    var a: v_2? = null

    /**
     * Creates the v_2 wrapper on first use and returns that same instance afterwards.
     */
    fun a(): v_2 {
        val paint = a
        if (paint != null) return paint
        return v_2(this).also { a = it }
    }

    /**
     * The cached value starts at 0, so a first call with 0 never reaches the wrapper.
     */
    fun b(c: Int) {
        if (c == this.c) return

        a().h(c)
        this.c = c
    }

    fun c(brush: j0_2?, size: Long, alpha: Float) {
        when (brush) {
            null -> {
                g = null
                f = null
                h = null
                shader = null
            }

            is u1_2 -> {
                d(m3.k_2.a(alpha, brush.a))
            }

            is q1_2 -> {
                val lastSize = h
                val shaderBrushSpec = f == brush && lastSize != null && w1.k_2.a(
                    lastSize.a, size
                )
                if (!shaderBrushSpec) {
                    // 9205357640488583168L marks an unspecified size
                    if (size != 9205357640488583168L) {
                        f = brush
                        h = w1.k_2(size)
                        g = w4_2.d(
                            f_2(brush, size)
                        )
                    }
                }
                // When the size is unspecified, g keeps its earlier value, which is null after a
                // reset, and that is what gets passed here.
                a().m(
                    g?.value
                )
                // Clearing e makes the next d call apply its color even if it equals the color
                // used before this brush.
                e = null

                h_2.a(
                    this, alpha
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Applying a new color drops every cached shader field, so the next q1_2 brush fails the reuse
     * check and rebuilds its shader.
     */
    fun d(color: Long) {
        val lastColor = e
        // 16L marks an unspecified color
        if ((lastColor == null || !q0_2.c(lastColor.a, color)) && color != 16L) {
            e = q0_2(color)
            setColor(s0_2.i(color))
            g = null
            f = null
            h = null
            shader = null
        }
    }
    fun e(drawStyle: z1.f_2?) {
        if (drawStyle == null) return
        if (i != drawStyle) {
            i = drawStyle
            when (drawStyle) {
                z1.h_2.a -> {
                    style = Paint.Style.FILL
                }

                is z1.i_2 -> {
                    a().r(1)
                    a().q(drawStyle.a)
                    a().p(drawStyle.b)
                    a().o(drawStyle.d)
                    a().n(drawStyle.c)
                    a().l(drawStyle.e)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
    /**
     * Paint.setShadowLayer removes the shadow when the radius is 0, so a zero blur is raised to
     * Float.MIN_VALUE to keep a sharp shadow.
     */
    fun f(d: r1_2?) {
        if (d == null) return
        if (this.d != d) {
            this.d = d
            if (d == r1_2.d) {
                clearShadowLayer()
            } else {
                val blur = d.c
                // The offset packs x in the high and y in the low 32 bits
                setShadowLayer(
                    if (blur == 0.0F) Float.MIN_VALUE else blur,
                    Float.fromBits((d.b shr 32).toInt()),
                    Float.fromBits((d.b and 0xffffffffL).toInt()),
                    s0_2.i(d.a)
                )
            }
        }
    }
    /**
     * For a mask of 3, both underline and strike-through turn on; for 2, only strike-through,
     * because 2 or 1 gives 3, which is not 2.
     */
    fun g(b: m3.i_2?) {
        if (b == null) return
        if (this.b != b) {
            this.b = b
            // Bit 1 is underline, bit 2 is line-through
            val mask = b.a
            isUnderlineText = (mask or 1) == mask
            isStrikeThruText = (mask or 2) == mask
        }
    }
}
