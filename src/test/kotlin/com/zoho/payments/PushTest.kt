package com.zoho.payments

import android.content.Context
import android.net.ConnectivityManager
import com.google.firebase.messaging.FirebaseMessaging
import com.zoho.payments.AppHarness.app
import com.zoho.payments.core.fcm.FCMService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pushstandin.PushStandIn

/** Push messages (issue 17): FCM tokens kept by FCMService (job 1 = issue 3 job 15), and the start's
 *  silent verification with the stored id or a requested token (job 2 = issue 3 job 14 = issue 7 job 6). */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val server = AppHarness.server().start()

    @After
    fun tearDown() {
        PushStandIn.playServicesAvailable = true
        server.stop()
        stopKoin()
    }

    private fun servicePrefs() = app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)

    private fun storedId() = servicePrefs().getString("gcm_registration_id", null)

    /** Job 1: each new token is stored when signed in with Play services; dropped otherwise. */
    @Test
    fun newTokenIsKeptOnlyWhenSignedInWithPlayServices() {
        AppHarness.signIn()
        // The library hands this install's first token to the app's messaging service.
        val task = FirebaseMessaging.getInstance().token
        assertTrue(AppHarness.idleUntil { task.isComplete })
        val first = task.result
        assertEquals(first, storedId())
        val second = PushStandIn.newToken(app)
        assertEquals(second, storedId())

        val service = Robolectric.buildService(FCMService::class.java).create().get()
        PushStandIn.playServicesAvailable = false
        service.onNewToken("token-without-play-services")
        assertEquals(second, storedId())

        PushStandIn.playServicesAvailable = true
        AppHarness.signOut()
        service.onNewToken("token-signed-out")
        assertEquals(second, storedId())
    }

    /** Job 2: offline nothing; a stored id is verified silently; none stored → a token is requested and verified. */
    @Test
    fun startVerifiesSilentlyWithTheStoredIdElseWithANewToken() {
        AppHarness.signIn(orgId = null)
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        AppHarness.start()
        AppHarness.idleUntil(1)
        assertFalse(StartSteps.enhanced())

        connectivity.setActiveNetworkInfo(network)
        AppHarness.start()
        assertTrue(AppHarness.idleUntil { StartSteps.enhanced() })

        // A new sign-in (not yet enhanced) with no stored id: the start asks for a token first.
        AppHarness.signIn(orgId = null)
        servicePrefs().edit().remove("gcm_registration_id").commit()
        assertNull(storedId())
        AppHarness.start()
        assertTrue(AppHarness.idleUntil { StartSteps.enhanced() })
    }
}
