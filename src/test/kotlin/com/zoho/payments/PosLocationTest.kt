/*
 * Checks that the POS add-address form's Use current location button fills the address from the
 * device's last known location and a geocoded address, or shows a toast saying why it cannot. The
 * app is signed in, taken to the Terminal tab and navigated straight to checkout, and the form is
 * opened there. Robolectric shadows supply the permission, the location manager's last fix and the
 * permission request, while LocationStandIn.addresses holds what the lookup finds. The steps run
 * in one test because each error case changes the state left by the case before it.
 */
package com.zoho.payments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.AppHarness.ORG_NAME
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes
import locationstandin.LocationStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Issue 13 job 17: the add-address form fills itself from the device's current location. */
@RunWith(RobolectricTestRunner::class)
class PosLocationTest {
    private val server = AppHarness.server().start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * A GPS fix stamped with the current elapsed-realtime clock, so it has no age at the time of
     * the check.
     */
    private fun location(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /**
     * True once the latest toast reads exactly the text, within idleUntil's default wait.
     */
    private fun toasted(text: String) = AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun useCurrentLocationFillsTheAddressOrTellsWhyItCannot() {
        AppHarness.signIn(orgId = ORG_ID)
        // The terminal_intro_screen flag is saved before start; the Terminal tab is then expected
        // to show Your devices.
        AppHarness.app.getSharedPreferences("ServicePrefs", 0).edit().putBoolean("terminal_intro_screen", true).commit()
        val activity = AppHarness.start().get()
        val ui = PosSteps(activity)
        assertTrue(ui.shows(ORG_NAME, 20))
        ui.click("Terminal")
        assertTrue(ui.shows("Your devices"))
        // Opens checkout directly with one item in the cart, without going through the product
        // screens.
        ui.navigate(TerminalRoutes.CheckoutScreen("android_pos", "Android POS", "₹9,999.00", "9999.00", "0.18", "18%", "INR", 1))
        assertTrue(ui.shows("Your cart (1)"))
        ui.click("Address")
        ui.click("+ Address")
        assertTrue(ui.shows("Location name"))
        // Waits until the form has requested states before the location steps begin.
        assertTrue(AppHarness.idleUntil { server.requests.any { it.path == "states" } })

        val app = shadowOf(AppHarness.app)
        val locations = shadowOf(AppHarness.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, location(22.5526, 88.3520))
        // The only address on offer lies within a thousandth of a degree of the first fix.
        LocationStandIn.addresses += Address(Locale.ENGLISH).apply {
            setAddressLine(0, "2 Park Street")
            locality = "Kolkata"
            adminArea = "West Bengal"
            postalCode = "700016"
            latitude = 22.5527
            longitude = 88.3521
        }
        ui.click("Use current location")
        assertTrue(ui.shows("2 Park Street") && ui.shows("Kolkata") && ui.shows("700016") && ui.shows("West Bengal"))
        // The filled pin is checked as a typed one is.
        assertTrue(AppHarness.idleUntil { server.requests.any { it.path == "terminal/service/availability" && it.query["pin_code"] == "700016" } })

        // Error paths: nothing near the location, no location at all, no permission at the time of the request.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, location(19.0760, 72.8777))
        // The second fix is far from the only address on offer, so the lookup finds nothing.
        ui.click("Use current location")
        assertTrue(toasted("Address not found"))
        // A null last known location gives the no-location toast.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        ui.click("Use current location")
        assertTrue(toasted("Unable to get your location"))
        app.denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ui.click("Use current location")
        // With the permission denied, the tap asks for fine location, and the request is read back
        // from the activity's shadow.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The result passed in says granted while the application's shadow still holds the
        // permission as denied; the expected toast is the permission-required one.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()
        assertTrue(toasted("Location permission is required to get your address"))
    }
}
