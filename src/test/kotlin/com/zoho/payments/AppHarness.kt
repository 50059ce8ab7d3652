package com.zoho.payments

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import app.settings.Settings
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.PaymentsServer

/** Starts the app as Android does under Robolectric and reads what its Compose screens show. */
object AppHarness {
    const val ORG_ID = "1000001"
    const val ORG_NAME = "Local Merchant"

    val app: AppDelegate get() = ApplicationProvider.getApplicationContext()

    /** The user signs in through the sign-in stand-in; the app's session is then built again, as onCreate does at a restart. */
    fun signIn(orgId: String? = null, lockSet: Boolean = true) {
        (IAMOAuth2SDK.getInstance(app) as IAMOAuth2SDKImpl).signIn()
        app.getSharedPreferences("ServicePrefs", 0).edit().apply {
            putString("gcm_registration_id", "registration-1")
            if (orgId != null) putString("org_id", orgId).putString("org_name", ORG_NAME)
        }.commit()
        if (lockSet) app.getSharedPreferences("PasscodeSettings", 0).edit().putInt("PASSCODE_STATUS", 1).commit()
        app.accountManager = app.AccountManager()
        Settings.session = app.accountManager
    }

    /** Signs out a user left by an earlier test: the SDK instance lives as long as the process, as on a device. */
    fun signOut() {
        IAMOAuth2SDK.getInstance(app).run { currentUser?.let { removeUser(it) } }
    }

    fun server(): PaymentsServer = PaymentsServer().apply { orgs[ORG_ID] = PaymentsServer.activeOrg(ORG_ID, ORG_NAME) }

    fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** [node]'s layout node and every one under it (Compose keeps a layout node's children internal: read by their getter). */
    private fun layoutTree(node: LayoutInfo): List<LayoutInfo> =
        listOf(node) + (node.javaClass.getMethod("getChildren\$ui_release").invoke(node) as List<*>).flatMap { layoutTree(it as LayoutInfo) }

    /** The modifier elements of class [simpleName] (BackgroundElement, DrawBehindElement, …) in the window that shows [node]. */
    fun elements(node: SemanticsNode, simpleName: String): List<Any> =
        layoutTree(generateSequence(node) { it.parent }.last().layoutInfo).flatMap { it.getModifierInfo() }
            .map { it.modifier }.filter { it.javaClass.simpleName == simpleName }

    /** A private field of a modifier element or a brush: what it draws with. */
    @Suppress("UNCHECKED_CAST")
    fun <T> Any.field(name: String): T = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    /** Runs the main looper until [done] holds or about [seconds] pass. */
    fun idleUntil(seconds: Int = 10, done: () -> Boolean = { false }): Boolean {
        repeat(seconds * 10) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(100)
        }
        return done()
    }

    /** Like [idleUntil] on [activity]'s texts; prints them when [expected] never shows. */
    fun shows(activity: MainActivity, expected: String, seconds: Int = 10): Boolean =
        idleUntil(seconds) { expected in texts(activity) }.also { if (!it) println("Shown instead of '$expected': " + texts(activity)) }

    /** Every window of the app: its dialogs and sheets are windows of their own. */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global)
        @Suppress("UNCHECKED_CAST")
        return (views as List<View>).toList()
    }

    /** The Compose root in [view], if any. */
    fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /** [node] and every semantics node under it. */
    fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }

    private fun allNodes(activity: MainActivity): List<SemanticsNode> =
        composeRoot(activity.window.decorView)?.let { tree(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()

    fun texts(activity: MainActivity): List<String> =
        allNodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** Taps the clickable node that holds [text] (or whose child does). */
    fun click(activity: MainActivity, text: String) {
        val node = allNodes(activity).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                tree(node).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }
}
