/*
 * Holds a fixed list of two canAuthenticate() result codes and a helper that returns that check's
 * raw result for an activity.
 */
package com.zoho.applock

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager

object AppLockAuthenticators {
    // Result codes of BiometricManager.canAuthenticate()
    val AUTHENTICATOR_TYPES: List<Int> = listOf(
        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED,
        BiometricManager.BIOMETRIC_SUCCESS
    )

    object BiometricAvailability {
        // The code comes back unchanged, so a caller can test it against AUTHENTICATOR_TYPES:
        // BIOMETRIC_ERROR_NONE_ENROLLED is in the list, but other error codes are not.
        fun canAuthenticate(context: AppCompatActivity): Int {
            val biometricManager = BiometricManager.from(context)
            return biometricManager.canAuthenticate()
        }
    }
}
