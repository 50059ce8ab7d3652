/*
 * Two static helpers that share no state. createBitmap picks a ColorSpace for sdgColorSpace: a
 * named one, an API 34 HDR one, or a custom ColorSpace.Rgb built from its fields. It wraps an
 * alpha-enabled Bitmap in that space, with a Config from u_2.b, in t_2. parseMetadata walks
 * big-endian tag tables in a duplicate of a mapped buffer to a tagged entry and returns a b_2
 * holding the buffer and little-endian offsets read from there, throwing IOException when a table
 * lacks what it seeks.
 */
package app.imaging

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import q5.b_2
import x1.t_2
import x1.u0_2
import x1.u_2
import x1.v0_2
import y1.e0_2
import y1.j_2

class BitmapHelper {
    companion object {
        @JvmField
        var instance: BitmapHelper? = null

        @JvmStatic
        fun createBitmap(width: Int, height: Int, bitDepth: Int): t_2 {
            // sdgColorSpace comes from j_2.e rather than a parameter, and the when matches it by
            // equality against the j_2 fields in turn.
            val sdgColorSpace: e0_2? = j_2.e
            u_2.b(bitDepth)
            val sdkVersion = Build.VERSION.SDK_INT
            val config = u_2.b(bitDepth)

            val colorSpace: ColorSpace = when (sdgColorSpace) {
                j_2.e -> ColorSpace.get(ColorSpace.Named.SRGB)
                j_2.q -> ColorSpace.get(ColorSpace.Named.ACES)
                j_2.r -> ColorSpace.get(ColorSpace.Named.ACESCG)
                j_2.o -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
                j_2.j -> ColorSpace.get(ColorSpace.Named.BT2020)
                j_2.i -> ColorSpace.get(ColorSpace.Named.BT709)
                j_2.t -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
                j_2.s -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
                j_2.k -> ColorSpace.get(ColorSpace.Named.DCI_P3)
                j_2.l -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
                j_2.g -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
                j_2.h -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
                j_2.f -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
                j_2.m -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
                j_2.p -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
                j_2.n -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
                else -> {
                    // BT2020_HLG and BT2020_PQ exist only from API 34, so below that these two
                    // fields fall through to the custom ColorSpace.Rgb path.
                    val api34ColorSpace: ColorSpace? = if (sdkVersion >= 34) {
                        when (sdgColorSpace) {
                            j_2.v -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                            j_2.w -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                            else -> null
                        }
                    } else null

                    when {
                        api34ColorSpace != null -> api34ColorSpace

                        sdgColorSpace != null -> {
                            // Other non-null values become a ColorSpace.Rgb named by a, with h as
                            // primaries and d.a() as the white point.
                            val whitePoint = sdgColorSpace.d.a()
                            // TransferParameters takes a to g in order; params.b to g fill a to f,
                            // and params.a lands in g, the exponent.
                            val transferParams =
                                sdgColorSpace.g?.let { params ->
                                    ColorSpace.Rgb.TransferParameters(
                                        params.b,
                                        params.c,
                                        params.d,
                                        params.e,
                                        params.f,
                                        params.g,
                                        params.a
                                    )
                                }

                            if (transferParams != null) {
                                ColorSpace.Rgb(
                                    sdgColorSpace.a,
                                    sdgColorSpace.h,
                                    whitePoint,
                                    transferParams
                                )
                            } else {
                                // Without those parameters, l and o are wrapped and passed as OETF
                                // and EOTF, and e and f bound the value range.
                                val oetf = u0_2(sdgColorSpace.l)
                                val eotf = v0_2(sdgColorSpace.o)
                                ColorSpace.Rgb(
                                    sdgColorSpace.a,
                                    sdgColorSpace.h,
                                    whitePoint,
                                    oetf,
                                    eotf,
                                    sdgColorSpace.e,
                                    sdgColorSpace.f
                                )
                            }
                        }

                        else -> ColorSpace.get(ColorSpace.Named.SRGB)
                    }
                }
            }

            val bitmap = Bitmap.createBitmap(null, width, height, config, true, colorSpace)
            return t_2(bitmap)
        }

        @JvmStatic
        @Throws(java.io.IOException::class)
        fun parseMetadata(buffer: MappedByteBuffer): b_2 {
            // The duplicate has its own position and byte order over the same mapped bytes.
            val buf = buffer.duplicate().apply { order(ByteOrder.BIG_ENDIAN) }

            (buf as Buffer).position(buf.position() + 4)

            // After a 4-byte skip the count is read unsigned, so 0xFFFF is 65535, not -1, and
            // counts above 100 are refused.
            val compatibleBrandCount = buf.short.toInt() and 0xFFFF
            if (compatibleBrandCount > 100) {
                throw IOException("Cannot read metadata.")
            }

            (buf as Buffer).position(buf.position() + 6)

            var metaBoxSize = -1L

            // Entries begin 12 bytes past the start and take 16 bytes each, so a count of 3 puts
            // them at 12, 28 and 44.
            for (i in 0 until compatibleBrandCount) {
                val type = buf.int
                (buf as Buffer).position(buf.position() + 4)
                val compatibleBrand = buf.int.toLong() and 0xffffffffL
                (buf as Buffer).position(buf.position() + 4)

                // 'meta' table tag
                if (1835365473 == type) {
                    metaBoxSize = compatibleBrand
                    break
                }
            }

            if (metaBoxSize == -1L) {
                throw IOException("Cannot read metadata.")
            }

            (buf as Buffer).position(buf.position() + (metaBoxSize - buf.position()).toInt())
            (buf as Buffer).position(buf.position() + 12)

            // Read after seeking to absolute position metaBoxSize, then 12 bytes on; it caps how
            // many 12-byte entries are scanned.
            val hdlrBoxSize = buf.int.toLong() and 0xffffffffL
            var hdlrFound = false
            var index = 0

            // index rises only on a mismatch; reading beyond the limit throws
            // BufferUnderflowException rather than IOException.
            while (!hdlrFound && index < hdlrBoxSize) {
                val type = buf.int
                val compatibleBrand = buf.int.toLong() and 0xffffffffL
                buf.int
                // 'Emji' or 'emji' entry tag
                if (1164798569 == type || 1701669481 == type) {
                    // The new position is absolute: entry offset plus metaBoxSize, so 40 and 200
                    // give 240.
                    hdlrFound = true
                    (buf as Buffer).position((compatibleBrand + metaBoxSize).toInt())
                } else {
                    index++
                }
            }

            if (!hdlrFound) {
                throw IOException("Cannot read metadata.")
            }

            return b_2().apply {
                buf.order(ByteOrder.LITTLE_ENDIAN)
                // Reads here are absolute, so the position stays put: at position 240 holding 8, a
                // is 248; if 248 holds 6, c is 242 and d is the short at 242.
                val itemCount = buf.getInt(buf.position())
                val offset = buf.position() + itemCount
                b = buf
                a = offset
                c = offset - buf.getInt(offset)
                d = b.getShort(c)
            }
        }
    }
}
