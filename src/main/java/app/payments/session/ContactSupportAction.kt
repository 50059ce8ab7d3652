package app.payments.session

import android.content.Context
import com.zoho.`in`.pay.R

/**
 * Contact support from the region dialog: a support mail whose subject names the account that was
 * signed in (the user is already signed out, so it is passed in).
 */
class ContactSupportAction(private val context: Context, private val email: String) : () -> Unit {
    override fun invoke() {
        sendFeedbackEmail(
            context,
            emailSubject = context.getString(R.string.common_feedback_subject, context.getString(R.string.app_name), email)
        )
    }
}
