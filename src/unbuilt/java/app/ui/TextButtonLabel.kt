/*
 * Supplies button row content in the (RowScope, Composer, Int) form and shows the stored label as
 * AppText tinted with the action_button_color resource.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import com.zoho.`in`.pay.R

class TextButtonLabel(private val label: String) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int,
    ) {

        with(receiver = p1) {
            // When the composer reports that the body need not run, it skips to the end of the
            // group and keeps the label it emitted earlier.
            if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                AppText(text = label, color = colorResource(R.color.action_button_color))
            } else {
                p2.skipToGroupEnd()
            }
        }
    }
}
