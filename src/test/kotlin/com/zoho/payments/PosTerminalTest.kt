/*
 * Drives the signed-in app through the POS terminal screens under Robolectric, against a test
 * server that each test seeds through `pos` with terminals, locations and orders. Most tests call
 * openTerminal to start the app on the Terminal tab, then use PosSteps to click, type and read
 * on-screen texts. They check view-model state taken from navigation back stack entries and the
 * requests the server recorded, reading request bodies through `body`. Web payments go through
 * openCheckoutPage, which starts the checkout activity from the intent the app fired and posts
 * page messages into its JavaScript bridge. tearDown stops the server and Koin so the next test
 * begins from a fresh state.
 */
package com.zoho.payments

import android.content.Intent
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import app.checkout.CheckoutViewModel
import app.checkout.PaymentSetupState
import app.checkout.TerminalViewModel2
import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.AppHarness.ORG_NAME
import com.zoho.payments.navigation.Routes
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import android.webkit.WebView
import app.checkout.web.CheckoutJsBridge
import app.checkout.web.CheckoutSdk
import app.checkout.web.PaymentResultListener
import com.zoho.paymentsdk.model.CheckoutOptions
import com.zoho.paymentsdk.model.PaymentError
import com.zoho.paymentsdk.model.PaymentSuccess
import com.zoho.paymentsdk.CheckoutActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The POS terminal (issue 13): devices, orders, the shop, the cart and its addresses, from the signed-in app's start. */
@RunWith(RobolectricTestRunner::class)
class PosTerminalTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own running server
     * here, and tearDown stops it.
     */
    private val server = AppHarness.server().start()
    /**
     * Seeding handle for the server's POS data. Its add methods return the ids that tests then
     * look for on screen and in requests.
     */
    private val pos = server.pos
    /**
     * Assigned only by openTerminal or by tests that start the app themselves. Reading either
     * property before that throws.
     */
    private lateinit var activity: MainActivity
    private lateinit var ui: PosSteps

    @After
    fun tearDown() {
        // Stops the server first, so no request from the closing app reaches a server belonging to
        // a later test.
        server.stop()
        // Clears the global Koin context so the next test's app start can set up its own modules.
        stopKoin()
    }

    /** Signs in with the org, starts the app and opens the Terminal tab (its landing page already seen unless [firstVisit]). */
    private fun openTerminal(firstVisit: Boolean = false) {
        // Signing in comes before start, so the app opens on the signed-in home screen rather than
        // a login flow.
        AppHarness.signIn(orgId = ORG_ID)
        // Marks the landing page as already seen, so the tab opens straight on the devices list.
        // commit writes the flag synchronously, before start reads it. When firstVisit is true the
        // flag is left unset and the landing page shows instead.
        if (!firstVisit) AppHarness.app.getSharedPreferences("ServicePrefs", 0).edit().putBoolean("terminal_intro_screen", true).commit()
        activity = AppHarness.start().get()
        ui = PosSteps(activity)
        // Waits for the org name, bounded by 20 in PosSteps' units, so the home screen has loaded
        // before the tab is clicked.
        assertTrue(ui.shows(ORG_NAME, 20))
        ui.click("Terminal")
    }

    /**
     * Uses the last request matching the method and path, so a repeated call is judged by its
     * latest body. It throws if no such request was made. The method defaults to POST.
     */
    private fun body(path: String, method: String = "POST") =
        Json.parseToJsonElement(server.requests.last { it.method == method && it.path == path }.body).jsonObject

    /**
     * The nav controller gives back stack entries, and through them the view models scoped to each
     * screen.
     */
    private fun nav(): NavHostController = ui.navController()

    @Test
    fun terminalTabShowsItsTabsAndListsTheOrgsDevicesAtOnce() {
        // The returned id appears on the device card as "T" followed by the id.
        val id = pos.addTerminal(ORG_ID, "Front desk", "SN-0001")
        openTerminal()
        assertTrue(ui.shows("POS terminal") && ui.shows("Your devices") && ui.shows("Orders") && ui.shows("Shop"))
        assertTrue(ui.shows("Front desk"))
        assertTrue(ui.shows("T$id • Android POS") && ui.shows("Serial number: SN-0001"))
        assertTrue(ui.shows("Activated") && ui.shows("Last sync: -"))
        // The devices list asks for page 1 with 50 items per page.
        val list = server.requests.last { it.path == "terminal/devices" }
        assertEquals("1" to "50", list.query["page"] to list.query["per_page"])
    }

    @Test
    fun terminalTabNeedsPaymentLinkCreationAndAPosMcc() {
        // Turns off the org's POS MCC support before the app starts, so the home screen must load
        // (Payments shows) without offering a Terminal tab.
        server.orgs[ORG_ID]!!.appmeta.isMccSupportedForPos = false
        AppHarness.signIn(orgId = ORG_ID)
        activity = AppHarness.start().get()
        ui = PosSteps(activity)
        assertTrue(ui.shows(ORG_NAME, 20) && ui.shows("Payments"))
        assertFalse("Terminal" in ui.texts())
    }

    @Test
    fun firstVisitShowsTheLandingPageAndShopNowRemembersItAndOpensTheShop() {
        // With the intro flag unset, the tab shows the landing page in place of the devices list.
        openTerminal(firstVisit = true)
        assertTrue(ui.shows("Shop now"))
        assertFalse("Your devices" in ui.texts())
        ui.click("Shop now")
        assertTrue(ui.shows("Your devices") && ui.shows("Browse POS terminals"))
        // Shop now stores the intro flag, so later visits skip the landing page.
        assertTrue(AppHarness.app.getSharedPreferences("ServicePrefs", 0).getBoolean("terminal_intro_screen", false))
        // TerminalViewModel2 is scoped to the TerminalScreen entry, so it is fetched from that
        // entry to check which tab Shop now selected.
        val terminal = nav().getBackStackEntry(Routes.TerminalScreen::class)
        assertEquals(app.checkout.TerminalTab.SHOP, ui.viewModel<TerminalViewModel2>(terminal).selectedTab.value)
    }

    @Test
    fun withNothingListedATabShowsTheFailureOrTheEmptyStateThatOpensTheShopPage() {
        // This repeats openTerminal's steps but stops before clicking Terminal, so the server can
        // be set to fail before the devices list loads.
        AppHarness.signIn(orgId = ORG_ID)
        AppHarness.app.getSharedPreferences("ServicePrefs", 0).edit().putBoolean("terminal_intro_screen", true).commit()
        activity = AppHarness.start().get()
        ui = PosSteps(activity)
        assertTrue(ui.shows(ORG_NAME, 20))
        // While failureStatus is set, the server answers with status 500, and the tab shows both
        // the general failure text and the server-error text.
        server.failureStatus = 500
        ui.click("Terminal")
        assertTrue(ui.shows("Something went wrong. Please try again.") && ui.shows("The server could not complete the request. Please try again later."))
        // Clearing the status lets Orders load normally. With no orders seeded, it shows the empty
        // state whose button opens the shop.
        server.failureStatus = null
        ui.click("Orders")
        assertTrue(ui.shows("Browse POS terminals"))
        ui.click("Browse POS terminals")
        // nextStartedActivity returns the intent the activity fired: a VIEW intent for the
        // shop_url string resource.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(activity.getString(com.zoho.`in`.pay.R.string.shop_url), opened.dataString)
    }

    @Test
    fun tappingADeviceShowsItsDetailsAndRenamingItPutsTheNewName() {
        val id = pos.addTerminal(ORG_ID, "Front desk", "SN-0001")
        openTerminal()
        assertTrue(ui.shows("Front desk"))
        ui.click("Front desk")
        // The details page shows the device id as "T" plus the id, and the org as "M" plus ORG_ID.
        assertTrue(ui.shows("Device details") && ui.shows("Device ID") && ui.shows("T$id"))
        assertTrue(ui.shows("M$ORG_ID") && ui.shows("Android POS") && ui.shows("Contact support: " +
            activity.getString(com.zoho.`in`.pay.R.string.support_email_address)))
        // The name row is the editable one: its sheet sends the name as typed.
        ui.click("Front desk")
        assertTrue(ui.shows("Edit device name"))
        // type finds the field by its current text "Front desk" and replaces that text with the
        // new name.
        ui.type("Front desk", "Counter 2")
        ui.click("Done")
        // The rename is sent asynchronously, so the test idles until the server has recorded the
        // PUT for this device.
        assertTrue(AppHarness.idleUntil { server.requests.any { it.method == "PUT" && it.path == "terminal/devices/$id" } })
        assertEquals("Counter 2", body("terminal/devices/$id", "PUT")["name"]!!.jsonPrimitive.content)
        assertTrue(ui.shows("Counter 2"))
        // Once the rename has been saved, the edit sheet closes.
        assertTrue(AppHarness.idleUntil { "Edit device name" !in ui.texts() })
    }

    @Test
    fun ordersTabListsOrdersAndAnOrderShowsItsDetailsCostBreakupAndTimeline() {
        // addLocation returns the location id, which addOrder uses for the order's delivery place.
        // addOrder returns the order id shown in the list.
        val order = pos.addOrder(ORG_ID, pos.addLocation(ORG_ID, "Main store"))
        openTerminal()
        ui.click("Orders")
        val terminal = ui.viewModel<TerminalViewModel2>(nav().getBackStackEntry(Routes.TerminalScreen::class))
        // The orders list loads asynchronously, so the test waits on the view model's orders until
        // they hold only the seeded order.
        assertTrue(AppHarness.idleUntil { terminal.orders.value.map { it.deviceOrderId } == listOf(order) })
        val list = server.requests.last { it.path == "terminal/orders" }
        assertEquals("1" to "50", list.query["page"] to list.query["per_page"])
        // An order row is opened by clicking the contact name that the seeded location gives it.
        ui.click("Asha")
        assertTrue(ui.shows(order) && ui.shows("Order timeline") && ui.shows("Order placed"))
        ui.click("Cost breakup")
        // "Cost breakup" appearing twice means the sheet's title has joined the row's label, so
        // the sheet is open.
        assertTrue(AppHarness.idleUntil { ui.texts().count { it == "Cost breakup" } == 2 })
        // The tax shown is 9,999.00 × 0.18 = 1,799.82.
        assertTrue(ui.shows("₹9,999.00") && ui.shows("₹1,799.82"))
    }

    @Test
    fun anOrderThatFailsToLoadShowsTheLoadErrorAndRetryShowsIt() {
        pos.addOrder(ORG_ID, pos.addLocation(ORG_ID, "Main store"))
        openTerminal()
        ui.click("Orders")
        assertTrue(ui.shows("Asha"))
        // The failure is set only after the list has shown, so only the order's detail load fails.
        server.failureStatus = 503
        ui.click("Asha")
        assertTrue(ui.shows("Unable to load the order"))
        server.failureStatus = null
        // With failures cleared, Retry reloads the order and its timeline shows.
        ui.click("Retry")
        assertTrue(ui.shows("Order timeline"))
    }

    @Test
    fun aPendingOrderIsPaidFromItsDetailsOnTheWebCheckoutAndShownAgain() {
        val order = pos.addOrder(ORG_ID, pos.addLocation(ORG_ID, "Main store"))
        openTerminal()
        // Navigates straight to the order's detail route instead of clicking through the Orders
        // list.
        ui.navigate(TerminalRoutes.OrderDetailScreen(order))
        assertTrue(ui.shows("Pending for payment"))
        ui.click("Proceed to pay")
        // The checkout view model is taken from the entry that is current after Proceed to pay.
        val checkout = ui.viewModel<CheckoutViewModel>(nav().currentBackStackEntry!!)
        // The payment session is created asynchronously. SessionReady carries the gateway session
        // id that the web checkout needs.
        assertTrue(AppHarness.idleUntil { checkout.selection.value is PaymentSetupState.SessionReady })
        assertEquals(order, body("terminal/devicepaymentsessions")["device_order_id"]!!.jsonPrimitive.content)
        val page = openCheckoutPage((checkout.selection.value as PaymentSetupState.SessionReady).paymentGatewaySessionId)
        // Counts the order loads made so far, so a reload after the payment can be detected.
        val loads = server.requests.count { it.path == "terminal/orders/$order" }
        // Posts the JSON the checkout page sends on success, as the page's JavaScript would.
        page.bridge.postMessage("""{"code": "payment_success", "data": {"payment_id": "pay_2", "signature": "s"}}""")
        assertTrue(AppHarness.idleUntil { server.requests.count { it.path == "terminal/orders/$order" } > loads })
        // After the result, the selection returns to Idle and the order details show again.
        assertTrue(AppHarness.idleUntil { checkout.selection.value == PaymentSetupState.Idle } && ui.shows("Order timeline"))
    }

    @Test
    fun theShopTabOpensTheCataloguesFirstDeviceAndARelatedDeviceOpensItsOwnPage() {
        openTerminal()
        ui.click("Shop")
        ui.click("Browse POS terminals")
        // Browse POS terminals opens the catalogue's first device, priced at 9,999.00 exclusive of
        // 18% GST.
        assertTrue(ui.shows("₹9,999.00") && ui.shows("Exclusive of 18% GST"))
        ui.click("Android POS Pro")
        // Opening the related device swaps the page content: the Pro price shows and the first
        // device's price disappears.
        assertTrue(ui.shows("₹14,999.00") && AppHarness.idleUntil { "₹9,999.00" !in ui.texts() })
    }

    @Test
    fun aProductShowsItsDeviceAndBuyNowNeedsTheTermsThenOpensTheCartWithTheQuantity() {
        openTerminal()
        assertTrue(ui.shows("Your devices"))
        ui.navigate(TerminalRoutes.ShopProductDetailScreen("android_pos_pro"))
        assertTrue(ui.shows("Android POS Pro") && ui.shows("₹14,999.00"))
        // The product page fetches terminal/meta.
        assertTrue(server.requests.any { it.path == "terminal/meta" })
        assertTrue(ui.shows("01"))
        ui.click("+")
        ui.click("+")
        ui.click("−")
        // The quantity starts at 01. Two + taps and one − tap give 1 + 1 + 1 − 1 = 2.
        assertTrue(ui.shows("02"))
        // The POS service is not yet taken: Buy now waits for the terms, then one tap records the consent and opens the cart.
        assertFalse(ui.isEnabled("Buy now"))
        // tick checks the terms box, which is what enables Buy now here.
        ui.tick()
        assertTrue(ui.isEnabled("Buy now"))
        ui.click("Buy now")
        // Buy now records consent by posting the required services before it opens the cart.
        assertTrue(AppHarness.idleUntil { server.requests.any { it.path == "merchant/account/services" } })
        assertTrue(body("merchant/account/services")["required_services"]!!.jsonArray.isNotEmpty())
        assertTrue(ui.shows("Your cart (1)") && ui.shows("2"))
        // The cart shows 2 × 14,999.00 = 29,998.00.
        assertTrue(ui.shows("INR 29998.00"))
    }

    @Test
    fun theCartTotalsItsItemsAndProceedToPayOrdersForTheChosenAddressThenTheNewOrderOpens() {
        // The first location added becomes the cart's default address. The second location's id is
        // kept to check which one the order uses.
        pos.addLocation(ORG_ID, "Main store")
        val second = pos.addLocation(ORG_ID, "Warehouse", pinCode = "400001", state = "MH")
        openTerminal()
        assertTrue(ui.shows("Your devices"))
        ui.navigate(TerminalRoutes.CheckoutScreen("android_pos", "Android POS", "₹9,999.00", "9999.00", "0.18", "18%", "INR", 0))
        assertTrue(ui.shows("Your cart (1)") && ui.shows("1"))
        // For one unit: 9999.00 + 1799.82 tax = 11798.82.
        assertTrue(ui.shows("INR 9999.00") && ui.shows("Tax (18%)") && ui.shows("INR 1799.82") && ui.shows("INR 11798.82"))
        ui.click("+")
        // For two units: 19998.00 + 3599.64 tax = 23597.64.
        assertTrue(ui.shows("INR 19998.00") && ui.shows("INR 23597.64"))
        // The first saved location is selected; the sheet picks another.
        assertTrue(ui.shows("Asha, 1 MG Road, Bengaluru, Karnataka, 560001"))
        // Clicking the selected address opens the sheet that lists the saved locations by name.
        ui.click("Asha, 1 MG Road, Bengaluru, Karnataka, 560001")
        assertTrue(ui.shows("Warehouse"))
        ui.click("Warehouse")
        assertTrue(ui.shows("Asha, 1 MG Road, Bengaluru, Maharashtra, 400001"))
        // Choosing a location closes the sheet, so its "Warehouse" entry disappears.
        assertTrue(AppHarness.idleUntil { "Warehouse" !in ui.texts() })
        ui.click("Proceed to pay")
        val checkout = ui.viewModel<CheckoutViewModel>(nav().currentBackStackEntry!!)
        assertTrue(AppHarness.idleUntil { checkout.selection.value is PaymentSetupState.SessionReady })
        val ready = checkout.selection.value as PaymentSetupState.SessionReady
        // The order request carries the chosen location, the taxed total for two units and a
        // single line item with quantity 2.
        val order = body("terminal/orders")
        assertEquals(second, order["terminal_location_id"]!!.jsonPrimitive.content)
        assertEquals("23597.64", order["net_amount"]!!.jsonPrimitive.content)
        assertEquals(2, order["line_items"]!!.jsonArray.single().jsonObject["quantity"]!!.jsonPrimitive.int)
        // The payment session is opened for the order that was just created.
        assertEquals(ready.deviceOrderId, body("terminal/devicepaymentsessions")["device_order_id"]!!.jsonPrimitive.content)
        assertEquals("1003.standin.$ORG_ID", ready.oauthZapiKey)
        // Job 19: the ready session opens the web checkout, whose page reports the payment to the app.
        val terminal = ui.viewModel<TerminalViewModel2>(nav().getBackStackEntry(Routes.TerminalScreen::class))
        val page = openCheckoutPage(ready.paymentGatewaySessionId)
        page.bridge.postMessage("""{"code": "payment_success", "data": {"payment_id": "pay_1", "signature": "s"}}""")
        // A success message shows a toast with the payment id, and the checkout activity finishes.
        assertTrue(AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() == "Payment successful. Payment ID: pay_1" })
        assertTrue(page.activity.isFinishing)
        // Job 20: then the cart lands on the new order, over the Terminal tab's Orders.
        assertTrue(ui.shows(ready.deviceOrderId) && ui.shows("Order timeline"))
        assertEquals(app.checkout.TerminalTab.ORDERS, terminal.selectedTab.value)
        assertEquals(listOf(ready.deviceOrderId), terminal.orders.value.map { it.deviceOrderId })
        assertTrue(nav().previousBackStackEntry!!.destination.hasRoute(Routes.TerminalScreen::class))
    }

    @Test
    fun anAddressNeedsEveryRequiredFieldAStateAndADeliverablePinBeforeItIsSavedAndSelected() {
        openTerminal()
        assertTrue(ui.shows("Your devices"))
        ui.navigate(TerminalRoutes.CheckoutScreen("android_pos", "Android POS", "₹9,999.00", "9999.00", "0.18", "18%", "INR", 1))
        assertTrue(ui.shows("Your cart (1)"))
        ui.click("Proceed to pay")
        // With no location saved, Proceed to pay only shows a toast asking for an address.
        assertTrue(AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() == "Please select a delivery address." })
        ui.click("Address")
        ui.click("+ Address")
        assertTrue(ui.shows("Location name"))
        // Saving the empty form sends nothing. Idling the main looper lets the form settle before
        // the fields are typed.
        ui.click("Save")
        ShadowLooper.idleMainLooper()
        listOf("Location name" to "Kiosk", "Contact person" to "Ravi", "Contact number" to "9800000002",
            "Address line 1" to "2 Park Street", "City" to "Kolkata").forEach { (label, value) -> ui.type(label, value) }
        // A four-digit pin is too short to be checked.
        ui.type("Pin code", "7000")
        ui.click("Save")
        // No state chosen, a short pin: nothing is sent.
        AppHarness.idleUntil(1)
        // Without a state and a full pin, neither the availability check nor the save is
        // requested.
        assertTrue(server.requests.none { it.path == "terminal/service/availability" || (it.method == "POST" && it.path == "terminal/locations") })
        // The state menu is a popup: the looper is run a bounded number of tasks until it closes.
        ui.clickInPopup("State")
        ui.clickInPopup("West Bengal")
        // The server reports this pin as undeliverable, and the form shows the error under the
        // field.
        ui.type("Pin code", "900001")
        assertTrue(ui.shows("Pincode cannot delivered in this area."))
        // A deliverable pin clears the error.
        ui.type("Pin code", "700001")
        assertTrue(AppHarness.idleUntil { "Pincode cannot delivered in this area." !in ui.texts() })
        ui.click("Save")
        assertTrue(AppHarness.idleUntil { server.requests.any { it.method == "POST" && it.path == "terminal/locations" } })
        val saved = body("terminal/locations")
        // The state is sent as its code, not its display name.
        assertEquals("WB", saved["state"]!!.jsonPrimitive.content)
        // The empty second address line is left out of the body entirely.
        assertFalse("address_line_two" in saved)
        assertTrue(ui.shows("Ravi, 2 Park Street, Kolkata, West Bengal, 700001"))
        assertTrue(AppHarness.idleUntil { "Location name" !in ui.texts() })
        // Exactly one location was stored, so the save was sent only once.
        assertEquals(1, pos.data[ORG_ID]!!.locations.size)
    }

    @Test
    fun orderNowOnTheOnboardingPageOpensTheWebAppsTerminalPage() {
        openTerminal()
        assertTrue(ui.shows("Your devices"))
        ui.navigate(TerminalRoutes.ShopProductListScreen)
        assertTrue(ui.shows("Order now"))
        ui.click("Order now")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The URL is expected to match what ServiceUrlBuilder.buildTerminalUrl gives for this
        // activity.
        assertEquals(app.payments.session.ServiceUrlBuilder.buildTerminalUrl(activity), opened.dataString)
    }

    @Test
    fun aFailedWebPaymentIsToldAndClosingThePopupKeepsTheCheckoutOpen() {
        pos.addLocation(ORG_ID, "Main store")
        openTerminal()
        assertTrue(ui.shows("Your devices"))
        ui.navigate(TerminalRoutes.CheckoutScreen("android_pos", "Android POS", "₹9,999.00", "9999.00", "0.18", "18%", "INR", 1))
        assertTrue(ui.shows("Asha, 1 MG Road, Bengaluru, Karnataka, 560001"))
        ui.click("Proceed to pay")
        val checkout = ui.viewModel<CheckoutViewModel>(nav().currentBackStackEntry!!)
        assertTrue(AppHarness.idleUntil { checkout.selection.value is PaymentSetupState.SessionReady })
        val page = openCheckoutPage((checkout.selection.value as PaymentSetupState.SessionReady).paymentGatewaySessionId)
        // close_popup only closes a popup, and the checkout page stays open.
        page.bridge.postMessage("""{"code": "close_popup"}""")
        ShadowLooper.idleMainLooper()
        assertFalse(page.activity.popupOpen || page.activity.isFinishing)
        // A failure message shows "Payment failed", finishes the page and returns the selection to
        // Idle.
        page.bridge.postMessage("""{"code": "payment_failure", "data": {"code": "declined", "message": "Declined"}}""")
        assertTrue(AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() == "Payment failed" })
        assertTrue(page.activity.isFinishing)
        assertTrue(AppHarness.idleUntil { checkout.selection.value == PaymentSetupState.Idle })
    }

    @Test
    fun theWebCheckoutOpensFromTheApplicationContextToo() {
        AppHarness.signIn(orgId = ORG_ID)
        // Setting the SDK's key, account and initialized flag directly lets showCheckout run
        // without the app's own setup.
        CheckoutSdk.apiKey = "key"
        CheckoutSdk.accountId = "1"
        CheckoutSdk.initialized = true
        val listener = object : PaymentResultListener {
            override fun onPaymentSuccess(success: PaymentSuccess) {}
            override fun onPaymentFailure(error: PaymentError) {}
        }
        CheckoutSdk.showCheckout(AppHarness.app, CheckoutOptions("ps_1", "", "", "", "", "", "", null), listener)
        var intent: Intent? = null
        assertTrue(AppHarness.idleUntil {
            // nextStartedActivity removes each intent it returns, so a round that finds none keeps
            // the one seen earlier.
            intent = shadowOf(AppHarness.app).nextStartedActivity ?: intent
            intent?.component?.className == CheckoutActivity::class.java.name
        })
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context
        // such as the application.
        assertTrue(intent!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    /**
     * Pairs the started checkout activity with its JavaScript bridge, so tests can post messages
     * and then check the activity.
     */
    private class CheckoutPage(val activity: CheckoutActivity, val bridge: CheckoutJsBridge)

    /** Waits for the app to start the web checkout for [sessionId], starts it as Android does and takes its page's bridge. */
    private fun openCheckoutPage(sessionId: String): CheckoutPage {
        var intent: Intent? = null
        /**
         * Waits until the app has fired an intent aimed at CheckoutActivity. Other intents seen
         * along the way are passed over.
         */
        assertTrue(AppHarness.idleUntil {
            intent = shadowOf(activity).nextStartedActivity ?: intent
            intent?.component?.className == CheckoutActivity::class.java.name
        })
        /**
         * The session id travels as an extra keyed by the session_id string resource.
         */
        assertEquals(sessionId, intent!!.getStringExtra(activity.getString(com.zoho.`in`.pay.R.string.session_id)))
        /**
         * setup takes the activity through create, start and resume, which loads its WebView.
         */
        val page = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        /**
         * The WebView is taken as the first child of the content view.
         */
        val webView = page.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        /**
         * The bridge is the JavaScript interface registered under the name in the
         * close_popup_handler resource.
         */
        val bridge = shadowOf(webView).getJavascriptInterface(activity.getString(com.zoho.`in`.pay.R.string.close_popup_handler))
        return CheckoutPage(page, bridge as CheckoutJsBridge)
    }
}
