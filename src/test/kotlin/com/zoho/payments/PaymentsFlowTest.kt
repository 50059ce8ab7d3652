/*
 * Drives the payments list and details screens from a signed-in app start against the harness
 * server, whose payments endpoints are seeded per test with addPayment or by editing the stored
 * JSON directly. Tests act through semantics actions found by visible text, then check three
 * things: what the screen shows, which requests the server recorded and with which query, and
 * which rows the PaymentsDao cache holds. A new test instance starts its own server, and tearDown
 * stops it and Koin.
 */
package com.zoho.payments

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.payments.comments.CommentsViewModel
import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.DataSteps.click
import com.zoho.payments.DataSteps.gone
import com.zoho.payments.DataSteps.nodes
import com.zoho.payments.DataSteps.openDetails
import com.zoho.payments.DataSteps.openList
import com.zoho.payments.DataSteps.requests
import com.zoho.payments.DataSteps.shows
import com.zoho.payments.DataSteps.tap
import com.zoho.payments.DataSteps.texts
import com.zoho.payments.AppHarness.tree
import com.zoho.payments.zplibrary.base.appmeta.model.ProcessorObject
import com.zoho.payments.zplibrary.base.appmeta.model.StatusTypes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import payments.dao.PaymentsDao

/** Payments (issue 10): refresh, paging, filter, sort, search, risk, comments, receipt and the cache, from the signed-in start. */
@RunWith(RobolectricTestRunner::class)
class PaymentsFlowTest {
    private val server = AppHarness.server().start()
    private val endpoints = server.payments

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * Blocks on the first emission of the dao's payments flow from Koin's global container, so the
     * ids come in the cache's stored order, which several tests compare with the server's order.
     */
    private fun cachedIds(): List<String> = runBlocking { GlobalContext.get().get<PaymentsDao>().observeAllPayments().first().map { it.id } }

    /**
     * The GET list calls the server recorded on the payments path; tests use last() and drop() on
     * it to pick out the newest calls.
     */
    private fun lists() = requests(server, "GET", "payments")

    @Test
    fun pullToRefreshReplacesTheCachedRows() {
        val old = endpoints.addPayment(ORG_ID, "250.00")
        val controller = openList()
        assertTrue(shows("₹250.00"))
        val added = endpoints.addPayment(ORG_ID, "300.00")
        // Drops the first payment on the server side, so the refresh response no longer holds it;
        // the check against cachedIds then shows the refresh replaced the cache instead of merging
        // into it.
        endpoints.payments[ORG_ID]!!.removeIf { it["payment_id"]?.jsonPrimitive?.content == old }
        DataSteps.pullDown(controller.get())
        assertTrue(shows("₹300.00"))
        assertTrue(gone("₹250.00"))
        assertEquals(listOf(added), cachedIds())
    }

    @Test
    fun reachingTheLastCardLoadsTheNextPageUntilNoneIsLeft() {
        // Makes 27 payments of 100.00 to 126.00; with the page size of 25 checked below, page 1
        // caches 25 rows and page 2 brings the last 2.
        val ids = (0 until 27).map { endpoints.addPayment(ORG_ID, "${100 + it}.00") }
        openList()
        assertTrue(shows("₹100.00"))
        // Page 1's page context (none stored before) is kept under "Payments": the end of the list asks for page 2.
        assertTrue(AppHarness.idleUntil { cachedIds().size == 25 })
        // Scrolling to the last cached row, index 24 here, is what asks for the next page.
        DataSteps.scrollTo(cachedIds().size - 1)
        assertTrue(AppHarness.idleUntil { cachedIds().size == 27 })
        assertEquals(ids, cachedIds())
        val second = lists().last().query
        // The second page keeps the list's defaults: page 2, 25 per page, sorted by amount
        // ascending ("A").
        assertEquals(listOf("2", "25", "amount", "A"), listOf(second["page"], second["per_page"], second["sort_column"], second["sort_order"]))
        // Error path: the stored context has no more pages, so nothing is sent and the list stays.
        val sent = lists().size
        DataSteps.scrollTo(cachedIds().size - 1)
        // Idles with a two-second limit before recounting, so a late extra page request would
        // still be counted.
        AppHarness.idleUntil(2)
        assertEquals(sent, lists().size)
        assertEquals(27, cachedIds().size)
        // The last row, 100 + 26 = 126.00, is still shown after the refused page load.
        assertTrue(shows("₹126.00"))
    }

    @Test
    fun aStatusPickReloadsTheListFilteredAndTheChipShowsIt() {
        // Gives the org's app metadata exactly two report statuses, so the status sheet lists
        // Succeeded and Failed.
        server.orgs[ORG_ID]!!.appmeta.processor = ProcessorObject(
            paymentTransactionStatusForReports = listOf(StatusTypes("Succeeded", "Succeeded"), StatusTypes("Failed", "Failed"))
        )
        endpoints.addPayment(ORG_ID, "250.00")
        val failed = endpoints.addPayment(ORG_ID, "900.00", status = "failed")
        openList()
        assertTrue(shows("₹250.00") && shows("₹900.00"))
        click("Status:")
        assertTrue(shows("Select status"))
        click("Failed")
        assertTrue(gone("Select status"))
        // The filter is sent as "Status.Failed", not as the raw "failed" stored on the payment.
        assertTrue(AppHarness.idleUntil { lists().any { it.query["status"] == "Status.Failed" } })
        assertTrue(gone("₹250.00"))
        assertEquals(listOf(failed), cachedIds())
        // Finds the clickable chip whose subtree holds the exact label "Status: " (trailing space
        // included); the next check reads the picked value from that same subtree.
        val chip = nodes().first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && tree(node).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Status: " } == true } }
        assertTrue(tree(chip).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Failed" } == true })
    }

    @Test
    fun aTypePickSendsThePaymentTypeAndTheChipShowsIt() {
        // Offers two payment types; the label "POS" is shown in the sheet while the request is
        // expected to carry the lower-case "pos".
        server.orgs[ORG_ID]!!.appmeta.processor = ProcessorObject(paymentTypesForReports = listOf(StatusTypes("Online", "online"), StatusTypes("POS", "pos")))
        endpoints.addPayment(ORG_ID, "250.00")
        val pos = endpoints.addPayment(ORG_ID, "900.00", paymentType = "pos")
        openList()
        assertTrue(shows("₹250.00") && shows("₹900.00"))
        click("Type:")
        click("POS")
        // The "Select payment method" sheet has to close after a pick.
        assertTrue(gone("Select payment method"))
        assertTrue(AppHarness.idleUntil { lists().any { it.query["payment_type"] == "pos" } })
        assertTrue(gone("₹250.00"))
        assertEquals(listOf(pos), cachedIds())
        assertTrue(shows("POS"))
    }

    @Test
    fun sortByAmountReloadsTheListInThatOrderAndPickingItAgainFlipsIt() {
        // The order of creation fixes the expected orders: descending by amount is 300, 200, 100,
        // that is ids[0], ids[2], ids[1]; ascending is ids[1], ids[2], ids[0].
        val ids = listOf("300.00", "100.00", "200.00").map { endpoints.addPayment(ORG_ID, it) }
        openList()
        assertTrue(shows("₹100.00"))
        click("Clear all")
        click("Amount")
        // The list opened with the defaults (amount ascending); the sheet keeps the current order (newest first).
        assertTrue(AppHarness.idleUntil { lists().any { it.query["sort_column"] == "amount" && it.query["sort_order"] == "D" } })
        assertTrue(AppHarness.idleUntil { cachedIds() == listOf(ids[0], ids[2], ids[1]) })
        // The selected column picked again flips the order (SortToggleAction).
        val sent = lists().size
        click("Amount")
        // Only calls after the second pick count: the first list call already asked for amount
        // ascending, so without drop(sent) this would pass at once.
        assertTrue(AppHarness.idleUntil { lists().drop(sent).any { it.query["sort_column"] == "amount" && it.query["sort_order"] == "A" } })
        assertTrue(AppHarness.idleUntil { cachedIds() == listOf(ids[1], ids[2], ids[0]) })
        // A sort pick saves a page context without paging: the list's page size is still sent.
        assertTrue(lists().all { it.query["per_page"] == "25" })
    }

    @Test
    fun searchSendsTheTextAndClosingClearsIt() {
        endpoints.addPayment(ORG_ID, "250.00", customerEmail = "asha@example.com")
        val ravi = endpoints.addPayment(ORG_ID, "700.00", customerEmail = "ravi@example.com")
        openList()
        assertTrue(shows("₹250.00") && shows("₹700.00"))
        // The icon buttons in the top 200 px of the window, left to right; the rightmost one opens
        // the search here and closes it later.
        fun topIcons() = DataSteps.iconButtons().filter { it.boundsInWindow.top < 200f }.sortedBy { it.boundsInWindow.left }
        tap(topIcons().last())
        assertTrue(shows("Search payments"))
        fun search(text: String) {
            DataSteps.type("Search payments", text)
            // After typing, the editable node now holding the text is the one whose IME action
            // submits the search.
            val field = nodes().last { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
            field.config[SemanticsActions.OnImeAction].action!!.invoke()
        }
        // Blank text is not sent.
        val before = lists().size
        // Two spaces still trigger a list call, but one without search_text.
        search("  ")
        assertTrue(AppHarness.idleUntil { lists().size > before })
        assertNull(lists().last().query["search_text"])
        // Empties the field that now holds the two spaces, so the next search types into a blank
        // field.
        DataSteps.setText("  ", "")
        search("ravi")
        assertTrue(AppHarness.idleUntil { lists().any { it.query["search_text"] == "ravi" } })
        assertTrue(gone("₹250.00"))
        assertEquals(listOf(ravi), cachedIds())
        // The same top-right icon closes the search; the list reloads with no search_text and the
        // other customer's row comes back.
        tap(topIcons().last())
        assertTrue(shows("₹250.00"))
        assertNull(lists().last().query["search_text"])
    }

    @Test
    fun theRiskRatingOpensTheRiskInsightsAndDismissCloses() {
        endpoints.addPayment(ORG_ID, "250.00")
        openList()
        openDetails("₹250.00")
        click("12% Low risk")
        assertTrue(shows("12%"))
        // The risk insights sheet exposes a Dismiss action, and the last such node is taken as the
        // newest window's.
        val dismiss = nodes().last { it.config.getOrNull(SemanticsActions.Dismiss) != null }
        dismiss.config[SemanticsActions.Dismiss].action!!.invoke()
        assertTrue(gone("12%"))
    }

    @Test
    fun aFailedPaymentShowsItsReasonForFailure() {
        endpoints.addPayment(ORG_ID, "250.00", status = "failed")
        val list = endpoints.payments[ORG_ID]!!
        // Adds the raw failure code and its formatted text to the stored payment; the screen must
        // show the formatted text and never the raw code.
        list[0] = JsonObject(list[0] + mapOf("failure_reason" to JsonPrimitive("insufficient_funds"), "failure_category_formatted" to JsonPrimitive("Insufficient funds in the account")))
        openList()
        openDetails("₹250.00")
        assertTrue(shows("Insufficient funds in the account"))
        assertFalse(texts().contains("insufficient_funds"))
    }

    @Test
    fun aDiscountedPaymentShowsBothAmountsAndTheToggle() {
        endpoints.addPayment(ORG_ID, "500.00")
        val list = endpoints.payments[ORG_ID]!!
        // The default currency's copies are the card's discounted variants.
        list[0] = JsonObject(list[0] + mapOf("default_currency_amount_formatted" to "₹450.00", "fee_amount_formatted" to "₹10.00", "default_currency_fee_amount_formatted" to "₹9.00").mapValues { JsonPrimitive(it.value) })
        openList()
        openDetails("₹500.00")
        assertTrue(shows("Total amount") && shows("-₹9.00"))
        assertTrue(shows("₹450.00") && shows("₹500.00"))
        fun described(description: String) = nodes().filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description) }
        // single() also requires exactly one Expand toggle; after the tap, the toggle's
        // description becomes Collapse.
        tap(described("Expand").single())
        assertTrue(shows("-₹10.00"))
        assertEquals(1, described("Collapse").size)
    }

    @Test
    fun commentsAreListedAndASentCommentIsAdded() {
        val id = endpoints.addPayment(ORG_ID, "250.00")
        // The !! relies on addPayment having made a comment list for the id; the seeded history
        // entry is the one comment expected at first.
        endpoints.comments[id]!!.add(buildJsonObject {
            put("comment_id", JsonPrimitive("1")); put("comment_type", JsonPrimitive("history"))
            put("title", JsonPrimitive("Payment created")); put("description", JsonPrimitive("Paid by card"))
        })
        val controller = openList()
        openDetails("₹250.00")
        // The sheet's list is lazy and gets no layout pass in its window here: read what it lists from its view model.
        val sheet = DataSteps.screenViewModel<CommentsViewModel>(controller.get())
        fun listed() = sheet.uiStateFlow.value.comments.map { it.description }
        assertTrue(AppHarness.idleUntil { listed() == listOf("Paid by card") })
        val field = DataSteps.field("Type here")
        // The send button is taken as the first clickable node inside the field's subtree, the
        // field itself left out; failing that, the last icon button on screen.
        val send = tree(field).drop(1).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: DataSteps.iconButtons().last()
        // Error path: blank text is refused with a toast, nothing sent.
        tap(send)
        assertTrue(AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() == "Enter a valid comment" })
        // A refused blank comment must leave the comments endpoint without any POST.
        assertTrue(requests(server, "POST", "payments/$id/comments").isEmpty())
        DataSteps.type("Type here", "Called the customer")
        tap(send)
        assertTrue(AppHarness.idleUntil { listed() == listOf("Paid by card", "Called the customer") })
        assertEquals(1, requests(server, "POST", "payments/$id/comments").size)
        // The server stored the text as sent, and the check that follows expects the field back to
        // its Type here placeholder.
        assertEquals("Called the customer", endpoints.comments[id]!!.last()["description"]?.jsonPrimitive?.content)
        assertTrue(shows("Type here"))
    }

    @Test
    fun emailReceiptChecksTheAddressesAndSendsThem() {
        val id = endpoints.addPayment(ORG_ID, "250.00")
        openList()
        openDetails("₹250.00")
        click("Email receipt")
        assertTrue(shows("Send to"))
        // With the Send to field still empty, the first send shows the address error.
        click("Email receipt")
        assertTrue(shows("Enter a valid email address"))
        DataSteps.type("Send to", "someone")
        assertTrue(gone("Enter a valid email address"))
        click("Email receipt")
        assertTrue(shows("Enter a valid email address"))
        // One invalid address in a comma list gets its own message, and nothing is posted before
        // every address passes.
        DataSteps.setText("someone", "a@example.com, someone")
        click("Email receipt")
        assertTrue(shows("Check that all email addresses are valid"))
        assertTrue(requests(server, "POST", "payments/$id/email").isEmpty())
        DataSteps.setText("a@example.com, someone", "a@example.com, b@example.com")
        click("Email receipt")
        assertTrue(AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() == "The receipt has been sent to a@example.com, b@example.com." })
        // Exactly one receipt was sent, for this payment, to both addresses split from the text.
        assertEquals(id to listOf("a@example.com", "b@example.com"), endpoints.receipts.single())
        // No address in the request body starts with a space, so each address is trimmed after the
        // split on the comma.
        assertFalse("\" b@example.com\"" in requests(server, "POST", "payments/$id/email").single().body)
        assertTrue(gone("Send to"))
    }

    @Test
    fun aFailedReceiptShowsTheErrorInADialog() {
        val id = endpoints.addPayment(ORG_ID, "250.00")
        // Overrides the email route to answer 500; the dialog is expected to show the generic
        // server message.
        server.route("POST", "payments/$id/email") { server.error(500, "Mail is down") }
        openList()
        openDetails("₹250.00")
        click("Email receipt")
        DataSteps.type("Send to", "a@example.com")
        click("Email receipt")
        assertTrue(shows("The server could not complete the request. Please try again later."))
        // Cancel closes only the error dialog; the receipt form with Send to stays open.
        click("Cancel")
        assertTrue(gone("The server could not complete the request. Please try again later."))
        assertTrue(shows("Send to"))
    }

    @Test
    fun reopeningTheListShowsTheCachedRowsWithoutARequest() {
        val ids = (0 until 12).map { endpoints.addPayment(ORG_ID, "${200 + it}.00") }
        val controller = openList()
        assertTrue(shows("₹200.00"))
        assertTrue(AppHarness.idleUntil { cachedIds().size == 12 })
        // Takes the first activity to destroyed and counts list calls before a second start from
        // the same saved sign-in.
        controller.pause().stop().destroy()
        val sent = lists().size
        AppHarness.start()
        assertTrue(shows(AppHarness.ORG_NAME, seconds = 20))
        click("Payments")
        assertTrue(shows("₹200.00"))
        AppHarness.idleUntil(2)
        // No new list call went out: the rows shown come from the cache alone.
        assertEquals(sent, lists().size)
        // The list was asked with the defaults (amount ascending) and is shown in that stored order.
        assertEquals(ids, cachedIds())
        assertFalse(texts().contains("No payments found"))
    }
}
