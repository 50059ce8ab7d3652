/*
 * An internal suspend extension, callable across the module, that always throws
 * NullPointerException.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun IAMOAuth2SDKImpl.federatedSigninTokenLogin() {
    throw NullPointerException()
}
