/*
 * Resolves a Typeface from four font arguments through the owner's e.a, passing the style and
 * synthesis arguments as their a values.
 */
package j3

import android.graphics.Typeface

class c_2(val e: d_2) : (f3.g_2?, f3.q_2?, f3.o_2, f3.p_2) -> Typeface {
    override fun invoke(
        fontRequest: f3.g_2?,
        fontWeight: f3.q_2?,
        fontStyleValue: f3.o_2,
        fontSynthesisValue: f3.p_2
    ): Typeface {
        val owner = e
        val asyncResult = owner.e.a(
            fontRequest,
            fontWeight,
            fontStyleValue.a,
            fontSynthesisValue.a
        )
        // An f3.e0_2.a_2 result yields its e directly; any other result is wrapped together with
        // the owner's previous j.
        if (asyncResult !is f3.e0_2.a_2) {
            // Remember the pending result on the owner before reading its current value
            val resolved = r_2(asyncResult, owner.j)
            owner.j = resolved
            return resolved.c as Typeface
        }
        return asyncResult.e as Typeface
    }
}
