/*
 * Wraps an IAMOAuth2SDKImpl; invokeSuspend records its argument in result and returns
 * outer.getNonceForIntegrity(null).
 */
package com.zoho.accounts.zohoaccounts

internal class NonceForIntegrityContinuation(
    val outer: IAMOAuth2SDKImpl
) {
    var sdkImpl: IAMOAuth2SDKImpl? = null
    var userData: UserData? = null

    var result: Any? = null
    var label = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit, so a label of 0 becomes Int.MIN_VALUE.
        label = label or Int.MIN_VALUE
        return outer.getNonceForIntegrity(null)
    }
}
