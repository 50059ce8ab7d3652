package com.zoho.payments.ui.applock

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.payments.session.PaymentsUtil

/**
 * Started with NEW_TASK when the passcode is forgotten or the attempt limit is reached; never locked itself
 * (AppLockConfig.activityClasses). Signs the user out and clears the local data as the error screen's
 * Logout does; PaymentsUtil then restarts MainActivity, which shows the login screen.
 */
class AppForceLogoutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentsUtil.performLogout(this)
    }
}
