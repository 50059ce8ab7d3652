/*
 * Emits a full-width column with a title, a divider, the feature entries and then the
 * specification entries. Everything from the first spacer to the closing endNode is placed inside
 * that single column node. Both lists are drawn entry by entry with FeatureRow in list order, and
 * each loop sits in its own replace group.
 */
package app.checkout.ui

import androidx.compose.runtime.Composer
import app.checkout.Feature
import app.resources.textSizeResource
import app.ui.EditTextBorder
import app.ui.TitleText
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R

/**
 * Both lists hold Feature values and share one row layout; only their position in the column tells
 * them apart.
 */
internal class FeaturesContent(
    private val features: List<Feature>,
    private val specifications: List<Feature>,
) : Function3<c0.v_2, Composer?, Int, Unit> {
    override fun invoke(
        p1: c0.v_2,
        p2: Composer?,
        p3: Int
    ) {
        val `$composer` = p2 as Composer
        val `$dirty` = p3
        // When bit 16 of p3 is set and bit 1 is clear (for example p3 = 16), the second argument
        // is false, and skipToGroupEnd keeps the earlier column.
        if (`$composer`.B(`$dirty` and 1, (`$dirty` and 17) != 16)) {
            val modifier = q1.j_2.a_2.a
            val columnModifier = c0.e3_2.d(modifier, 1.0f)

            // Full-width column node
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
                // createNode runs only while inserting, i.e. on the first composition at this
                // position; afterwards the same node is reused and updated.
                `$composer`.createNode(factory)
            } else {
                `$composer`.useNode()
            }
            androidx.compose.runtime.n5_2.c(`$composer`, q2.g_2.a_2.f_4, measurePolicy)
            androidx.compose.runtime.n5_2.c(`$composer`, q2.g_2.a_2.e_4, localMap)
            androidx.compose.runtime.n5_2.a(`$composer`, compositeKeyHash, q2.g_2.a_2.g)
            androidx.compose.runtime.n5_2.b(`$composer`, q2.g_2.a_2.h)
            androidx.compose.runtime.n5_2.c(`$composer`, q2.g_2.a_2.d_4, materializedModifier)

            // The spacers are fixed. With both lists empty, the column still shows the title and
            // divider plus 16 + 12 + 8 + 4 + 12 = 52dp of spacing.
            VerticalSpacer(R.dimen.size_16dp, `$composer`, 0, 0)
            val titleModifier = c0.m2_2.h(modifier, w2.d_2.a(`$composer`, R.dimen.size_16dp), 0.0f, 2)
            val title = w2.g_2.b(`$composer`, R.string.features_and_specifications)
            val titleSize = textSizeResource(`$composer`, R.dimen.text_size_16sp)
            TitleText(
                title,
                titleModifier,
                null,
                0L,
                n3.u_2(titleSize),
                null,
                0,
                0,
                `$composer`,
                0,
                1004
            )
            VerticalSpacer(R.dimen.size_12dp, `$composer`, 0, 0)
            EditTextBorder(null, 0f, 0L, `$composer`, 0, 7)
            VerticalSpacer(R.dimen.size_8dp, `$composer`, 0, 0)
            // Wrapping each loop in its own replace group lets the number of FeatureRow calls
            // change between passes without shifting the slots used by the second loop.
            `$composer`.startReplaceGroup(1939058045)
            for (feature in features) {
                FeatureRow(feature, `$composer`, 0)
            }
            `$composer`.endReplaceGroup()
            // This 4dp gap between the lists is drawn even when one or both lists are empty.
            VerticalSpacer(R.dimen.size_4dp, `$composer`, 0, 0)
            `$composer`.startReplaceGroup(1939060957)
            for (spec in specifications) {
                FeatureRow(spec, `$composer`, 0)
            }
            `$composer`.endReplaceGroup()
            VerticalSpacer(R.dimen.size_12dp, `$composer`, 0, 0)
            // This closes the column opened above; every element emitted since then is a child of
            // it.
            `$composer`.endNode()
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
