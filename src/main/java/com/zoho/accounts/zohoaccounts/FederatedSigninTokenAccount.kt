/*
 * A private suspend extension on IAMOAuth2SDKImpl; calling it always throws NullPointerException.
 */
package com.zoho.accounts.zohoaccounts

private suspend fun IAMOAuth2SDKImpl.federatedSigninTokenAccount() {
    throw NullPointerException()
}
