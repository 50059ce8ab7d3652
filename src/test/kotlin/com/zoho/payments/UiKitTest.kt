package com.zoho.payments

import android.content.Intent
import androidx.compose.runtime.State
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import com.zoho.payments.AppHarness.field
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.style.TextAlign
import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.AppHarness.ORG_NAME
import com.zoho.payments.UiKitSteps.backOnDialog
import com.zoho.payments.UiKitSteps.click
import com.zoho.payments.UiKitSteps.clickable
import com.zoho.payments.UiKitSteps.clickableWith
import com.zoho.payments.UiKitSteps.gone
import com.zoho.payments.UiKitSteps.layoutOf
import com.zoho.payments.UiKitSteps.node
import com.zoho.payments.UiKitSteps.nodes
import com.zoho.payments.UiKitSteps.setText
import com.zoho.payments.UiKitSteps.shows
import com.zoho.payments.UiKitSteps.tap
import com.zoho.payments.UiKitSteps.tapOnly
import com.zoho.payments.UiKitSteps.tasksUntil
import com.zoho.payments.UiKitSteps.tapOutside
import com.zoho.payments.UiKitSteps.texts
import com.zoho.payments.AppHarness.tree
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.PaymentsEndpoints
import standin.PaymentsServer

/** The shared UI kit (issue 4), each part tried on the screen of the running app that shows it. */
@RunWith(RobolectricTestRunner::class)
class UiKitTest {
    private val server = AppHarness.server().start()
    private val payments = PaymentsEndpoints(server)
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun startSignedIn(orgId: String? = ORG_ID) {
        AppHarness.signIn(orgId = orgId)
        activity = AppHarness.start().get()
    }

    private fun openDashboard() {
        startSignedIn()
        assertTrue(shows(ORG_NAME, 20))
    }

    /** Jobs 1, 2 and 5: the error screen's text sits in the app theme; its Refresh button runs its action. */
    @Test
    fun errorScreenTextIsInTheAppThemeAndRefreshLoadsAgain() {
        server.failureStatus = 500
        startSignedIn()
        assertTrue(shows("Unable to load details", 20))
        val style = layoutOf("Unable to load details").layoutInput.style
        // The theme's font (the app's Roboto faces from assets) reaches a text that names no font.
        val family = style.fontFamily as FontListFontFamily
        assertTrue(family.fonts.toString(), family.fonts.any { it.toString().contains("Roboto-Regular") })
        assertEquals(18f, style.fontSize.value, 0.01f)
        assertEquals(TextAlign.Center, style.textAlign)
        val loads = server.requests.count { it.path == "appmeta" }
        server.failureStatus = null
        click("Refresh")
        assertTrue(shows(ORG_NAME, 20))
        assertTrue(server.requests.count { it.path == "appmeta" } > loads)
    }

    /** Jobs 4, 8 and 16: Settings' profile avatar, and the sign-out ConfirmDialog (header, message, back closes it). */
    @Test
    fun settingsAvatarAndSignOutConfirmDialog() {
        openDashboard()
        click("Settings")
        assertTrue(shows("Sign out"))
        // The signed-in user is "Local Merchant": the avatar shows its first two characters upper-cased.
        assertTrue(shows("LO"))
        // A 45dp avatar; job 4: VerticalSpacer(size_10dp) leaves a 10dp gap before the name beside it.
        val density = activity.resources.displayMetrics.density
        val avatar = node("LO").layoutInfo.parentInfo!!.coordinates.boundsInRoot()
        assertEquals(45 * density, avatar.width, 1f)
        assertEquals(45 * density, avatar.height, 1f)
        val name = nodes().filter { "Local Merchant" in it.texts() }.minBy { kotlin.math.abs(it.boundsInRoot.center.y - avatar.center.y) }
        assertEquals(10 * density, name.boundsInRoot.left - avatar.right, 1f)
        click("Sign out")
        assertTrue(shows("Sign out?"))
        assertTrue(shows("Are you sure you want to sign out?"))
        assertTrue(node("Are you sure you want to sign out?").size.width > 0)
        backOnDialog()
        assertTrue(gone("Sign out?"))
        assertTrue(com.zoho.accounts.zohoaccounts.IAMOAuth2SDK.getInstance(AppHarness.app).isSignedIn())
    }

    /** Job 15: an org list without accounts shows the empty state, whose button opens the web address. */
    @Test
    fun orgListWithoutAccountsShowsTheEmptyStateAndItsButtonOpensTheWeb() {
        server.orgs.clear()
        startSignedIn(orgId = null)
        assertTrue(shows("No payments account found", 20))
        assertTrue(shows("Create a payments account in the web app to start accepting payments."))
        click("Create account in the web app")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString!!.startsWith("https://"))
    }

    private fun openRefundForm(id: String) {
        openDashboard()
        click("Payments")
        assertTrue(shows("₹500.00"))
        click("₹500.00")
        assertTrue(shows("Refund"))
        click("Refund")
        assertTrue(shows("Refund payment"))
    }

    /**
     * Jobs 10, 16, 23 and 24 on Create refund: the destination's avatar, the convenience-fee checkbox, the
     * reason sheet, the message dialog of a refused amount.
     */
    @Test
    fun createRefundMessageDialogAvatarReasonSheetAndCheckbox() {
        val id = payments.addPayment(ORG_ID, "500.00")
        val list = payments.payments[ORG_ID]!!
        list[0] = JsonObject(list[0] + ("additional_charges" to buildJsonObject { put("fee_amount", 5.0); put("tax_amount", 0.9) }))
        openRefundForm(id)
        // Job 16: the destination row's avatar (the customer's e-mail) in capitals.
        val email = list[0]["customer_email"]!!.toString().trim('"')
        assertTrue(shows(email.take(2).uppercase()))

        // Job 24: the checkbox toggles the convenience fee.
        fun feeState() = nodes().single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsProperties.ToggleableState]
        val before = feeState()
        tap(nodes().last { it.clickable() && it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        assertTrue(AppHarness.idleUntil(2) { feeState() != before })
        assertTrue(feeState() == ToggleableState.On || before == ToggleableState.On)

        // Job 23: the reason sheet lists the reasons; a tap returns the reason and closes the sheet.
        fun reasonField() = nodes().last { it.clickable() && it.config.getOrNull(SemanticsProperties.Disabled) != null &&
            it.config.getOrNull(SemanticsProperties.EditableText) != null }
        tap(reasonField())
        assertTrue(shows("Select a reason"))
        click("Duplicate payment")
        assertTrue(gone("Select a reason"))
        assertEquals("Duplicate payment", reasonField().config[SemanticsProperties.EditableText].text)
        // Opened again, the chosen row carries the tick (a second child beside its label); dismiss closes.
        tap(reasonField())
        assertTrue(shows("Select a reason"))
        val chosen = UiKitSteps.clickableWith("Duplicate payment")
        val other = UiKitSteps.clickableWith("Other")
        assertEquals(2, UiKitSteps.layoutChildren(chosen))
        assertEquals(1, UiKitSteps.layoutChildren(other))
        backOnDialog()
        assertTrue(gone("Select a reason"))
        // Job 10: above the balance -> refund_balance_exceeded, an empty amount -> enter_valid_amount; OK hides
        // the dialog and resets it (DismissDialog), so the next refusal shows again; an outside tap only hides it.
        setText("500.00", "800")
        click("Refund payment")
        assertTrue(shows("The refund amount exceeds the available balance"))
        click("OK")
        assertTrue(gone("The refund amount exceeds the available balance"))
        setText("800", "")
        click("Refund payment")
        assertTrue(shows("Enter a valid amount"))
        click("OK")
        assertTrue(gone("Enter a valid amount"))
        click("Refund payment")
        assertTrue(shows("Enter a valid amount"))
        tapOutside()
        assertTrue(gone("Enter a valid amount"))
        click("Refund payment")
        assertFalse(AppHarness.idleUntil(2) { "Enter a valid amount" in texts() })
    }

    /** Job 11: a refund form whose load answers only a message shows the one-button dialog; Close pops back. */
    @Test
    fun refundLoadWithAMessageShowsTheButtonDialogWhoseCloseGoesBack() {
        val id = payments.addPayment(ORG_ID, "500.00")
        server.route("GET", "payments/$id/refunddetails") {
            PaymentsServer.Reply(200, JsonObject(mapOf("code" to JsonPrimitive(0), "message" to JsonPrimitive("Refunds are paused for this payment"),
                "data" to JsonObject(emptyMap()))))
        }
        openDashboard()
        click("Payments")
        assertTrue(shows("₹500.00"))
        click("₹500.00")
        assertTrue(shows("Refund"))
        click("Refund")
        assertTrue(shows("Refunds are paused for this payment"))
        assertTrue(shows("Refund payment"))
        assertTrue(node("Refunds are paused for this payment").size.width > 0)
        click("Close")
        assertTrue(gone("Refunds are paused for this payment"))
        assertTrue(shows("Email receipt"))
    }

    /** Job 9: a payment whose details fail opens the info dialog; back and outside taps leave it, OK closes it. */
    @Test
    fun paymentDetailsFailureShowsTheInfoDialogThatOnlyItsButtonsClose() {
        val id = payments.addPayment(ORG_ID, "500.00")
        server.route("GET", "payments/$id") { server.error(500, "Payment details are unavailable") }
        openDashboard()
        click("Payments")
        assertTrue(shows("₹500.00"))
        click("₹500.00")
        assertTrue(AppHarness.idleUntil(10) { texts().any { "OK" == it } })
        // The route's message: the details' error.
        assertTrue(shows("The server could not complete the request. Please try again later."))
        backOnDialog()
        tapOutside()
        assertTrue("OK" in texts() && "Cancel" in texts())
        click("OK")
        assertTrue(gone("OK"))
        assertFalse("OK" in texts())
    }

    /** The payments list's title bar: its two icons (back, search) sit beside the screen title, left to right. */
    private fun toolbarIcons(title: String): List<SemanticsNode> {
        val bar = nodes().filter { title in it.texts() }.minBy { it.boundsInRoot.top }.boundsInRoot
        return nodes().filter { n -> n.clickable() && tree(n).all { it.texts().all(String::isBlank) } &&
            n.boundsInRoot.center.y in bar.top - 40f..bar.bottom + 40f }.sortedBy { it.boundsInRoot.left }
    }

    /**
     * Jobs 17, 19, 20 and 21 on the payments list: status chips with their icon, a pull that refreshes,
     * SearchToolbar's search and back icons, the search field (typed text searched, cross closes it).
     */
    @Test
    fun paymentsListChipsPullToRefreshAndSearch() {
        payments.addPayment(ORG_ID, "250.00", customerName = "Asha")
        payments.addPayment(ORG_ID, "1200.00", status = "failed", customerName = "Ravi")
        openDashboard()
        click("Payments")
        assertTrue(shows("₹250.00") && shows("₹1,200.00"))
        // Job 17: each row's status chip: icon, gap, label.
        assertEquals(3, UiKitSteps.parentLayoutChildren(node("Failed")))
        assertEquals(3, UiKitSteps.parentLayoutChildren(node("Succeeded")))

        // Job 19: a pull on the list asks for the list again.
        val loads = server.requests.count { it.path == "payments" }
        UiKitSteps.drag(activity, node("₹250.00"), 600f)
        assertTrue(AppHarness.idleUntil(10) { server.requests.count { it.path == "payments" } > loads })

        // Jobs 20 and 21: the search icon opens the search field; the typed text is searched; the cross closes it.
        tap(toolbarIcons("Payments").last())
        assertTrue(shows("Search payments"))
        setText("", "Asha")
        val field = nodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Asha" }
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        assertTrue(AppHarness.idleUntil(10) { server.requests.any { it.path == "payments" && it.query["search_text"] == "Asha" } })
        assertTrue(gone("₹1,200.00"))
        val inField = nodes().filter { n -> n.clickable() && tree(n).none { it.texts().any(String::isNotBlank) } &&
            n.boundsInRoot.center.y in field.boundsInRoot.top..field.boundsInRoot.bottom }.sortedBy { it.boundsInRoot.left }
        tap(inField.last())
        assertTrue(gone("Search payments"))

        // Job 20: the back arrow leaves the list.
        tap(toolbarIcons("Payments").first())
        assertTrue(gone("Status:"))
    }

    /** An active link, made through the stand-in server's own create call (it also serves the link's detail). */
    private fun createLink(): String {
        val request = java.net.http.HttpRequest.newBuilder(java.net.URI("https://${PaymentsServer.HOST}/api/v1/paymentlinks?account_id=$ORG_ID"))
            .header("Authorization", "Zoho-oauthtoken test").header("Content-Type", "application/json")
            .POST(java.net.http.HttpRequest.BodyPublishers.ofString("""{"amount":"420.00","currency":"INR","description":"Order 42"}""")).build()
        val body = java.net.http.HttpClient.newHttpClient().send(request, java.net.http.HttpResponse.BodyHandlers.ofString()).body()
        return kotlinx.serialization.json.Json.parseToJsonElement(body).let { it as JsonObject }["payment_links"]!!
            .let { it as JsonObject }["payment_link_id"]!!.let { it as JsonPrimitive }.content
    }

    private fun openLinks(): String {
        val id = createLink()
        openDashboard()
        click("Payment links")
        assertTrue(shows("INR 420.00", 20))
        return id
    }

    /** Job 22: a link's menu (a popup window) offers Cancel link; an outside tap closes it, the item runs and closes it. */
    @Test
    fun paymentLinkMenuClosesOnAnOutsideTapAndItsItemCancelsTheLink() {
        val id = openLinks()
        click("INR 420.00")
        assertTrue(shows("Share link"))
        fun menuButton(): SemanticsNode {
            val share = node("Share link").boundsInRoot
            return nodes().filter { n -> n.clickable() && tree(n).all { it.texts().all(String::isBlank) } &&
                n.boundsInRoot.center.y in share.top - 60f..share.bottom + 60f }.maxBy { it.boundsInRoot.left }
        }
        // While the menu shows, the looper runs task by task: idling it until empty never ends then.
        UiKitSteps.tapOnly(menuButton())
        assertTrue(UiKitSteps.tasksUntil { "Cancel link" in texts() })
        UiKitSteps.tapOutsidePopup()
        assertTrue(UiKitSteps.tasksUntil { "Cancel link" !in texts() })
        UiKitSteps.tapOnly(menuButton())
        assertTrue(UiKitSteps.tasksUntil { "Cancel link" in texts() })
        UiKitSteps.tapOnly(UiKitSteps.clickableWith("Cancel link"))
        assertTrue(UiKitSteps.tasksUntil { "Cancel link" !in texts() })
        assertTrue(AppHarness.idleUntil(10) { server.requests.any { it.method == "PUT" && it.path == "paymentlinks/$id/cancel" } })
    }

    /**
     * Jobs 14 and 20 on Create payment link: the date picker refuses past days, OK returns the date (the
     * screen closes it), it opens again on that date, Cancel changes nothing; the ic_cross toolbar goes back.
     */
    @Test
    fun createPaymentLinkDatePickerAndToolbarBack() {
        // A zone behind UTC: the picker's days are midnight UTC, so they must be read in UTC.
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"))
        try {
            openLinks()
            tap(nodes().last { n -> n.clickable() && tree(n).any { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Create payment link") } })
            assertTrue(shows("Link expiration date"))
            fun expiryField() = nodes().last { it.clickable() && it.config.getOrNull(SemanticsProperties.Disabled) != null &&
                it.config.getOrNull(SemanticsProperties.EditableText) != null }
            assertEquals("", expiryField().config[SemanticsProperties.EditableText].text)
            val today = java.time.LocalDate.now()
            fun day(date: java.time.LocalDate): SemanticsNode {
                val name = date.format(java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy", java.util.Locale.US))
                return nodes().last { n -> n.clickable() && tree(n).any { t -> t.texts().any { name in it } ||
                    t.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { name in it } } }
            }
            tap(expiryField())
            assertTrue(AppHarness.idleUntil(5) { runCatching { day(today) }.isSuccess })
            if (today.dayOfMonth > 1) assertTrue(day(today.minusDays(1)).config.getOrNull(SemanticsProperties.Disabled) != null)
            assertEquals(null, day(today).config.getOrNull(SemanticsProperties.Disabled))
            tap(day(today))
            click("OK")
            assertTrue(AppHarness.idleUntil(5) { expiryField().config[SemanticsProperties.EditableText].text.isNotEmpty() })
            val chosen = expiryField().config[SemanticsProperties.EditableText].text
            assertEquals(today.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")), chosen)
            // Opened again, the picker shows the confirmed day selected; Cancel keeps the date.
            tap(expiryField())
            assertTrue(AppHarness.idleUntil(5) { runCatching { day(today) }.isSuccess })
            assertEquals(true, day(today).config.getOrNull(SemanticsProperties.Selected))
            click("Cancel")
            assertTrue(AppHarness.idleUntil(5) { runCatching { day(today) }.isFailure })
            assertEquals(chosen, expiryField().config[SemanticsProperties.EditableText].text)
            // Job 20: ToolbarWithBack's cross goes back to the list.
            val title = nodes().filter { "Create payment link" in it.texts() }.minBy { it.boundsInRoot.top }.boundsInRoot
            tap(nodes().filter { n -> n.clickable() && tree(n).all { it.texts().all(String::isBlank) } &&
                n.boundsInRoot.center.y in title.top - 40f..title.bottom + 40f }.minBy { it.boundsInRoot.left })
            assertTrue(gone("Link expiration date"))
            assertTrue(shows("INR 420.00"))
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /** Job 13: a sign-in outside the served region shows the action dialog; Contact support and OK run their actions. */
    @Test
    fun signInOutsideTheRegionShowsTheActionDialog() {
        AppHarness.signOut()
        val sdk = IAMOAuth2SDK.getInstance(AppHarness.app) as IAMOAuth2SDKImpl
        val home = sdk.signInLocation
        sdk.signInLocation = "zoho.eu.localhost"
        try {
            activity = AppHarness.start().get()
            assertTrue(shows("Sign in"))
            click("Sign in")
            assertTrue(shows("This app is not available in your region yet."))
            assertTrue(shows("Only available in India"))
            // The logout callback has run: the user is signed out and the dialog may now be dismissed.
            assertFalse(sdk.isSignedIn())
            click("Contact support")
            val support = shadowOf(activity).nextStartedActivity
            assertTrue(support != null && support.action != null)
            click("OK")
            val restart = shadowOf(activity).nextStartedActivity
            assertEquals(MainActivity::class.java.name, restart.component?.className)
            assertTrue(activity.isFinishing)
        } finally {
            sdk.signInLocation = home
        }
    }

    /**
     * Job 18: while the payouts load again (the dashboard entered anew), their amounts are placeholders whose gradient
     * sweeps, gone once the payouts come; while the org list loads, a spinner stands in its middle. An endless animation
     * never lets the looper idle, so these steps run its tasks one by one.
     */
    @Test
    fun loadingPlaceholdersSweepAndSpinUntilTheDataComes() {
        server.orgs["1000002"] = OrgDashSteps.org("1000002", "Second Merchant")
        openDashboard()
        assertTrue(shows("Next payout"))
        val answer = CountDownLatch(1)
        val payouts = server.handler("GET", "dashboard/payoutssummary")
        server.route("GET", "dashboard/payoutssummary") { answer.await(20, TimeUnit.SECONDS); payouts(it) }
        click("Payments")
        assertTrue(gone("Next payout"))
        tapOnly(clickableWith("Home"))
        fun shimmers() = AppHarness.elements(nodes().first(), "DrawBehindElement")
            .map { it.field<Any>("onDraw") }.filter { it.javaClass.name.startsWith("app.ui.ShimmerKt") }
        assertTrue(tasksUntil { shimmers().isNotEmpty() })
        val sweep = shimmers().first().let { draw ->
            draw.javaClass.declaredFields.single { State::class.java.isAssignableFrom(it.type) }.apply { isAccessible = true }.get(draw) as State<*>
        }
        val before = sweep.value
        assertTrue(tasksUntil { sweep.value != before })
        answer.countDown()
        assertTrue(AppHarness.idleUntil { shimmers().isEmpty() })

        val accounts = CountDownLatch(1)
        val list = server.handler("GET", "accounts")
        server.route("GET", "accounts") { accounts.await(20, TimeUnit.SECONDS); list(it) }
        click("Settings")
        tapOnly(clickableWith("Switch account"))
        fun spinners() = nodes().filter { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate }
        assertTrue(tasksUntil { spinners().isNotEmpty() })
        assertEquals(activity.window.decorView.width / 2f, spinners().single().boundsInRoot.center.x, 1f)
        accounts.countDown()
        assertTrue(shows("Second Merchant"))
        assertTrue(spinners().isEmpty())
    }
}
