/*
 * Decides whether a launch sync should run for one user. The private launchSync checks the stored
 * per-user app version and SDK version and limits how often retries happen. The internal
 * launchSync performs the sync and then applies its response on Main.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * The mutex keeps concurrent calls from reading and resetting the same per-user counters at the
 * same time. The finally block unlocks it on every path, including the early return.
 */
private suspend fun IAMOAuth2SDKImpl.launchSync(mutex: Mutex, currentUserZuid: String, iamToken: IAMToken?, currentUser: UserData) {
    mutex.lock()
    try {
        // If h is null the whole check is null, so nothing runs and DBHelper is not touched.
        if ((if (IAMOAuth2SDKImpl.h != null) DBHelper.j(DBHelper.c.y().a(currentUserZuid)) else null) != null && Util.n(iamToken)) {
            val currentAppVersion = Util.d(d)
            var shouldProceed = false
            val lastAppVersion: String? = PreferenceHelper.b(
                d,
                String.format(
                    Locale.ENGLISH,
                    "%s_%s",
                    currentUserZuid,
                    "app_version"
                )
            )

            val lastSSOKitVersion: String? =
                d!!.getSharedPreferences("iamlib.properties", Context.MODE_PRIVATE)
                    .getString(
                        String.format(
                            Locale.ENGLISH,
                            "%s_%s",
                            currentUserZuid,
                            "ssokit_version"
                        ), null
                    )

            // Example: if the stored app version matches the current one and the stored kit
            // version is "6.4.6-beta9", this is false and nothing runs. A missing stored kit
            // version is treated as a change.
            shouldProceed = if (!currentAppVersion.equals(lastAppVersion) || lastSSOKitVersion != "6.4.6-beta9") {
                true
            } else {
                shouldProceed
            }
            if (shouldProceed) {
                // The attempt count is keyed by the bare zuid and defaults to 0. The start time
                // defaults to -1.
                val launchSyncAttemptCount: Int = PreferenceHelper.c(d)
                    .getInt(currentUserZuid, 0)

                val launchSyncStartTime: Long = PreferenceHelper.c(d)
                    .getLong(String.format(
                        Locale.ENGLISH,
                        "%s_%s",
                        currentUserZuid,
                        "launch_sync_start_time"
                    ), -1L)

                // With counts 0 to 9, w runs at once with no time check.
                if (launchSyncAttemptCount < 10) {
                    IAMOAuth2SDKImpl.w(d!!, this, iamToken, currentUser)
                } else {
                    // Reads the global ssokit_version key first and falls back to the per-zuid
                    // key.
                    val cache = PreferenceHelper.c(d).getString("ssokit_version", null) ?: PreferenceHelper.c(d).getString(String.format(
                        Locale.ENGLISH,
                        "%s_%s",
                        currentUserZuid,
                        "ssokit_version"
                    ), null)

                    // This key is built from currentUser.l, not from currentUserZuid.
                    val storedVersion = PreferenceHelper.c(d).getString(String.format(
                        Locale.ENGLISH,
                        "%s_%s",
                        currentUser.l,
                        "launch_sync_refresh"
                    ), null)

                    // True when neither stored version matches the current SDK version
                    val isVersionUpdated = !(cache == "6.4.6-beta9" || storedVersion == "6.4.6-beta9")

                    // An unset start time of -1 makes the difference roughly the current epoch
                    // time, so it always counts as expired. The limit is 60*60*1000 = 3,600,000
                    // ms.
                    val hasSessionExpired = System.currentTimeMillis() - launchSyncStartTime >= 60 * 60 * 1000

                    // After too many attempts, wait an hour unless the SDK version changed
                    if (!isVersionUpdated) {
                        if (!hasSessionExpired) {
                            // This early return still unlocks the mutex through finally.
                            return
                        }
                    }

                    // Storing the version here means later throttled runs see no update and must
                    // wait out the hour.
                    if (isVersionUpdated) {
                        PreferenceHelper.f(
                            d,
                            String.format(
                                Locale.ENGLISH,
                                "%s_%s",
                                currentUser.l,
                                "launch_sync_refresh"
                            ),
                            "6.4.6-beta9"
                        )
                    }

                    // The count goes back to 0 and the start time to -1, so the next call takes
                    // the under-10 path again.
                    PreferenceHelper.c(d).edit().putInt(currentUserZuid, 0).apply()
                    PreferenceHelper.c(d).edit().putLong(
                        String.format(
                            Locale.ENGLISH,
                            "%s_%s",
                            currentUserZuid,
                            "launch_sync_start_time"
                        ), -1L).apply()

                    IAMOAuth2SDKImpl.w(d!!, this, iamToken, currentUser)
                }
            }
        }
    } finally {
        mutex.unlock()
    }
}

/**
 * Runs performSync on the caller's dispatcher and then passes its response to syncWithResponse on
 * Main.
 */
internal suspend fun IAMOAuth2SDKImpl.launchSync(
    handler: AccountsHandler,
    context: Context,
    token: IAMToken,
    data: UserData
) {
    val response: IAMNetworkResponse = handler.performSync(context, token, data)
    withContext(Dispatchers.Main) {
        syncWithResponse(context, response, token, data)
    }
}
