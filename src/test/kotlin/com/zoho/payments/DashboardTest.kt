package com.zoho.payments

import com.zoho.payments.AppHarness.ORG_ID
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.DashboardEndpoints

/** The dashboard (issue "Dashboard"): what the org's payments show on it after the start. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val server = AppHarness.server().start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun recentPaymentsAreToldAsSentencesFromTheServersPayments() {
        DashboardEndpoints.of(server).addPayment(ORG_ID, "1500.00", customerName = "Asha")
        AppHarness.signIn(orgId = ORG_ID)
        val activity = AppHarness.start().get()
        // The wait is 20 seconds because appmeta loads before the dashboard. On a timeout, the
        // next line prints what was shown instead.
        val shown = AppHarness.idleUntil(20) { AppHarness.texts(activity).any { "Asha" in it } }
        if (!shown) println("Dashboard shows: " + AppHarness.texts(activity))
        assertTrue(shown)
        assertTrue(server.requests.any { it.path == "dashboard/recentpayments" && it.accountId == ORG_ID })
    }
}
