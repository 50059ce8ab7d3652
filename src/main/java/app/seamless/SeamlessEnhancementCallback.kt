/*
 * Receives the result of the token-based silent verification, and on failure it may show
 * SeamlessEnhancementPrompt at most once while the stored flag survives.
 */
package app.seamless

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.payments.AppDelegate
import com.zoho.payments.MainActivity
import app.payments.session.AccessTokenUtil

class SeamlessEnhancementCallback(
    private val activity: MainActivity
) : AccessTokenUtil.TokenCallback {

    override fun onSuccess() {
        AppDelegate.getInstance()
    }

    override fun onError(errorCode: IAMErrorCodes) {
        val message = "Seamless Enhancement failed with error - " + errorCode.name
        AppDelegate.getInstance()
        // scope_already_enhanced and no_user stop here with no prompt; every other code goes on.
        if (errorCode.name.equals(IAMErrorCodes.scope_already_enhanced.toString()) or
            errorCode.name.equals(IAMErrorCodes.no_user.toString())
        )
            return

        val preferences = activity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)

        if (!preferences.getBoolean("is_password_enhancement_prompt_shown_for_version1.0.14", false)) {
            // The flag is saved before the dialog shows, so cancelling or leaving still counts as
            // shown.
            preferences.edit().putBoolean("is_password_enhancement_prompt_shown_for_version1.0.14", true).apply()
            val prompt = SeamlessEnhancementPrompt(activity = activity)
            // The dialog is built on the main thread: at once if already on it, otherwise posted
            // to the main looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                prompt.invoke()
            } else {
                Handler(Looper.getMainLooper()).post { prompt.invoke() }
            }
        }
    }
}
