package com.zoho.payments

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: Robolectric creates the Application and MainActivity as Android
 * does, with the stand-in payments server running, and the first screen's texts are printed.
 * `-Dstart.signedIn=true` signs the local user in (organisation 1000001) first.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @After
    fun tearDown() = stopKoin().let { }

    @Test
    fun start() {
        val server = AppHarness.server().start()
        try {
            if (System.getProperty("start.signedIn") == "true") AppHarness.signIn(orgId = AppHarness.ORG_ID)
            val activity = AppHarness.start().get()
            AppHarness.idleUntil(10)
            println("First screen: " + AppHarness.texts(activity))
        } finally {
            server.stop()
        }
    }
}
