package com.zoho.payments

import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.AppHarness.ORG_NAME
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The app's start (issue "The app starts"): which first screen each state of the app leads to. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a freshly started server whose
     * requests list holds only that test's calls.
     */
    private val server = AppHarness.server().start()

    @After
    fun tearDown() {
        server.stop()
        // Starting the app starts Koin globally, and Koin refuses a second start, so the context
        // must be stopped after every test.
        stopKoin()
    }

    @Test
    fun signedOutStartShowsTheLoginScreenWithoutAppMeta() {
        AppHarness.signOut()
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, "Get started"))
        // Signed out, the start makes no request at all, because appmeta is only loaded for a
        // chosen org.
        assertTrue(server.requests.isEmpty())
    }

    @Test
    fun signedInWithoutOrgShowsTheOrganisationList() {
        AppHarness.signIn(orgId = null)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, ORG_NAME))
        // With no org chosen there is no account to load appmeta for, so only the org list is
        // fetched.
        assertTrue(server.requests.none { it.path == "appmeta" })
    }

    @Test
    fun signedInWithoutAppLockAsksToEnableIt() {
        AppHarness.signIn(orgId = null, lockSet = false)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, "Enable app lock"))
    }

    @Test
    fun signedInWithOrgLoadsAppMetaThenShowsTheDashboard() {
        AppHarness.signIn(orgId = ORG_ID)
        val activity = AppHarness.start().get()
        // The wait is 20 seconds because appmeta must load before the dashboard shows the org's
        // name.
        assertTrue(AppHarness.shows(activity, ORG_NAME, 20))
        assertEquals(ORG_NAME, AppConfig.appMeta?.companyName)
        assertTrue(server.requests.any { it.path == "appmeta" && it.accountId == ORG_ID })
    }

    @Test
    fun appMetaFailureShowsTheErrorScreen() {
        // This is set before the start, so the very first appmeta request fails.
        server.failureStatus = 500
        AppHarness.signIn(orgId = ORG_ID)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, "Unable to load details", 20))
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }
}
