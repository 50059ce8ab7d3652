package com.zoho.payments

import com.zoho.payments.AppHarness.composeRoot
import com.zoho.payments.AppHarness.roots
import com.zoho.payments.AppHarness.tree
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zoho.payments.zplibrary.base.appmeta.model.BasePermission
import com.zoho.payments.zplibrary.base.appmeta.model.MetaAccountStatus
import com.zoho.payments.zplibrary.base.appmeta.model.SharedMeta
import org.robolectric.shadows.ShadowLooper
import standin.PaymentsServer

/** Steps of the organisation and dashboard tests: every window's Compose texts, taps by text and by touch. */
internal class OrgDashSteps(val activity: MainActivity) {

    fun nodes(): List<SemanticsNode> =
        roots().mapNotNull { composeRoot(it) }.flatMap { tree(it.semanticsOwner.unmergedRootSemanticsNode) }

    fun SemanticsNode.ownTexts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun texts(): List<String> = nodes().flatMap { it.ownTexts() }

    fun shows(text: String, seconds: Int = 10, contains: Boolean = false): Boolean =
        AppHarness.idleUntil(seconds) { texts().any { if (contains) text in it else it == text } }
            .also { if (!it) println("Shown instead of '$text': " + texts()) }

    fun isClickable(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.OnClick) != null

    /** The clickable nodes holding [text] (or whose child does), in tree order. */
    fun clickables(text: String, contains: Boolean = false): List<SemanticsNode> = nodes().filter { node ->
        isClickable(node) && tree(node).any { n -> n.ownTexts().any { if (contains) text in it else it == text } }
    }

    fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Taps the innermost clickable holding [text]. */
    fun click(text: String, contains: Boolean = false) = tap(clickables(text, contains).last())

    /** The node (of the activity's window) showing [text]. */
    fun node(text: String): SemanticsNode = nodes().first { text in it.ownTexts() }

    private val view: View get() = composeRoot(activity.window.decorView) as View

    private fun send(action: Int, down: Long, at: Long, x: Float, y: Float) {
        val event = MotionEvent.obtain(down, at, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        ShadowLooper.idleMainLooper()
    }

    /** A finger put down at (x, y) of the activity's Compose root, moved by [dy] in [steps] moves, then lifted. */
    fun touch(x: Float, y: Float, dy: Float = 0f, steps: Int = 0) {
        val down = SystemClock.uptimeMillis()
        send(MotionEvent.ACTION_DOWN, down, down, x, y)
        for (i in 1..steps) {
            SystemClock.sleep(16)
            send(MotionEvent.ACTION_MOVE, down, SystemClock.uptimeMillis(), x, y + dy * i / steps)
        }
        SystemClock.sleep(16)
        send(MotionEvent.ACTION_UP, down, SystemClock.uptimeMillis(), x, y + dy)
    }

    val density: Float get() = activity.resources.displayMetrics.density

    companion object {
        /** An organisation of the stand-in server, active as [PaymentsServer.activeOrg] makes it, changed by [change]. */
        fun org(id: String, name: String, change: PaymentsServer.Org.() -> Unit = {}) =
            PaymentsServer.activeOrg(id, name).apply(change)

        /** Payments set up elsewhere than in this app: no service listed (PaymentsUtil.isAccountEligible). */
        val setupPending: PaymentsServer.Org.() -> Unit = { appmeta = appmeta.copy(sharedMeta = SharedMeta(emptyList())) }

        /** Video KYC still pending (PaymentsUtil.isKycCheckNeeded). */
        val kycPending: PaymentsServer.Org.() -> Unit = {
            appmeta = appmeta.copy(account = appmeta.account!!.copy(status = MetaAccountStatus("pending", false, "kyc_pending")))
        }

        /** Neither dashboard may be viewed. */
        val noDashboards: PaymentsServer.Org.() -> Unit = {
            val none = BasePermission(false, false, false, false, false, false)
            appmeta = appmeta.copy(permission = appmeta.permission!!.copy(paymentsDashboard = none, payoutsDashboard = none))
        }
    }
}
