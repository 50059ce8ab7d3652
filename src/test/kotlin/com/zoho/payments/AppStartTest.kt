package com.zoho.payments

import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.AppHarness.ORG_NAME
import com.zoho.payments.AppHarness.idleUntil
import com.zoho.payments.AppHarness.texts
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
    private val server = AppHarness.server().start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun signedOutStartShowsTheLoginScreenWithoutAppMeta() {
        val activity = AppHarness.start().get()
        assertTrue(idleUntil { "Get started" in texts(activity) })
        assertTrue(server.requests.isEmpty())
    }

    @Test
    fun signedInWithoutOrgShowsTheOrganisationList() {
        AppHarness.signIn(orgId = null)
        val activity = AppHarness.start().get()
        assertTrue(idleUntil { ORG_NAME in texts(activity) })
        assertTrue(server.requests.none { it.path == "appmeta" })
    }

    @Test
    fun signedInWithoutAppLockAsksToEnableIt() {
        AppHarness.signIn(orgId = null, lockSet = false)
        val activity = AppHarness.start().get()
        assertTrue(idleUntil { "Enable app lock" in texts(activity) })
    }

    @Test
    fun signedInWithOrgLoadsAppMetaThenShowsTheDashboard() {
        AppHarness.signIn(orgId = ORG_ID)
        val activity = AppHarness.start().get()
        assertTrue(idleUntil(20) { ORG_NAME in texts(activity) })
        assertEquals(ORG_NAME, AppConfig.appMeta?.companyName)
        assertTrue(server.requests.any { it.path == "appmeta" && it.accountId == ORG_ID })
    }

    @Test
    fun appMetaFailureShowsTheErrorScreen() {
        server.failureStatus = 500
        AppHarness.signIn(orgId = ORG_ID)
        val activity = AppHarness.start().get()
        assertTrue(idleUntil(20) { "Unable to load details" in texts(activity) })
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }
}
