/*
 * Draws a region-unavailable dialog that, on first composition, logs a signed-in user out of the
 * SDK and only then lets the dialog be dismissed. DcLogoutListener links the two: on logout
 * success or error its callback sets the remembered flag that feeds dismissable. Confirming
 * restarts MainActivity as a new task and closes every activity in the affinity, while cancelling
 * runs a ContactSupportAction built for the account.
 */
package app.payments.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.ui.ActionDialog
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.`in`.pay.R
import com.zoho.payments.MainActivity

class LogoutDialogContent(
    private val context: Context,
    private val accountKey: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // This scope is tied to this composition, so the data clear launched by DcLogoutListener
        // is cancelled if the dialog leaves the composition.
        val DcLogoutScope = rememberCoroutineScope()
        var IsLogoutClicked = remember { mutableStateOf(false) }

        // Remembered so the same lambda, closing over the same state holder, is reused across
        // recompositions.
        val LogoutCallBack: () -> Unit = remember {
            {
                IsLogoutClicked.value = true
            }
        }

        // The result is discarded; the cast throws if the SDK instance is some other
        // implementation, and the call runs before the static currentUser is read.
        IAMOAuth2SDK.getInstance(context.applicationContext) as IAMOAuth2SDKImpl
        // A signed-in user is logged out of the current data center first
        LaunchedEffect(Unit) {
            if (IAMOAuth2SDKImpl.currentUser != null) {

                IAMOAuth2SDK.getInstance(context.applicationContext).run {
                    setLogoutListener(
                        DcLogoutListener(
                            DcLogoutScope,
                            LogoutCallBack,
                            context
                        )
                    )
                    logout()
                }
            }
        }
        // dismissable stays false until DcLogoutListener calls LogoutCallBack, which it does on
        // either outcome. onDismissRequest sets it back to false.
        ActionDialog(
            title = stringResource(R.string.only_available_in_india_dc_desc),
            message = stringResource(R.string.unavailable_in_your_region),
            confirmText = stringResource(R.string.common_ok),
            cancelText = stringResource(R.string.contact_support),
            onConfirm = {
                val i = Intent(context, MainActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(i)
                (context as Activity).finishAffinity()
            },
            onCancel = remember(accountKey, context) {
                ContactSupportAction(
                    context,
                    accountKey
                )
            },
            dismissable = IsLogoutClicked.value,
            onDismissRequest = {
                IsLogoutClicked.value = false
            },
            visible = true
        )
    }
}
