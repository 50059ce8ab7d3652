/*
 * Handles a successful integrity request by casting the result to d_2 and resuming the waiting
 * coroutine with an OK IAMToken built from its a() value.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RequestIntegrityTokenSuccessListener(private val continuation: CancellableContinuation<IAMToken>) :
    (Any?) -> Unit {
    override fun invoke(response: Any?) {
        // A result of any other type throws ClassCastException here, before the continuation is
        // touched.
        response as com.google.android.play.core.integrity.d_2
        if (continuation.isActive) {
            continuation.resume(IAMToken(response.a(), IAMErrorCodes.OK, 0))
        }
    }
}
