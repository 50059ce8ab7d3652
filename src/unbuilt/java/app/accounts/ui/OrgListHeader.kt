package app.accounts.ui

import app.res.DimensionResources
import app.ui.AppText
import app.ui.ScreenComponents

import c0.m2_2

import com.zoho.`in`.pay.R

class OrgListHeader : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as e0.f_2
        val composer = p2 as androidx.compose.runtime.r_2
        // A plain `as Int` is used here, so a non-Int Number throws ClassCastException.
        val changed = p3 as Int
        // The body runs only if B returns true. changed = 16 gives false as the second argument.
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val horizontalPadding = w2.d_2.a(composer, R.dimen.size_16dp)
            val modifier = q1.j_2.a_2.a
            val titleModifier = m2_2.h(
                m2_2.h(modifier, horizontalPadding, 0.0f, 2),
                0.0f,
                w2.d_2.a(composer, R.dimen.size_8dp),
                1
            )
            val title = w2.g_2.b(composer, R.string.select_account)
            val titleSize = DimensionResources.textSize(composer, R.dimen.text_size_16sp)
            AppText.Title(title, titleModifier, null, 0L, n3.u_2(titleSize), 0, composer, 0, 236)
            val description = w2.g_2.b(composer, R.string.org_list_desc)
            val descriptionModifier = m2_2.h(modifier, w2.d_2.a(composer, R.dimen.size_16dp), 0.0f, 2)
            val descriptionSize = DimensionResources.textSize(composer, R.dimen.text_size_16sp)
            val fontSize = n3.u_2(descriptionSize)
            // The description uses a 21sp line height with a 16sp font.
            val lineHeight = DimensionResources.textSize(composer, R.dimen.text_size_21sp)
            AppText.Body(
                description, descriptionModifier, null, 0L, fontSize, null, n3.u_2(lineHeight),
                0, 0, null, composer, 0, 940
            )
            // The spacer separates the header from the first account entry.
            ScreenComponents.VerticalSpacer(R.dimen.size_8dp, composer, 0, 0)
        } else {
            composer.t()
        }
        return Unit
    }
}
