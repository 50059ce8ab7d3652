package app.checkout.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.zoho.`in`.pay.R
import com.zoho.paymentsdk.CheckoutActivity
import com.zoho.paymentsdk.model.CheckoutOptions
import com.zoho.paymentsdk.model.Domain
import com.zoho.paymentsdk.model.Environment
import debug.DebugFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Process-wide state: initialized, apiKey and accountId must all be set before showCheckout, or it
 * returns silently with at most a debug log.
 */
object CheckoutSdk {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later checkout calls.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    var apiKey: String? = null
    var accountId: String? = null

    var initialized = false

    fun JSONArray.parseStringArray(): ArrayList<String> {
        val list = ArrayList<String>()
        for (i in 0 until this.length()) {
            list.add(this.getString(i))
        }
        return list
    }

    /**
     * Shows the hosted checkout Activity.
     *
     * @param context Activity or application context used to launch the checkout.
     * @param options Checkout options containing the payment session id and optional flags.
     * @param callback Listener invoked on payment success or failure.
     *
     * If running a debug build, this method will run a short version check using [validateVersion]
     * (which performs a network call). The version check is executed on a background dispatcher and
     * the checkout UI will be opened on the main thread if the SDK is allowed to proceed.
     */
    fun showCheckout(
        context: Context,
        options: CheckoutOptions,
        callback: PaymentResultListener,
    ) {

        val domain: Domain = Domain.IN
        val environment: Environment = Environment.live

        if (!initialized) {
            val message = context.getString(R.string.sdk_initialization_failed)

            // DebugFlags is updated only further down, so these early logs use the value left by
            // an earlier call.
            if (DebugFlags.isEnabled) Log.w("AcmePaySDK", message)
            return
        }

        if (apiKey == null || accountId == null || options.paymentSessionId.isNullOrEmpty()) {
            val message = context.getString(R.string.sdk_initialization_failed)

            if (DebugFlags.isEnabled) Log.w("AcmePaySDK", message)
            return
        }

        // Only debuggable host apps run the network version check. Other builds always proceed.
        DebugFlags.isEnabled = (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0

        val isDebug = DebugFlags.isEnabled

        scope.launch {
            // The reason is discarded. A blocked version simply never opens checkout, and the
            // listener is not called.
            val (allowed, _) = if (!isDebug) {
                true to null
            } else {
                withContext(Dispatchers.IO) { validateVersion() }
            }

            withContext(Dispatchers.Main) {
                if (!allowed) return@withContext

                val previous = CheckoutActivity.sessionCallback
                // The listener is held statically so the Activity can reach it. Each showCheckout
                // replaces the previous one.
                CheckoutActivity.sessionCallback = callback

                // Extra keys come from string resources, so CheckoutActivity must read them with
                // the same resources.
                val intent = Intent(context, CheckoutActivity::class.java).apply {
                    putExtra(context.getString(R.string.api_key), apiKey!!)
                    putExtra(context.getString(R.string.account_id), accountId!!)
                    putExtra(context.getString(R.string.session_id), options.paymentSessionId)
                    putExtra(context.getString(R.string.checkout_options), options)
                    putExtra(context.getString(R.string.domain), domain.toString())
                    putExtra(context.getString(R.string.environment), environment.toString())
                    // Outside an Activity the checkout needs a task of its own.
                    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                context.startActivity(intent)
            }
        }
    }


}
