package com.zoho.payments.core.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.payments.AppDelegate

import z8.b_2
import z8.c_2

class FCMService : FirebaseMessagingService()
{
    override fun d(token: String) {
        val context = AppDelegate.AppDelegateAccess.getInstance()
        val appDelegate = AppDelegate.AppDelegateAccess.getInstance()

        // The token is saved only when both checks pass. Otherwise it is dropped.
        if (IAMOAuth2SDK.getInstance(appDelegate).j() && b_2.c.b(context, c_2.a) == 0) {
            val sp = getSharedPreferences("ServicePrefs", MODE_PRIVATE)
            val edit = sp.edit()
            edit.putString("gcm_registration_id", token)
            // apply writes in the background, and each new token overwrites the last one.
            edit.apply()
        }
    }
}
