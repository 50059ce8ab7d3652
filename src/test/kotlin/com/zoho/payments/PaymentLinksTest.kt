/*
 * Seeds one payment link for the signed-in org in PaymentLinksEndpoints, starts the app, opens the
 * Payment links tab, then checks both the shown amount and the query of the list request. JUnit
 * builds a new instance per test, so each test gets its own started server.
 */
package com.zoho.payments

import com.zoho.payments.AppHarness.ORG_ID
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.PaymentLinksEndpoints

/** Payment links (issue 12), reached from the app's start with a saved org. */
@RunWith(RobolectricTestRunner::class)
class PaymentLinksTest {
    private val server = AppHarness.server().start()
    private val links = PaymentLinksEndpoints(server)

    /**
     * Koin's global context outlives the test, so it is stopped here before the next test's app
     * start.
     */
    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun linksTabListsTheOrgsLinks() {
        links.links[ORG_ID] = mutableListOf(JsonObject(mapOf(
            "payment_link_id" to JsonPrimitive("5000000000001"), "amount" to JsonPrimitive("420.00"),
            "currency" to JsonPrimitive("INR"), "status" to JsonPrimitive("active"),
            "url" to JsonPrimitive("https://pay.example/l/1"), "created_time" to JsonPrimitive("2026-12-01T10:00:00"),
        )))
        AppHarness.signIn(orgId = ORG_ID)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, AppHarness.ORG_NAME, 20))
        AppHarness.click(activity, "Payment links")
        assertTrue(AppHarness.shows(activity, "INR 420.00", 20))
        // The last request on the paymentlinks path is the tab's list call; it asks for page 1
        // with the unfiltered status value.
        val list = server.requests.last { it.path == "paymentlinks" }
        assertEquals("1", list.query["page"])
        assertEquals("Status.All", list.query["status"])
    }
}
