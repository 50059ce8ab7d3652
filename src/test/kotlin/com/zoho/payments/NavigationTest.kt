package com.zoho.payments

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation.OpenOrderDetailAction
import com.zoho.`in`.pay.R
import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.AppHarness.ORG_NAME
import com.zoho.payments.AppHarness.app
import com.zoho.payments.NavigationSteps.back
import com.zoho.payments.NavigationSteps.click
import com.zoho.payments.NavigationSteps.go
import com.zoho.payments.NavigationSteps.route
import com.zoho.payments.NavigationSteps.shows
import com.zoho.payments.NavigationSteps.stack
import com.zoho.payments.NavigationSteps.texts
import com.zoho.payments.navigation.DialogRoutes
import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes
import com.zoho.payments.zplibrary.base.appmeta.model.BasePermission
import com.zoho.payments.zplibrary.base.appmeta.model.ServiceMeta
import com.zoho.payments.zplibrary.base.appmeta.model.SharedMeta
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.PaymentsServer

/**
 * Navigation (issue 6): each route reaches its screen, from the app's start through taps or, where no tap leads
 * there, through the app's own NavController; the bottom bar, the app-lock gate and Back.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private val server = AppHarness.server().start()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @After
    fun tearDown() {
        // Lets work still queued on the main looper run: without it, a test that ended right after its screen showed
        // left every later test in the JVM on the loading screen (its LaunchedEffect never ran).
        AppHarness.idleUntil(1)
        server.stop()
        stopKoin()
    }

    private fun start(orgId: String? = ORG_ID, lockSet: Boolean = true): MainActivity {
        AppHarness.signIn(orgId, lockSet)
        controller = AppHarness.start()
        return activity
    }

    /** The app lock is set or cleared (as the passcode screens do) and the activity comes back to the front. */
    private fun lock(on: Boolean) {
        app.getSharedPreferences("PasscodeSettings", 0).edit().putInt("PASSCODE_STATUS", if (on) 1 else 0).commit()
        controller.pause().resume()
    }

    private fun appmeta() = server.orgs.getValue(ORG_ID).appmeta

    private val barShown get() = "Home" in texts() && "Settings" in texts()

    private fun untilRoute(prefix: String) = AppHarness.idleUntil { route(activity).startsWith(prefix) }
        .also { if (!it) println("Route instead of $prefix: " + route(activity)) }

    // Job 1: the nav host draws the start route in a Scaffold with the bar, and re-reads the lock on each resume.
    @Test
    fun navHostShowsTheStartRouteWithTheBarAndRereadsTheLockOnResume() {
        start()
        assertTrue(shows(ORG_NAME, 20) && shows("Available balance"))
        assertEquals(listOf(DASHBOARD), stack(activity))
        assertTrue(barShown)
        controller.pause().resume()
        AppHarness.idleUntil(1)
        assertEquals(DASHBOARD, route(activity))
        lock(false)
        assertTrue(shows("Enable app lock"))
    }

    // Jobs 2 and 3: sign-in on the login route opens the org list (lock set) and drops the login screen.
    @Test
    fun signInOnTheLoginRouteOpensTheOrgListWithoutTheLoginBehind() {
        AppHarness.signOut()
        app.getSharedPreferences("PasscodeSettings", 0).edit().putInt("PASSCODE_STATUS", 1).commit()
        controller = AppHarness.start()
        assertTrue(shows("Sign in"))
        assertEquals(listOf(LOGIN), stack(activity))
        click("Sign in")
        assertTrue(shows("Select account") && shows(ORG_NAME))
        assertEquals(listOf(ORG_LIST), stack(activity))
    }

    // Job 4: settings' "Switch account" opens the switch-org route, titled "Switch account"; its back arrow returns.
    @Test
    fun switchAccountInSettingsOpensTheSwitchOrgRoute() {
        start()
        assertTrue(shows(ORG_NAME, 20))
        click("Settings")
        assertTrue(shows("Switch account"))
        click("Switch account")
        assertTrue(shows("Select account") && shows("Account ID: $ORG_ID") && shows("Switch account"))
        assertFalse("Sign out" in texts())
        assertEquals(SWITCH_ORG, route(activity))
        tapBackArrow()
        assertTrue(untilRoute("more_options_screen") && shows("Privacy and security"))
    }

    /** Taps the top bar's back arrow: the topmost clickable with no text in it. */
    private fun tapBackArrow() {
        fun SemanticsNode.hasText(): Boolean = config.getOrNull(SemanticsProperties.Text) != null || children.any { it.hasText() }
        NavigationSteps.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !it.hasText() }
            .minBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    // Jobs 5, 6, 10, 16, 19: the bar's tabs open the dashboard, payments, payment links, terminal and settings routes.
    @Test
    fun eachTabRouteShowsItsScreen() {
        server.payments.addPayment(ORG_ID, "500.00")
        start()
        assertTrue(shows("Available balance", 20) && shows("Recent transactions"))
        assertTrue(route(activity).startsWith("dashboard_screen"))
        click("Payments")
        assertTrue(shows("₹500.00") && shows("Clear all"))
        assertEquals("payments_list_screen", route(activity))
        click("Payment links")
        assertTrue(shows("No payment links found"))
        assertEquals("payment_link_list_screen", route(activity))
        click("Terminal")
        assertTrue(shows("POS terminal overview"))
        assertEquals("terminal_screen", route(activity))
        click("Settings")
        assertTrue(shows("Privacy and security") && shows("Help and support"))
        assertEquals("more_options_screen", route(activity))
        click("Home")
        assertTrue(shows("Available balance"))
    }

    // Job 7: an account whose payments setup is not done starts on the account-setup route.
    @Test
    fun anAccountWithoutPaymentsSetupStartsOnTheSetupRoute() {
        appmeta().sharedMeta = SharedMeta(emptyList())
        start()
        assertTrue(shows("Complete your account setup", 20) && shows("Complete setup in the web app"))
        assertEquals(listOf("$ROUTES.CompleteAccountSetup"), stack(activity))
        assertFalse(barShown)
    }

    // Job 8: an account whose video KYC is pending starts on the video-KYC route.
    @Test
    fun anAccountWithPendingVideoKycStartsOnTheKycRoute() {
        appmeta().account!!.status!!.accountStatus = "vkyc_pending"
        start()
        assertTrue(shows("Complete your video KYC", 20) && shows("Contact support") && shows("Open web app"))
        assertEquals(listOf("$ROUTES.CompleteVideoKYC"), stack(activity))
    }

    // Jobs 11, 12, 13, 15: the terminal routes (a device row, the shop list and product, checkout from Buy now).
    @Test
    fun terminalRoutesShowTheirScreens() {
        appmeta().serviceMeta = listOf(ServiceMeta("ZohoPay", "completed"), ServiceMeta("ZohoPaymentsPOS", "completed"))
        server.pos.addTerminal(ORG_ID, "Front desk", "SN-1")
        app.getSharedPreferences("ServicePrefs", 0).edit().putBoolean("terminal_intro_screen", true).commit()
        start()
        assertTrue(shows(ORG_NAME, 20))
        click("Terminal")
        assertTrue(shows("Front desk"))
        click("Front desk")
        assertTrue(shows("Device details") && shows("SN-1"))
        assertTrue(untilRoute("$TERMINAL_ROUTES.TerminalDetailScreen"))
        go(activity, TerminalRoutes.ShopProductListScreen)
        assertTrue(shows("Reserve your POS device") && shows("Order now"))
        go(activity, TerminalRoutes.ShopProductDetailScreen("android_pos"))
        assertTrue(shows("Android POS") && shows("Buy now"))
        click("Buy now")
        assertTrue(shows("Your cart (1)") && shows("Proceed to pay"))
        assertTrue(untilRoute("$TERMINAL_ROUTES.CheckoutScreen"))
    }

    // Jobs 17, 21, 22: a payment row opens its details, Refund the filled refund form, and the form the confirm dialog.
    @Test
    fun paymentDetailRefundAndConfirmRoutesFollowFromAPaymentRow() {
        val id = server.payments.addPayment(ORG_ID, "500.00")
        start()
        assertTrue(shows(ORG_NAME, 20))
        click("Payments")
        assertTrue(shows("₹500.00"))
        click("₹500.00")
        assertTrue(shows("Payment ID: $id"))
        assertTrue(untilRoute("com.zoho.payments.screens.payments.navigation.PaymentsRoutes.PaymentsDetailScreen"))
        click("Refund")
        assertTrue(shows("Refund to") && shows("customer@example.com") && shows("500.00"))
        assertTrue(untilRoute("com.zoho.payments.screens.refunds.navigation.RefundRoutes.CreateRefund"))
        NavigationSteps.setText("500.00", "200")
        click("Refund payment")
        assertTrue(shows("You are issuing a refund") && shows("Initiate refund"))
        assertTrue(untilRoute("com.zoho.payments.screens.refunds.navigation.RefundRoutes.ConfirmRefundScreen"))
    }

    // Job 18: the creation route prefills the form from its raw JSON; JSON that does not decode gives the empty form.
    @Test
    fun linkCreationRouteIsPrefilledFromItsRawValue() {
        start()
        assertTrue(shows(ORG_NAME, 20))
        go(activity, PaymentLinksRoutes.PaymentLinksCreationScreen("""{"amount":"42.00","description":"Tea"}"""))
        assertTrue(shows("Edit payment link") && shows("Tea"))
        go(activity, PaymentLinksRoutes.PaymentLinksCreationScreen("{not json"))
        assertTrue(shows("Create payment link") && shows("Enter customer email"))
        assertFalse("Tea" in texts())
    }

    // Job 20: a row of the links list opens the link's details route.
    @Test
    fun aLinkRowOpensTheLinkDetailsRoute() {
        val link = JsonObject(mapOf(
            "payment_link_id" to JsonPrimitive("5000000000001"), "amount" to JsonPrimitive("420.00"),
            "currency" to JsonPrimitive("INR"), "status" to JsonPrimitive("active"), "status_formatted" to JsonPrimitive("Active"),
            "description" to JsonPrimitive("Table 4"), "url" to JsonPrimitive("https://pay.example/l/1"),
            "created_time" to JsonPrimitive("2026-12-01T10:00:00"),
        ))
        val links = standin.PaymentLinksEndpoints(server)
        links.links[ORG_ID] = mutableListOf(link)
        server.route("GET", "paymentlinks/5000000000001") {
            PaymentsServer.Reply(200, JsonObject(mapOf("code" to JsonPrimitive(0), "message" to JsonPrimitive("success"), "payment_links" to link)))
        }
        start()
        assertTrue(shows(ORG_NAME, 20))
        click("Payment links")
        assertTrue(shows("INR 420.00"))
        click("INR 420.00")
        assertTrue(untilRoute("$LINK_ROUTES.PaymentLinkDetailsScreenRoute"))
        assertTrue(shows("https://pay.example/l/1"))
    }

    // Job 23: the error dialog route shows its message; Cancel hides it and pops the route.
    @Test
    fun errorDialogRouteShowsTheMessageAndClosingPopsIt() {
        start()
        assertTrue(shows(ORG_NAME, 20))
        go(activity, DialogRoutes.CommonErrorDialog("The server could not complete the request"))
        assertTrue(shows("The server could not complete the request") && shows("OK"))
        click("Cancel")
        assertTrue(AppHarness.idleUntil { "The server could not complete the request" !in texts() })
        assertEquals(DASHBOARD, route(activity))
    }

    // Job 24: settings' Sign out opens the sign-out dialog route; Back on it pops it and keeps the user.
    @Test
    fun signOutInSettingsOpensTheLogoutDialogRoute() {
        start()
        assertTrue(shows(ORG_NAME, 20))
        click("Settings")
        assertTrue(shows("Switch account"))
        click("Sign out")
        assertTrue(shows("Sign out?") && shows("Are you sure you want to sign out?"))
        assertEquals("com.zoho.payments.navigation.DialogRoutes.LogoutDialog", route(activity))
        (ShadowDialog.getLatestDialog() as androidx.activity.ComponentDialog).onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHarness.idleUntil { route(activity) == "more_options_screen" })
        assertFalse("Sign out?" in texts())
        assertTrue(com.zoho.accounts.zohoaccounts.IAMOAuth2SDK.getInstance(app).isSignedIn())
    }

    // Job 25: tabs without permission are not drawn, the current tab is highlighted, each tap adds an entry.
    @Test
    fun barDrawsPermittedTabsHighlightsTheCurrentOneAndEachTapAddsAnEntry() {
        appmeta().permission = appmeta().permission!!.copy(payment = BasePermission(), paymentLinks = BasePermission())
        start()
        assertTrue(shows(ORG_NAME, 20) && shows("Home"))
        assertTrue("Settings" in texts())
        assertFalse(listOf("Payments", "Payment links", "Terminal").any { it in texts() })
        val selected = Color(app.getColor(R.color.azure_radiance_450))
        val other = Color(app.getColor(R.color.ebony_450))
        assertEquals(selected, NavigationSteps.colorOf("Home"))
        assertEquals(other, NavigationSteps.colorOf("Settings"))
        click("Settings")
        assertTrue(shows("Privacy and security"))
        assertEquals(selected, NavigationSteps.colorOf("Settings"))
        assertEquals(other, NavigationSteps.colorOf("Home"))
        click("Home")
        assertTrue(shows("Available balance"))
        assertEquals(listOf(DASHBOARD, "more_options_screen", DASHBOARD), stack(activity))
    }

    // Job 26: the bar shows on tab routes only; a detail route and a dialog route hide it.
    @Test
    fun barShowsOnTabRoutesOnly() {
        server.payments.addPayment(ORG_ID, "500.00")
        start()
        assertTrue(shows(ORG_NAME, 20) && barShown)
        click("Payments")
        assertTrue(shows("₹500.00") && barShown)
        click("₹500.00")
        assertTrue(shows("Email receipt"))
        assertFalse(barShown)
        back(activity)
        assertTrue(shows("₹500.00") && barShown)
        go(activity, DialogRoutes.LogoutDialog)
        assertTrue(shows("Sign out?"))
        assertFalse("Home" in texts())
    }

    // Jobs 27 and 9: the app-lock gate. Lock off on another route → EnableAppLockScreen alone; lock on there → the
    // org list without an org, the dashboard with one; each time the stack is cleared.
    @Test
    fun appLockGateRedirectsAndClearsTheStack() {
        start(orgId = null, lockSet = false)
        assertTrue(shows("Enable app lock") && shows("Protect your data with a passcode or fingerprint every time you open the app."))
        assertEquals(listOf(ENABLE_LOCK), stack(activity))
        assertFalse(barShown)
        lock(true)
        assertTrue(shows("Select account") && shows(ORG_NAME))
        assertEquals(listOf(ORG_LIST), stack(activity))
        lock(false)
        assertTrue(shows("Enable app lock"))
        assertEquals(listOf(ENABLE_LOCK), stack(activity))
        app.getSharedPreferences("ServicePrefs", 0).edit().putString("org_id", ORG_ID).putString("org_name", ORG_NAME).commit()
        lock(true)
        assertTrue(untilRoute("dashboard_screen"))
        assertEquals(listOf(DASHBOARD), stack(activity))
    }

    // Jobs 28 and 14: Back pops detail → list → start, an order opened after checkout goes back to the terminal, and Back on
    // the start destination leaves the app.
    @Test
    fun backPopsTheStackAndLeavesTheAppFromTheStart() {
        server.payments.addPayment(ORG_ID, "500.00")
        start()
        assertTrue(shows(ORG_NAME, 20))
        click("Payments")
        assertTrue(shows("₹500.00"))
        click("₹500.00")
        assertTrue(shows("Email receipt"))
        back(activity)
        assertTrue(shows("Clear all"))
        assertEquals("payments_list_screen", route(activity))
        back(activity)
        assertTrue(shows("Available balance"))
        click("Terminal")
        assertTrue(shows("POS terminal overview"))
        go(activity, TerminalRoutes.ShopProductDetailScreen("android_pos"))
        assertTrue(shows("Buy now"))
        // After a checkout's payment the app opens the new order above the terminal screen.
        OpenOrderDetailAction(NavigationSteps.navController(activity)).invoke("7002")
        assertTrue(shows("7002"))
        assertEquals(listOf(DASHBOARD, "terminal_screen", "$TERMINAL_ROUTES.OrderDetailScreen/{orderId}"), stack(activity))
        back(activity)
        assertTrue(shows("POS terminal overview"))
        back(activity)
        assertTrue(shows("Available balance"))
        assertFalse(activity.isFinishing)
        back(activity)
        assertTrue(activity.isFinishing)
    }

    companion object {
        const val ROUTES = "com.zoho.payments.navigation.Routes"
        const val TERMINAL_ROUTES = "com.zoho.payments.screens.terminal.navigation.TerminalRoutes"
        const val LINK_ROUTES = "com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes"
        const val DASHBOARD = "dashboard_screen/{orgName}/{noDashboardPermission}"
        const val LOGIN = "$ROUTES.LoginScreen"
        const val ORG_LIST = "$ROUTES.OrgListScreen"
        const val SWITCH_ORG = "$ROUTES.SwitchOrg"
        const val ENABLE_LOCK = "$ROUTES.EnableAppLockScreen"
    }
}
