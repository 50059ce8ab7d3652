package app.settings

import com.zoho.`in`.pay.R
import z0.we_2
import z0.xe_2

/**
 * Kind 0 draws the settings top app bar with the sign-out action; other kinds append a key's
 * values to the given builder.
 */
class SettingsContentLambda(val kind: Int, val target: Any?) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val navController = target as e6.i0_2
                val composer = p1 as androidx.compose.runtime.r_2
                val changedMask = p2 as Int
                // Only the low two bits matter here: a mask of 2 gives false for the second
                // argument, and 0, 1 or 3 give true.
                if (composer.B(changedMask and 1, (changedMask and 3) != 2)) {
                    val colors = xe_2.a(composer)
                    val backgroundColor = we_2.a(colors, w2.a_2.a(composer, R.color.ebony_25))
                    val content = k1.w_2.b(1509526013, SettingsTopBar(navController), composer)

                    // content holds the SettingsTopBar row built above, and backgroundColor comes
                    // from ebony_25.
                    z0.n0_2.c(
                        SettingsLambdas.topBarTitle,
                        null,
                        null,
                        content,
                        0.0f,
                        null,
                        backgroundColor,
                        composer,
                        3078,
                        182
                    )
                } else {
                    composer.t()
                }
            }
            else -> {
                // Any kind other than 0 needs target to be a zi.h0_2; another type throws here.
                val builder = target as zi.h0_2
                val key = p1 as String
                // This cast does not check the element type, so non-String values surface only
                // where they are read.
                val values = p2 as List<String>
                builder.i.b(key, values)
            }
        }
    }
}
