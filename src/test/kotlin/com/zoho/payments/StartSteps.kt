package com.zoho.payments

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.pojo.SilentVerificationConfigs
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Steps the start, sign-in and push tests share: dialogs, started activities, touches. */
object StartSteps {
    private fun root(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
        else -> null
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun SemanticsNode.texts(): List<String> =
        all(this).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun composeDialogNodes(): List<SemanticsNode> =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { root(it) }
            ?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()

    /** Texts of the latest (Compose) dialog window. */
    fun dialogTexts(): List<String> = composeDialogNodes().flatMap { it.texts() }.distinct()

    /** Taps the clickable node holding [text] in the latest (Compose) dialog window. */
    fun tapInDialog(text: String) {
        composeDialogNodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** The AlertDialogs shown so far whose message is [message]. */
    fun alertDialogs(message: String): List<AlertDialog> = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .filter { it.isShowing && it.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() == message }

    /** Every activity [activity] started since the last call, oldest first. */
    fun started(activity: Activity): List<Intent> = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /** Whether the signed-in user's scopes are enhanced (an automatic check without a push token tells). */
    fun enhanced(): Boolean {
        val sdk = IAMOAuth2SDK.getInstance(AppHarness.app)
        var result: IAMErrorCodes? = null
        sdk.verifySilently(SilentVerificationConfigs(null, ""), sdk.currentUser!!, true, object : IAMTokenCallback() {
            override fun onSuccess(iamToken: IAMToken) { result = iamToken.status }
            override fun onError(errorCode: IAMErrorCodes) { result = errorCode }
            override fun onCancel() {}
        })
        return result == IAMErrorCodes.scope_already_enhanced
    }

    /** The host knows where the app was installed from (the mail body's details read it). */
    fun installedFromFile() = shadowOf(AppHarness.app.packageManager).setInstallSourceInfo(AppHarness.app.packageName, null, null)

    /** A finger put down on [activity]'s window, with MotionEvent [flags]. */
    fun touch(activity: Activity, flags: Int = 0): Boolean {
        val now = SystemClock.uptimeMillis()
        val props = arrayOf(MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_FINGER })
        val coords = arrayOf(MotionEvent.PointerCoords().apply { x = 5f; y = 5f; pressure = 1f; size = 1f })
        val event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, props, coords, 0, 0, 1f, 1f, 0, 0, 0, flags)
        return activity.dispatchTouchEvent(event).also { ShadowLooper.idleMainLooper() }
    }
}
