package com.zoho.payments

import com.zoho.payments.AppHarness.tree
import androidx.compose.ui.semantics.SemanticsNode
import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.AppHarness.ORG_NAME
import com.zoho.payments.OrgDashSteps.Companion.noDashboards
import com.zoho.payments.OrgDashSteps.Companion.org
import com.zoho.payments.zplibrary.payments.domain.model.SortColumn
import com.zoho.payments.zplibrary.payments.domain.model.SortOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.DashboardEndpoints
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** The dashboard (issue 9): jobs 1–6 and 8–12, from the signed-in start; job 7 is in DashboardTest. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2200dp")
class DashboardJobsTest {
    private val server = AppHarness.server().start()
    private val dashboard = DashboardEndpoints.of(server)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun open(): OrgDashSteps {
        AppHarness.signIn(orgId = ORG_ID)
        val steps = OrgDashSteps(AppHarness.start().get())
        assertTrue(steps.shows("Available balance", 20))
        return steps
    }

    private fun requests(path: String) = server.requests.filter { it.path == path }

    /** The eye: the first clickable without text after the "Available balance" label. */
    private fun OrgDashSteps.eye(): SemanticsNode {
        val all = nodes()
        val label = all.indexOfFirst { "Available balance" in it.ownTexts() }
        return all.drop(label).first { isClickable(it) && tree(it).all { n -> n.ownTexts().isEmpty() } }
    }

    /** Job 1: the header names the org; the sections load for LAST_30_DAYS with the org's account_id. */
    @Test
    fun theDashboardNamesTheOrgAndLoadsItsSections() {
        val steps = open()
        assertTrue(steps.shows(ORG_NAME))
        assertTrue(AppHarness.idleUntil { requests("dashboard/payoutssummary").isNotEmpty() && requests("dashboard/recentpayments").isNotEmpty() })
        assertEquals("last_30_days", requests("dashboard/paymentsummary").single().query["filter_by"])
        assertEquals("last_30_days", requests("dashboard/paymentfailurecategory").single().query["filter_by"])
        assertTrue(server.requests.filter { it.path.startsWith("dashboard/") }.all { it.accountId == ORG_ID })
    }

    /** Job 2: without either dashboard permission the sheet says so, and nothing of the dashboard is asked for. */
    @Test
    fun withoutDashboardPermissionTheSheetSaysSo() {
        server.orgs[ORG_ID] = org(ORG_ID, ORG_NAME, noDashboards)
        AppHarness.signIn(orgId = ORG_ID)
        val steps = OrgDashSteps(AppHarness.start().get())
        assertTrue(steps.shows("You do not have permission to view the dashboard.", 20))
        assertFalse("Available balance" in steps.texts())
        assertTrue(server.requests.none { it.path.startsWith("dashboard/") })
    }

    /** Job 3: the balance starts hidden; the eye shows it (and the period total), and hides it again. */
    @Test
    fun theEyeShowsAndHidesTheBalanceAndTheTotal() {
        server.payments.addPayment(ORG_ID, "1500.00")
        dashboard.addPayout(ORG_ID, "500.00")
        val steps = open()
        assertTrue(AppHarness.idleUntil { "Loading…" !in steps.texts() && requests("dashboard/payoutssummary").isNotEmpty() })
        AppHarness.idleUntil(2)
        assertFalse(steps.texts().any { "1,000.00" in it || "1,500.00" in it })
        steps.tap(steps.eye())
        assertTrue(steps.shows("1,000.00 INR"))
        assertTrue(steps.shows("1,500.00") && "INR" in steps.texts())
        steps.tap(steps.eye())
        assertTrue(AppHarness.idleUntil { steps.texts().none { "1,000.00" in it || "1,500.00" in it } })
    }

    /** Job 4: the chart's chip offers the five periods; a choice asks the summary again for it. */
    @Test
    fun theChartsPeriodChipReloadsTheSummaryForTheChosenPeriod() {
        val steps = open()
        assertTrue(steps.shows("Transactions"))
        steps.tap(steps.clickables("Last 30 days").first())
        assertTrue(steps.shows("Select duration"))
        for (option in listOf("This month", "This year", "Previous month", "Previous year")) assertTrue(option in steps.texts())
        steps.click("This year")
        assertTrue(AppHarness.idleUntil { requests("dashboard/paymentsummary").any { it.query["filter_by"] == "this_year" } })
        assertTrue(steps.shows("This year"))
        assertFalse("No chart data available" in steps.texts())
        assertTrue(requests("dashboard/paymentfailurecategory").all { it.query["filter_by"] == "last_30_days" })
    }

    /** Job 5: a tap on the chart selects the nearest point; its date and amount show in the tooltip. */
    @Test
    fun tappingTheChartShowsThePointsDateAndAmount() {
        server.payments.addPayment(ORG_ID, "1500.00")
        val steps = open()
        assertTrue(AppHarness.idleUntil { requests("dashboard/paymentsummary").isNotEmpty() && "Loading…" !in steps.texts() })
        AppHarness.idleUntil(1)
        val chip = steps.clickables("Last 30 days").first().boundsInRoot
        val failures = steps.node("Payment failures").boundsInRoot
        // Today's point is the last one, at the chart's right end.
        steps.touch(chip.right - 5 * steps.density, (chip.bottom + failures.top) / 2)
        val today = SimpleDateFormat("MMM dd, yyyy").format(Date())
        assertTrue(steps.shows(today))
        assertTrue(steps.shows("1,500.00"))
    }

    /** Job 6: the failure breakdown lists each category with its count and the total; its own chip reloads it. */
    @Test
    fun theFailureBreakdownListsCategoriesAndItsChipReloadsIt() {
        repeat(2) { dashboard.addPayment(ORG_ID, "100.00", status = "failed", failureType = "insufficient_funds") }
        dashboard.addPayment(ORG_ID, "100.00", status = "failed", failureType = "card_declined")
        val steps = open()
        assertTrue(steps.shows("Insufficient funds"))
        assertTrue(steps.shows("Card declined") && steps.shows("Failed payments"))
        assertTrue(listOf("3", "2", "1").all { it in steps.texts() })
        steps.tap(steps.clickables("Last 30 days")[1])
        steps.click("Previous month")
        assertTrue(AppHarness.idleUntil { requests("dashboard/paymentfailurecategory").any { it.query["filter_by"] == "previous_month" } })
        assertTrue(steps.shows("No failure data available"))
        assertTrue(requests("dashboard/paymentsummary").all { it.query["filter_by"] == "last_30_days" })
    }

    /** Job 8: a recent payment opens its details. */
    @Test
    fun tappingARecentPaymentOpensItsDetails() {
        val id = server.payments.addPayment(ORG_ID, "500.00", customerName = "Asha")
        val steps = open()
        assertTrue(steps.shows("Asha", contains = true))
        steps.click("Asha", contains = true)
        assertTrue(steps.shows(id, contains = true))
        assertTrue(requests("payments/$id").isNotEmpty())
    }

    /** Job 9: "View all payments" opens the payments list, newest first (the page context it stores). */
    @Test
    fun viewAllPaymentsOpensTheListSortedByDateNewestFirst() {
        server.payments.addPayment(ORG_ID, "500.00", customerName = "Asha")
        val steps = open()
        assertTrue(steps.shows("View all payments"))
        steps.click("View all payments")
        assertTrue(steps.shows("₹500.00", contains = true))
        val list = requests("payments").last()
        assertEquals(SortColumn.DATE.value, list.query["sort_column"])
        assertEquals(SortOrder.DESCENDING.value, list.query["sort_order"])
    }

    /** Job 10: next and previous payouts show their dates; their amounts show once the eye is opened. */
    @Test
    fun payoutsShowTheirDatesAndTheirAmountsOnceShown() {
        server.payments.addPayment(ORG_ID, "1500.00")
        val paid = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }.timeInMillis
        dashboard.addPayout(ORG_ID, "500.00", date = paid)
        val steps = open()
        val shown = SimpleDateFormat("dd MMM yyyy")
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time
        assertTrue(steps.shows(shown.format(tomorrow)) && steps.shows(shown.format(Date(paid))))
        assertTrue("Next payout" in steps.texts() && "Previous payout" in steps.texts())
        assertFalse("500.00 INR" in steps.texts())
        steps.tap(steps.eye())
        assertTrue(steps.shows("500.00 INR"))
        assertEquals(2, steps.texts().count { it == "1,000.00 INR" })
    }

    /** Jobs 3, 4, 6, 7, 10: each section that fails to load says so in its own place. */
    @Test
    fun failedDashboardRequestsShowEachSectionsError() {
        for (path in listOf("paymentsummary", "paymentfailurecategory", "recentpayments", "payoutssummary")) {
            server.route("GET", "dashboard/$path") { server.error(500, "The server could not complete the request") }
        }
        val steps = open()
        for (error in listOf("Error loading balance", "Error loading chart", "Error loading failures", "Failed to load recent transactions")) {
            assertTrue(steps.shows(error))
        }
        assertEquals(2, steps.texts().count { it == "Error loading payouts" })
    }

    /** Job 11: pulling the card column down loads the sections again. */
    @Test
    fun pullingTheDashboardDownReloadsItsSections() {
        val steps = open()
        assertTrue(AppHarness.idleUntil { requests("dashboard/payoutssummary").isNotEmpty() && requests("dashboard/recentpayments").isNotEmpty() })
        AppHarness.idleUntil(1)
        val label = steps.node("Available balance").boundsInRoot
        steps.touch(label.center.x, label.top, dy = 400 * steps.density, steps = 20)
        assertTrue(AppHarness.idleUntil {
            listOf("paymentsummary", "paymentfailurecategory", "recentpayments", "payoutssummary").all { requests("dashboard/$it").size == 2 }
        })
    }

    /** Job 12: the org name in the header opens the organisation list. */
    @Test
    fun theHeadersOrgNameOpensTheOrganisationList() {
        server.orgs["1000002"] = org("1000002", "Second Merchant")
        val steps = open()
        steps.click(ORG_NAME)
        assertTrue(steps.shows("Second Merchant"))
        assertTrue(steps.shows("Select account"))
    }
}
