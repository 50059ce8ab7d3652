// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zoho.accounts.zohoaccounts

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * When resumed, this continuation calls getIntegrityToken on the given SDK instance again, and its
 * completion is passed to the base class.
 */
internal class GetIntegrityTokenContinuation(
    private val context: IAMOAuth2SDKImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    var startTime: Long = 0
    var manager: IAMOAuth2SDKImpl? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing with Int.MIN_VALUE sets the sign bit and keeps the lower bits, so a label of 1
        // becomes Int.MIN_VALUE + 1.
        this.label = label or Int.MIN_VALUE
        return context.getIntegrityToken(null, 0, this)
    }
}
