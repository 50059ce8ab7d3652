/*
 * A no-argument function that shows a confirm dialog with the enhancement-failed title and
 * message, proceed and cancel labels, and EnhancementConfirmListener handling the click.
 */
package app.seamless

import app.payments.session.PaymentsUtil
import com.zoho.`in`.pay.R
import com.zoho.payments.MainActivity

class SeamlessEnhancementPrompt(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        PaymentsUtil.showConfirmDialog(
            activity,
            activity.getString(R.string.payment_seamless_enhancement_failed_title),
            activity.getString(R.string.payment_seamless_enhancement_failed_msg),
            R.string.proceed,
            R.string.cancel,
            EnhancementConfirmListener(activity),
        )
    }
}
