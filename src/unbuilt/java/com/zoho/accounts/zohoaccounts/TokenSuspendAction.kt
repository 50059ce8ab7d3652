/*
 * Holds an SDK, user and token; invokeSuspend passes them to handleTokenResult.
 */
package com.zoho.accounts.zohoaccounts

internal class TokenSuspendAction(
    val impl: IAMOAuth2SDKImpl,
    val userData: UserData,
    val iamToken: IAMToken,
) {
    fun invokeSuspend() {
        impl.handleTokenResult(userData, iamToken)
    }
}
