/*
 * Suspending CoroutineScope extension whose body only throws a NullPointerException.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.remoteLoginKeyResponse() {
    throw NullPointerException()
}
