package app.payment.ui

import com.zoho.payments.zplibrary.payments.data.network.model.MetaData

import com.zoho.`in`.pay.R
import androidx.compose.runtime.Composer
import app.ui.ScreenComponents
import app.ui.AppText
import sizes.TextSizeResources
import n3.u_2
import w2.d_2
import w2.g_2
import q1.j_2
import c0.m2_2
import c0.v_2

/**
 * Renders a header, a divider and one label/value row per metadata entry. An empty list still
 * shows the header and divider.
 */
class MetaDataContent(
    val metaDataList: List<MetaData>,
) : (v_2, Composer, Int) -> Unit {

    override fun invoke(scope: v_2, composer: Composer, changed: Int) {

        // Runs the body only when something changed; otherwise skips the group
        if (composer.B(changed and 1, changed and 17 != 16)) {
            val startPadding = d_2.a(composer, R.dimen.size_16dp)
            val headerModifier = m2_2.h(j_2.a_2.a, startPadding, 0.0f, 2)
            ScreenComponents.spacer(R.dimen.size_20dp, composer, 0, 0)

            val header = g_2.b(composer, R.string.metadata_header)
            val headerTextSize = TextSizeResources.textSize(composer, R.dimen.text_size_18sp)
            AppText.text(header, headerModifier, null, 0L, u_2(headerTextSize), null, 0, 0, composer, 0, 1004)

            // Built from headerModifier, so the divider keeps startPadding too.
            ScreenComponents.divider(
                m2_2.h(headerModifier, 0.0f, d_2.a(composer, R.dimen.size_16dp), 1),
                0.0f,
                0L,
                composer,
                0,
                6
            )

            composer.L(1295944171)
            metaDataList.forEach { metaData ->
                val (key, value) = metaData.key.orEmpty() to metaData.value.orEmpty()
                DetailRows.LabelValueRow(key, value, 0L, null, null, composer, 0, 28)
            }
            composer.D()
            ScreenComponents.spacer(R.dimen.size_10dp, composer, 0, 0)
        } else {
            composer.t()
        }
    }
}
