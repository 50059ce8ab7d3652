package paymentlinks.ui

import android.content.Context
import android.content.Intent

class ShareTextAction(
    val context: Context,
    val text: String
) : () -> Unit {

    override fun invoke() {
        val action = "android.intent.action.SEND"
        val intent = Intent()
        intent.setAction(action)
        val value = text
        intent.putExtra("android.intent.extra.TEXT", value)
        intent.setType("text/plain")
        val title = text
        val chooser = Intent.createChooser(intent, title)
        // No FLAG_ACTIVITY_NEW_TASK is set, so context should be an Activity. A non-Activity
        // context makes startActivity throw on Android.
        context.startActivity(chooser)
    }
}
