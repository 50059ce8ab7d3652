/*
 * Drives the payments list, payment details and refund form from a signed-in app start, with
 * payments seeded through PaymentsEndpoints on a per-test server. openList signs in, starts
 * MainActivity, keeps it in activity and taps Payments; openRefundForm goes on from there to a
 * 500.00 payment's refund form. Screen reads and taps go through the unmerged semantics trees of
 * every Compose root, matching text and editable text alike. Checks compare the screen with the
 * server's recorded requests and the PaymentsDao cache.
 */
package com.zoho.payments

import com.zoho.payments.AppHarness.composeRoot
import com.zoho.payments.AppHarness.roots
import com.zoho.payments.AppHarness.tree
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zoho.payments.AppHarness.ORG_ID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import payments.dao.PaymentsDao
import standin.PaymentsEndpoints

/**
 * Payments (issue 10: list, details), refunds (issue 11: create, validate, confirm) and the payments
 * cache (issue 5, job 2), from the signed-in app's start through taps.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest {
    private val server = AppHarness.server().start()
    private val endpoints = PaymentsEndpoints(server)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun paymentsTabListsThePaymentsInServerOrder() {
        val first = endpoints.addPayment(ORG_ID, "250.00", method = "upi")
        val second = endpoints.addPayment(ORG_ID, "1200.00", status = "failed")
        openList()
        assertTrue(shows("₹1,200.00") && shows("₹250.00"))
        // Maps the two amounts in screen order to (id, expected status) pairs, so the cache check
        // below asserts that stored order matches shown order.
        val shown = texts().map { it.trim() }.filter { it == "₹1,200.00" || it == "₹250.00" }
            .map { if (it == "₹250.00") first to "succeeded" else second to "failed" }
        // Issue 5, job 2: page 1 fills the cache, listed in stored order; a row reads back with its method decoded.
        val dao = GlobalContext.get().get<PaymentsDao>()
        runBlocking {
            assertEquals(shown, dao.observeAllPayments().first().map { it.id to it.status })
            assertEquals("upi", dao.getPaymentById(first).paymentMethod?.type)
            // An unknown id makes getPaymentById fail instead of returning a null row.
            assertTrue(runCatching { dao.getPaymentById("unknown") }.isFailure)
        }
    }

    @Test
    fun anEmptyPageShowsNoPaymentsFound() {
        openList()
        assertTrue(shows("No payments found"))
    }

    @Test
    fun tappingARowOpensThePaymentDetails() {
        val id = endpoints.addPayment(ORG_ID, "500.00")
        openList()
        assertTrue(shows("₹500.00"))
        click("₹500.00")
        assertTrue(shows(id, contains = true))
        assertTrue(shows("Refund") && shows("Email receipt"))
        assertTrue(server.requests.any { it.path == "payments/$id" })
    }

    @Test
    fun aRefundAboveTheBalanceIsRefusedBeforeSending() {
        openRefundForm(endpoints.addPayment(ORG_ID, "500.00"))
        // The refund field opens holding the payment's 500.00, which is how it is found; 800
        // exceeds that balance.
        setText("500.00", "800")
        click("Refund payment")
        assertTrue(shows("The refund amount exceeds the available balance"))
        // No POST was sent to any path ending in /refunds.
        assertTrue(server.requests.none { it.method == "POST" && it.path.endsWith("/refunds") })
    }

    @Test
    fun aValidRefundIsConfirmedAndThePaymentIsPartiallyRefunded() {
        val id = openRefundForm(endpoints.addPayment(ORG_ID, "500.00"))
        // 200 of 500 leaves a balance, so the payment should become partially refunded.
        setText("500.00", "200")
        click("Refund payment")
        assertTrue(shows("You are issuing a refund"))
        click("Initiate refund")
        // toString of a JSON string primitive keeps its quotes, hence the quoted status text.
        assertTrue(AppHarness.idleUntil(10) { endpoints.payment(ORG_ID, id)?.get("status")?.toString() == "\"partially_refunded\"" })
        assertTrue(shows("View refund details"))
        // The details fetched again on return update the cached row (issue 5, job 2; issue 11, job 5).
        val dao = GlobalContext.get().get<PaymentsDao>()
        assertTrue(AppHarness.idleUntil(10) { runBlocking { dao.getPaymentById(id).status } == "partially_refunded" })
        // Back on the list, the card shows the cached row's new status.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHarness.idleUntil { texts().none { it == "View refund details" } })
        assertTrue(shows("Partially refunded"))
    }

    /**
     * Set by openList; tests that press back must open the list first.
     */
    private lateinit var activity: MainActivity

    private fun openList() {
        AppHarness.signIn(orgId = ORG_ID)
        activity = AppHarness.start().get()
        assertTrue(shows(AppHarness.ORG_NAME, seconds = 20))
        click("Payments")
    }

    private fun openRefundForm(id: String): String {
        openList()
        assertTrue(shows("₹500.00"))
        click("₹500.00")
        assertTrue(shows("Refund"))
        click("Refund")
        assertTrue(shows("Refund payment"))
        return id
    }

    /**
     * Every window's Compose root, read as its unmerged semantics tree, so sheets and dialogs are
     * searched too.
     */
    private fun nodes(): List<SemanticsNode> =
        roots().mapNotNull { composeRoot(it) }.flatMap { tree(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Editable text is included so fields match by their current contents as well as by labels.
     */
    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .map { it.text }

    private fun texts(): List<String> = nodes().flatMap { it.texts() }

    /**
     * contains mode matches a substring, as for an id inside a longer line; otherwise the trimmed
     * text must match exactly, and a failure prints what was shown instead.
     */
    private fun shows(text: String, seconds: Int = 10, contains: Boolean = false): Boolean =
        AppHarness.idleUntil(seconds) { texts().any { if (contains) text in it else it.trim() == text } }
            .also { if (!it) println("Shown instead of '$text': " + texts()) }

    private fun click(text: String) {
        // Takes the last match, so a nested clickable listed after its clickable ancestor is
        // preferred.
        val node = nodes().lastOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && tree(node).any { n -> n.texts().any { it.trim() == text } }
        }
        // The !! throws when no clickable node holds the text.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling the main looper lets the tap's effects run before the next read.
        ShadowLooper.idleMainLooper()
    }

    /** Types [value] into the field now holding [current]. */
    private fun setText(current: String, value: String) {
        val field = nodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == current }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ShadowLooper.idleMainLooper()
    }
}
