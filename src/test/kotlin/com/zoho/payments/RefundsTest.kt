/*
 * Tests the refund flow from a payment's details under Robolectric, against a test server whose
 * payments are seeded with addPayment. Tests can alter the server's copy through change, and some
 * replace an endpoint's reply through server.route. openRefundForm goes from the list to the
 * details and opens the form, checking that refund details were fetched. The tests then work the
 * form through DataSteps and assert on its dialogs, the confirm sheet and the result. refunds
 * lists the refund POSTs, so a test can prove whether anything was sent.
 */
package com.zoho.payments

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.ui.FlowerShape
import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.AppHarness.field
import com.zoho.payments.DataSteps.click
import com.zoho.payments.DataSteps.gone
import com.zoho.payments.DataSteps.nodes
import com.zoho.payments.DataSteps.openDetails
import com.zoho.payments.DataSteps.openList
import com.zoho.payments.DataSteps.requests
import com.zoho.payments.DataSteps.setText
import com.zoho.payments.DataSteps.shows
import com.zoho.payments.DataSteps.texts
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import payments.dao.PaymentsDao
import standin.PaymentsServer

/** Refunds (issue 11): the form from a payment's details, its checks, the confirm sheet and the refunded payment. */
@RunWith(RobolectricTestRunner::class)
class RefundsTest {
    /**
     * A new instance, and so a fresh running server, is made for each test. tearDown stops it.
     */
    private val server = AppHarness.server().start()
    private val endpoints = server.payments

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * Lists the POST requests to this payment's refunds path. An empty list means no refund was
     * sent.
     */
    private fun refunds(id: String) = requests(server, "POST", "payments/$id/refunds")

    /** Changes the server's copy of the payment. */
    private fun change(id: String, vararg values: Pair<String, kotlinx.serialization.json.JsonElement>) {
        // The org must already have a payment list, or the `!!` throws.
        val list = endpoints.payments[ORG_ID]!!
        // The id must be present. Otherwise `at` is -1 and the assignment below throws.
        val at = list.indexOfFirst { it["payment_id"]?.jsonPrimitive?.content == id }
        // Merging the maps puts the given values over existing keys, so the payment keeps every
        // field that is not named.
        list[at] = JsonObject(list[at] + values)
    }

    private fun openRefundForm(id: String) {
        openList()
        // The details are opened by the ₹500.00 amount, so callers seed a payment of 500.00.
        openDetails("₹500.00")
        click("Refund")
        assertTrue(shows("Refund payment"))
        // The form is filled from the refunddetails GET.
        assertTrue(requests(server, "GET", "payments/$id/refunddetails").isNotEmpty())
    }

    @Test
    fun theRefundButtonOpensTheFormWithThePaymentsAmountBalanceAndFee() {
        val id = endpoints.addPayment(ORG_ID, "500.00")
        // A fee of 10.0 with tax of 1.8 makes the form offer to refund the convenience fee.
        change(id, "additional_charges" to buildJsonObject { put("fee_amount", 10.0); put("tax_amount", 1.8) })
        openRefundForm(id)
        assertTrue(shows("Refund to"))
        assertTrue(shows("customer@example.com"))
        assertTrue(shows("500.00"))
        assertTrue(shows("Available: 500.00"))
        assertTrue(shows("The refund will be credited to the customer in 5-7 working days."))
        assertTrue(shows("Refund convenience fee amount"))
    }

    @Test
    fun aFormThatCannotLoadTellsWhyInADialog() {
        val id = endpoints.addPayment(ORG_ID, "500.00")
        // A 200 reply whose body holds code 0 and a message makes the form show that message in a
        // dialog instead of opening.
        server.route("GET", "payments/$id/refunddetails") {
            PaymentsServer.Reply(200, buildJsonObject { put("code", 0); put("message", "Refunds are paused for this payment.") })
        }
        openList()
        openDetails("₹500.00")
        click("Refund")
        assertTrue(shows("Refunds are paused for this payment."))
        click("Close")
        assertTrue(gone("Refunds are paused for this payment."))
        assertTrue(shows("Email receipt"))
        // An expired session (or any failed load) opens the common error dialog.
        server.route("GET", "payments/$id/refunddetails") { server.error(500, "down") }
        click("Refund")
        assertTrue(shows("The server could not complete the request. Please try again later."))
    }

    @Test
    fun theFormFiltersTheAmountAndTakesReasonDescriptionAndFee() {
        val id = endpoints.addPayment(ORG_ID, "500.00")
        change(id, "additional_charges" to buildJsonObject { put("fee_amount", 10.0); put("tax_amount", 1.8) })
        openRefundForm(id)
        // A comma, a second point or a third decimal is dropped.
        for (typed in listOf("12,5", "1.2.3", "1.255")) setText("500.00", typed)
        assertTrue(shows("500.00"))
        // The payment's balance is 500.00, and 600 is above it.
        setText("500.00", "600")
        assertTrue(shows("INR 500.0"))
        DataSteps.clickAfter("Reason")
        assertTrue(shows("Select a reason"))
        click("Other")
        assertTrue(shows("Other"))
        DataSteps.type("Enter the reason for the refund", "Goods returned")
        assertTrue(shows("Goods returned"))
        // The fee checkbox is taken as the last toggleable node on screen.
        fun fee() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }.last()
        assertEquals(ToggleableState.Off, fee())
        click("Refund convenience fee amount")
        assertTrue(AppHarness.idleUntil { fee() == ToggleableState.On })
    }

    @Test
    fun anInvalidRefundShowsItsErrorAndSendsNothing() {
        val id = endpoints.addPayment(ORG_ID, "500.00")
        openRefundForm(id)
        // An empty amount, 0 and -50 each bring up the same error dialog, which OK closes before
        // the next try.
        setText("500.00", "")
        click("Refund payment")
        assertTrue(shows("Enter a valid amount"))
        click("OK")
        assertTrue(gone("Enter a valid amount"))
        setText("", "0")
        click("Refund payment")
        assertTrue(shows("Enter a valid amount"))
        click("OK")
        setText("0", "-50")
        click("Refund payment")
        assertTrue(shows("Enter a valid amount"))
        click("OK")
        // A valid amount with reason Other but no description fails on the description instead.
        setText("-50", "100")
        DataSteps.clickAfter("Reason")
        assertTrue(shows("Select a reason"))
        click("Other")
        click("Refund payment")
        assertTrue(shows("Enter a description for the refund"))
        AppHarness.idleUntil(1)
        assertFalse(texts().contains("You are issuing a refund"))
        // The confirm sheet never opened, and no refund was sent.
        assertTrue(refunds(id).isEmpty())
    }

    @Test
    fun theConfirmSheetCancelsOrShowsAFailedRefund() {
        val id = endpoints.addPayment(ORG_ID, "500.00")
        openRefundForm(id)
        setText("500.00", "200")
        click("Refund payment")
        assertTrue(shows("You are issuing a refund"))
        // The confirm sheet shows the amount with its currency and the customer's email.
        assertTrue(shows("200 INR"))
        assertTrue(shows("to customer@example.com"))
        // Cancel closes the sheet without sending, and the form stays open.
        click("Cancel")
        assertTrue(gone("You are issuing a refund"))
        assertTrue(shows("Refund payment"))
        assertTrue(refunds(id).isEmpty())
        click("Refund payment")
        assertTrue(shows("You are issuing a refund"))
        // The sheet's icon (UI kit job 3) sits on an orange flower; after a failure, on a red circle.
        fun iconBackgrounds(text: String) = AppHarness.elements(nodes().last { text in it.texts() }, "BackgroundElement")
        val flower = iconBackgrounds("You are issuing a refund").single { it.field<Any?>("shape") is FlowerShape }
        // The flower is painted with a two-colour brush.
        assertEquals(listOf(Color(0xFFFF6C30), Color(0xFFFFAF63)), flower.field<Brush>("brush").field<List<Color>>("colors"))
        // The payment can no longer be refunded when the refund reaches the server.
        change(id, "status" to JsonPrimitive("failed"))
        click("Initiate refund")
        assertTrue(shows("This payment can't be refunded."))
        val failed = iconBackgrounds("Done")
        // After the failure, the icon sits on a circle, not a flower, and exactly one refund POST
        // was made.
        assertTrue(failed.none { it.field<Any?>("shape") is FlowerShape } && failed.any { it.field<Any?>("shape") == CircleShape })
        assertEquals(1, refunds(id).size)
        click("Done")
        assertTrue(gone("Done"))
        assertTrue(shows("Refund payment"))
    }

    @Test
    fun aFullRefundShowsTheRefundedPaymentAndListsTheRefund() {
        val id = endpoints.addPayment(ORG_ID, "500.00")
        openRefundForm(id)
        // With the amount left at 500.00, the refund is for the whole payment.
        click("Refund payment")
        assertTrue(shows("You are issuing a refund"))
        click("Initiate refund")
        assertTrue(AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() == "The refund has been initiated." })
        assertTrue(shows("Refunded"))
        click("View refund details")
        assertTrue(shows("RF-00001"))
        // The payment is also checked in the app's local database, taken from Koin.
        val dao = GlobalContext.get().get<PaymentsDao>()
        // runBlocking calls the DAO from the test thread. The status is polled until the refund
        // has been written locally.
        assertTrue(AppHarness.idleUntil { runBlocking { dao.getPaymentById(id).status } == "refunded" })
    }
}
