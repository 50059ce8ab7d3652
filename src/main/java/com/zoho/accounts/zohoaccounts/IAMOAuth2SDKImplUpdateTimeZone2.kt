package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend block type so an instance can be passed to a coroutine builder.
 */
internal class IAMOAuth2SDKImplUpdateTimeZone2 : suspend (CoroutineScope) -> Unit {

    // Every entry point fails with a NullPointerException
    init {
        throw NullPointerException()
    }

    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
