/*
 * Saves a refreshed push token to the ServicePrefs preferences under gcm_registration_id. The
 * token is saved only when a user is signed in and Google Play services report SUCCESS; otherwise
 * it is dropped.
 */
package com.zoho.payments.core.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.payments.AppDelegate

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight

class FCMService : FirebaseMessagingService()
{
    override fun onNewToken(token: String) {
        val context = AppDelegate.getInstance()
        val appDelegate = AppDelegate.getInstance()

        if (IAMOAuth2SDK.getInstance(appDelegate).isSignedIn() &&
            GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(
                context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
            ) == ConnectionResult.SUCCESS) {
            val sp = getSharedPreferences("ServicePrefs", MODE_PRIVATE)
            val edit = sp.edit()
            edit.putString("gcm_registration_id", token)
            // apply() commits the edit to memory at once and writes to disk in the background.
            edit.apply()
        }
    }
}
