/*
 * Turns a failed integrity token request into an IAMToken carrying device_verification_failed,
 * with the exception as its trace, and resumes the waiting coroutine with it.
 */
package com.zoho.accounts.zohoaccounts

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RequestIntegrityTokenFailureListener(private val continuation: CancellableContinuation<IAMToken>) :
    OnFailureListener {
    override fun onFailure(exception: Exception) {
        val verificationFailed = IAMErrorCodes.device_verification_failed
        verificationFailed.trace = exception
        // Resumes only while the continuation is still active, so a cancelled or completed wait is
        // left alone.
        if (continuation.isActive) {
            continuation.resume(IAMToken(verificationFailed))
        }
    }
}
