/*
 * Suspending scope extension that hands back the given IAMToken unchanged.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.integrityTokenLambda(wrapper: IAMToken): IAMToken {
    return wrapper
}
