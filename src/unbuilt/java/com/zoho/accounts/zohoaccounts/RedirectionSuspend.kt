/*
 * Routes a redirection token to the static redirectionListener, choosing handleSuccess or
 * handleError by its status.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.handleRedirectionResult(impl: IAMOAuth2SDKImpl, token: IAMToken?) {
    // A null listener or token throws NullPointerException before either handler runs.
    val listener = IAMOAuth2SDKImpl.redirectionListener!!
    if (token!!.status == IAMErrorCodes.OK) {
        listener.handleSuccess(token)
    } else {
        listener.handleError(token)
    }
}
