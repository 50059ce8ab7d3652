/*
 * Emits the location details section. A title, divider and spacers are placed in the caller's
 * layout, followed by a padded column holding two text lines built from the ShippingLocation
 * fields. Both lines are assembled by dropping missing or blank parts and joining the rest with ",
 * ", so absent fields leave no stray separators.
 */
package app.checkout.ui

import androidx.compose.runtime.Composer
import app.resources.textSizeResource
import app.theme.ThemeColors
import app.ui.AppText
import app.ui.EditTextBorder
import app.ui.SecondaryText
import app.ui.VerticalSpacer
import com.zoho.payments.zplibrary.posTerminal.domain.model.ShippingLocation
import com.zoho.`in`.pay.R

/**
 * Location details card content: location name and PIN code on one line, then the address fields.
 */
internal class ShippingLocationContent(
    private val shippingLocation: ShippingLocation,
) : Function3<c0.v_2, Composer?, Int, Unit> {
    /**
     * p1 is unused. p2 must be a non-null Composer, or the cast throws.
     */
    override fun invoke(
        p1: c0.v_2,
        p2: Composer?,
        p3: Int
    ) {
        val `$composer` = p2 as Composer
        val `$dirty` = p3
        // With p3 = 16, 16 and 17 = 16, so the second argument is false; in that case
        // skipToGroupEnd keeps the previous output.
        if (`$composer`.B(`$dirty` and 1, (`$dirty` and 17) != 16)) {
            // The spacers, title and divider before the column are emitted into the caller's
            // layout rather than the column.
            VerticalSpacer(R.dimen.size_16dp, `$composer`, 0, 0)
            val horizontalPadding = w2.d_2.a(`$composer`, R.dimen.size_16dp)
            val modifier = q1.j_2.a_2.a
            val titleModifier = c0.m2_2.h(modifier, horizontalPadding, 0.0f, 2)
            AppText(
                w2.g_2.b(`$composer`, R.string.location_details),
                titleModifier,
                null,
                0L,
                n3.u_2(textSizeResource(`$composer`, R.dimen.text_size_16sp)),
                0,
                `$composer`,
                0,
                236
            )
            VerticalSpacer(R.dimen.size_12dp, `$composer`, 0, 0)
            EditTextBorder(null, 0f, 0L, `$composer`, 0, 7)
            VerticalSpacer(R.dimen.size_12dp, `$composer`, 0, 0)

            // Location details content
            val columnModifier = c0.m2_2.h(modifier, w2.d_2.a(`$composer`, R.dimen.size_16dp), 0.0f, 2)
            // The column node is created on the first pass and reused afterwards, with its policy,
            // locals, key hash and modifier reapplied by the calls that follow.
            val measurePolicy = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, `$composer`, 0)
            val compositeKeyHash = `$composer`.currentCompositeKeyHashCode.hashCode()
            val localMap = `$composer`.currentCompositionLocalMap
            val materializedModifier = q1.i_2.c(`$composer`, columnModifier)
            val factory = q2.g_2.a_2.b_4
            if (`$composer`.applier == null) {
                androidx.compose.runtime.m_2.b()
            }
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(factory)
            } else {
                `$composer`.useNode()
            }
            androidx.compose.runtime.n5_2.c(`$composer`, q2.g_2.a_2.f_4, measurePolicy)
            androidx.compose.runtime.n5_2.c(`$composer`, q2.g_2.a_2.e_4, localMap)
            androidx.compose.runtime.n5_2.a(`$composer`, compositeKeyHash, q2.g_2.a_2.g)
            androidx.compose.runtime.n5_2.b(`$composer`, q2.g_2.a_2.h)
            androidx.compose.runtime.n5_2.c(`$composer`, q2.g_2.a_2.d_4, materializedModifier)

            // Location name + PIN header
            val locationHeader =
                listOfNotNull(shippingLocation.locationName, shippingLocation.pinCode)
                    .filter { it.isNotBlank() }
                    .joinToString(", ")
            // listOfNotNull drops nulls and the filter drops blanks. For example, name "Store" and
            // PIN "123456" give "Store, 123456"; a null name gives "123456"; both missing give "",
            // which still takes up a line.
            AppText(
                locationHeader,
                null,
                null,
                0L,
                n3.u_2(textSizeResource(`$composer`, R.dimen.text_size_15sp)),
                0,
                `$composer`,
                0,
                238
            )

            // Address
            VerticalSpacer(R.dimen.size_10dp, `$composer`, 0, 0)
            val address =
                listOf(
                    shippingLocation.addressLine1,
                    shippingLocation.addressLine2,
                    shippingLocation.city,
                    shippingLocation.state
                ).filter { it != null && it.isNotBlank() }.joinToString(", ")

            val addressSize = textSizeResource(`$composer`, R.dimen.text_size_14sp)
            val themeColor = ThemeColors.textColor
            // The address is drawn at 14sp in ebony_500, one step smaller than the 15sp header
            // line.
            SecondaryText(
                address,
                null,
                null,
                w2.a_2.a(`$composer`, R.color.ebony_500),
                n3.u_2(addressSize),
                null,
                null,
                0,
                0,
                null,
                `$composer`,
                0,
                998
            )

            VerticalSpacer(R.dimen.size_10dp, `$composer`, 0, 0)
            // This closes the column, so the final 16dp spacer goes to the caller's layout.
            `$composer`.endNode()
            VerticalSpacer(R.dimen.size_16dp, `$composer`, 0, 0)
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
