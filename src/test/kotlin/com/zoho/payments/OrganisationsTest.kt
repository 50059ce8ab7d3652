package com.zoho.payments

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.AppHarness.ORG_NAME
import com.zoho.payments.AppHarness.app
import com.zoho.payments.OrgDashSteps.Companion.kycPending
import com.zoho.payments.OrgDashSteps.Companion.org
import com.zoho.payments.OrgDashSteps.Companion.setupPending
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.zoho.`in`.pay.R
import com.zoho.payments.AppHarness.field
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Organisations (issue 8): jobs 2, 5, 6 and 7; jobs 1, 3 and 4 are in AccountsTest. */
@RunWith(RobolectricTestRunner::class)
class OrganisationsTest {
    private val server = AppHarness.server().start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun start(orgId: String?): OrgDashSteps {
        AppHarness.signIn(orgId = orgId)
        return OrgDashSteps(AppHarness.start().get())
    }

    /** Job 2: no account gives the empty-state view; a failed request shows the server's message instead of a list. */
    @Test
    fun anEmptyAccountListShowsTheEmptyStateAndAFailedOneItsError() {
        server.orgs.clear()
        val empty = start(orgId = null)
        assertTrue(empty.shows("No payments account found"))
        assertTrue(empty.shows("Create a payments account in the web app to start accepting payments."))
        server.orgs[ORG_ID] = org(ORG_ID, ORG_NAME)
        server.failureStatus = 500
        val failed = OrgDashSteps(AppHarness.start().get())
        assertTrue(failed.shows("The server could not complete the request", contains = true))
        assertFalse(ORG_NAME in failed.texts())
    }

    /** Job 5 (and job 6's account-gate entry): an org not set up leads to the account setup, one without KYC to the video KYC page. */
    @Test
    fun anOrgNotSetUpLeadsToAccountSetupAndOneWithoutKycToVideoKyc() {
        server.orgs["1000002"] = org("1000002", "Setup Pending", setupPending)
        server.orgs["1000003"] = org("1000003", "Kyc Pending", kycPending)
        val steps = start(orgId = null)
        assertTrue(steps.shows("Setup Pending"))
        steps.click("Setup Pending")
        assertTrue(steps.shows("Complete your account setup", 20))
        assertEquals("1000002", app.getSharedPreferences("ServicePrefs", 0).getString("org_id", null))
        // The gate page's "Switch account" opens the same list; the next org needs its video KYC.
        steps.click("Switch account")
        assertTrue(steps.shows("Kyc Pending"))
        steps.click("Kyc Pending")
        assertTrue(steps.shows("Complete your video KYC", 20))
        assertTrue(server.requests.any { it.path == "appmeta" && it.accountId == "1000003" })
    }

    /** Job 6: Settings → Switch account lists the orgs; choosing another ends on its dashboard, and requests carry its id. */
    @Test
    fun switchingOrganisationFromSettingsOpensTheNewOrgsDashboard() {
        server.orgs["1000002"] = org("1000002", "Second Merchant")
        val steps = start(orgId = ORG_ID)
        assertTrue(steps.shows("Home", 20))
        steps.click("Settings")
        steps.click("Switch account")
        assertTrue(steps.shows("Second Merchant"))
        // The current org's row is marked: its border is tinted, the other's is transparent; its card (UI kit job 6) is
        // tinted with the action colour at 5 %, the other's has the card colour.
        assertTrue(borderAlpha(steps, ORG_NAME) > 0f)
        assertEquals(0f, borderAlpha(steps, "Second Merchant"))
        assertEquals(Color(app.getColor(R.color.action_button_color)).copy(alpha = 0.05f), cardColor(steps, ORG_NAME))
        assertEquals(Color(app.getColor(R.color.new_card_bg)), cardColor(steps, "Second Merchant"))
        val before = server.requests.size
        steps.click("Second Merchant")
        assertTrue(steps.shows("Available balance", 20))
        assertTrue(steps.shows("Second Merchant"))
        assertFalse(ORG_NAME in steps.texts())
        assertEquals("1000002", app.accountManager.orgId)
        assertTrue(AppHarness.idleUntil { server.requests.drop(before).any { it.path == "dashboard/paymentsummary" } })
        assertTrue(server.requests.drop(before).all { it.path == "accounts" || it.accountId == "1000002" })
    }

    /** Issue 23: the org chosen next lists only its own payments, not the ones cached for the org before; and back. */
    @Test
    fun anotherOrganisationsPaymentsTabListsOnlyItsOwnPayments() {
        server.orgs["1000002"] = org("1000002", "Second Merchant")
        server.payments.addPayment(ORG_ID, "250.00")
        server.payments.addPayment("1000002", "700.00")
        val steps = start(orgId = ORG_ID)
        fun paymentsOf(name: String, own: String, other: String) {
            steps.click("Settings")
            steps.click("Switch account")
            assertTrue(steps.shows(name))
            steps.click(name)
            assertTrue(steps.shows("Available balance", 20))
            steps.click("Payments")
            assertTrue(steps.shows(own, contains = true))
            assertFalse(steps.texts().any { other in it })
        }
        assertTrue(steps.shows("Home", 20))
        steps.click("Payments")
        assertTrue(steps.shows("₹250.00", contains = true))
        paymentsOf("Second Merchant", "₹700.00", "₹250.00")
        paymentsOf(ORG_NAME, "₹250.00", "₹700.00")
    }

    private fun cardColor(steps: OrgDashSteps, name: String): Color =
        steps.clickables(name).last().layoutInfo.getModifierInfo().map { it.modifier }
            .first { it.javaClass.simpleName == "BackgroundElement" }.let { Color(it.field<Long>("color").toULong()) }

    private fun borderAlpha(steps: OrgDashSteps, name: String): Float =
        steps.clickables(name).last().layoutInfo.getModifierInfo().map { it.modifier }
            .first { it.javaClass.simpleName == "BorderModifierNodeElement" }
            .let { (it.javaClass.getMethod("getBrush").invoke(it) as SolidColor).value.alpha }

    /** Job 7: the first list's sign-out ends on the login screen; when the sign-out fails the try-again dialog shows. */
    @Test
    fun signOutFromTheListEndsOnTheLoginScreenAndAFailedOneAsksToTryAgain() {
        val steps = start(orgId = null)
        assertTrue(steps.shows(ORG_NAME))
        assertTrue(steps.shows("Sign out"))
        // Nobody is signed in any more: the SDK's logout fails.
        AppHarness.signOut()
        steps.click("Sign out")
        assertTrue(steps.shows("Something went wrong. Please try again later."))
        (IAMOAuth2SDK.getInstance(app) as IAMOAuth2SDKImpl).signIn()
        steps.click("Sign out")
        assertTrue(steps.shows("Sign in", 20))
        assertFalse(IAMOAuth2SDK.getInstance(app).isSignedIn())
    }
}
