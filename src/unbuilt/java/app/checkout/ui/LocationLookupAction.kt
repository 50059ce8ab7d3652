/*
 * Reverse-geocodes a Location in mode 0. In every other mode it paints onto the canvas of a z1.e_2
 * draw scope, using state read from a k0.j2_2 holder. The painting draws at most one of three
 * candidate ranges, then draws the text with fallback styles, bracketed by canvas.f() and
 * canvas.s() when a layer is needed. Both modes cast the untyped constructor fields on each call,
 * so a wrong type throws ClassCastException there, and both return sj.h0_2.a.
 */
package app.checkout.ui

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.os.Build
import com.zoho.`in`.pay.R
import java.io.IOException
import java.util.Locale

/**
 * Mode 0 reverse-geocodes a location and reports the address or an error message;
 * any other mode draws a text field's highlight and text onto a draw scope.
 */
class LocationLookupAction(
    private val target: Any,
    private val context: Any,
    private val handler: Any,
    private val mode: Int,
) : gk.l_2<Any?, Any?> {

    override fun invoke(raw: Any?): Any? {
        when (mode) {
            0 -> {
                // The callback must be a NoOpStringHandler2; it receives the error strings.
                val callback = target as NoOpStringHandler2
                val context = this.context as Context
                val handler = this.handler as AddressChangeHandler
                val location = raw as Location?
                if (location == null) {
                    callback.invoke(context.getString(R.string.error_unable_to_get_location))
                } else {
                    val geocoder = Geocoder(context, Locale.getDefault())
                    if (Build.VERSION.SDK_INT >= 33) {
                        val listener = GeocodeCallback(callback, context, handler)
                        GeocoderHelper.reverseGeocode(
                            geocoder,
                            location.latitude,
                            location.longitude,
                            listener
                        )
                    } else {
                        val addressList = try {
                            geocoder.getFromLocation(
                                location.latitude,
                                location.longitude,
                                1
                            )
                        } catch (e: IOException) {
                            null
                        }
                        // A null list stays null, and a non-null list goes through tj.u_2.B. A
                        // null result from either leads to the address-not-found message.
                        val address = addressList?.let { tj.u_2.B(it) }
                        if (address != null) {
                            // A missing first line, city, state and postal code fall back to
                            // empty strings.
                            val addressLine = address.getAddressLine(0) ?: ""
                            val city = address.locality ?: ""
                            val state = address.adminArea ?: ""
                            val postalCode = address.postalCode ?: ""
                            handler.invoke(addressLine, city, state, postalCode)
                        } else {
                            callback.invoke(context.getString(R.string.error_address_not_found))
                        }
                    }
                }
            }
            else -> {
                val holder = target as k0.j2_2
                val innerScope = this.context as g3.k0_2
                val painterRef = this.handler as g3.b0_2
                val drawScope = raw as z1.e_2
                // When holder.d() returns null, nothing is drawn at all.
                val intrinsics = holder.d()
                if (intrinsics != null) {
                    val canvas = drawScope.c1().a()
                    val layoutInput = ((holder.A as androidx.compose.runtime.u4_2<*>).value as b3.p3_2).a
                    val layoutInput2 = ((holder.B as androidx.compose.runtime.u4_2<*>).value as b3.p3_2).a
                    val mutatorScope = intrinsics.a
                    val textColor = mutatorScope.b
                    val textStyle = mutatorScope.a
                    val currentScale = holder.y
                    val layoutDir = holder.z
                    // The three branches are tried in order: holder.A's value, then holder.B's
                    // value, then innerScope.b. Only the first for which b3.p3_2.c returns false
                    // is used, with its b3.p3_2.f and b3.p3_2.e values mapped through
                    // painterRef.b.
                    if (!b3.p3_2.c(layoutInput)) {
                        currentScale.i(layoutDir)
                        val minWidth = painterRef.b(b3.p3_2.f(layoutInput))
                        val minHeight = painterRef.b(b3.p3_2.e(layoutInput))
                        // When both mapped values are equal, canvas.l is not called for this
                        // branch.
                        if (minWidth != minHeight) {
                            canvas.l(mutatorScope.j(minWidth, minHeight), currentScale)
                        }
                    } else if (!b3.p3_2.c(layoutInput2)) {
                        // Unlike the other two branches, this one feeds currentScale.i a derived
                        // value instead of layoutDir. A raw value equal to 16 is treated as absent
                        // and replaced by x1.q0_2.b. Then x1.q0_2.d of the result, times 0.2, is
                        // combined with that result by x1.q0_2.b.
                        val inputSize = textStyle.b.b()
                        val fontSize = if (inputSize == 16L) null else x1.q0_2(inputSize)
                        val rawFontSize = fontSize?.a ?: x1.q0_2.b
                        val scaledFontSize = x1.q0_2.b(x1.q0_2.d(rawFontSize) * 0.2F, rawFontSize)
                        currentScale.i(scaledFontSize)
                        val minWidth2 = painterRef.b(b3.p3_2.f(layoutInput2))
                        val minHeight2 = painterRef.b(b3.p3_2.e(layoutInput2))
                        if (minWidth2 != minHeight2) {
                            canvas.l(mutatorScope.j(minWidth2, minHeight2), currentScale)
                        }
                    } else if (!b3.p3_2.c(innerScope.b)) {
                        currentScale.i(layoutDir)
                        val minWidth3 = painterRef.b(b3.p3_2.f(innerScope.b))
                        val minHeight3 = painterRef.b(b3.p3_2.e(innerScope.b))
                        if (minWidth3 != minHeight3) {
                            canvas.l(mutatorScope.j(minWidth3, minHeight3), currentScale)
                        }
                    }
                    // The layer is set up only when mutatorScope.d() is true and textStyle.f is
                    // not 3; the same flag later decides whether canvas.s() runs.
                    val needsLayer = mutatorScope.d() && textStyle.f != 3
                    if (needsLayer) {
                        val painterSize = mutatorScope.c
                        // Packs the integer size as floats: width in the high 32 bits, height in the low 32 bits.
                        val width = (painterSize shr 32).toInt().toFloat()
                        val height = (painterSize.toInt()).toFloat()
                        // The mask keeps the height's bits from sign-extending into the width
                        // half. Example: width 100 and height 40 give 0x42C80000 and 0x42200000,
                        // packed as 0x42C8000042200000.
                        val packedSize = (width.toRawBits().toLong() shl 32) or
                            (height.toRawBits().toLong().and(0xFFFFFFFFL))
                        val layerSize = w1.h_2.a(0L, packedSize)
                        canvas.f()
                        canvas.k(layerSize)
                    }
                    val braceMap = textStyle.b
                    val textStyleBrush = braceMap.a
                    val textDecoration = textStyleBrush.m
                    val textShadow = textStyleBrush.a
                    // Each missing style field is replaced by a fixed default (m3.i_2.b, x1.r1_2.d
                    // and z1.h_2.a), so the draw calls below never receive null for them.
                    val baselineShift = textDecoration ?: m3.i_2.b
                    val textGeometricTransform = textStyleBrush.n ?: x1.r1_2.d
                    val localeList = textStyleBrush.p ?: z1.h_2.a
                    try {
                        val shaderNarrowed = textShadow.d()
                        val unspecifiedBrush = m3.m_2.a_2.a
                        // A non-null textShadow.d() sends drawing through b3.p_2.j with a float;
                        // otherwise b3.p_2.i gets an x1.q0_2 value. In both paths the singleton
                        // m3.m_2.a_2.a is detected by identity and given a fixed value, 1.0F or
                        // x1.q0_2.b.
                        if (shaderNarrowed != null) {
                            val layoutHeight = if (textShadow !== unspecifiedBrush) textShadow.x() else 1.0F
                            b3.p_2.j(textColor, canvas, shaderNarrowed, layoutHeight, textGeometricTransform, baselineShift, localeList)
                        } else {
                            val textAlign = if (textShadow !== unspecifiedBrush) {
                                textShadow.a()
                            } else {
                                x1.q0_2.b
                            }
                            b3.p_2.i(
                                textColor,
                                canvas,
                                textAlign,
                                textGeometricTransform,
                                baselineShift,
                                localeList
                            )
                        }
                    } finally {
                        // Running canvas.s() in finally keeps it paired with canvas.f() above even
                        // when a draw call throws.
                        if (needsLayer) {
                            canvas.s()
                        }
                    }
                }
            }
        }
        return sj.h0_2.a
    }
}
