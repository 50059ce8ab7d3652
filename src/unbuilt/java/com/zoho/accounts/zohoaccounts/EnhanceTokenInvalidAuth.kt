/*
 * Yields an error token carrying invalid_authtoken, which enhanceToken returns when a fetched
 * token has no status.
 */
package com.zoho.accounts.zohoaccounts

internal class EnhanceTokenInvalidAuth {
    public suspend operator fun invoke(): IAMToken {
        return IAMToken(IAMErrorCodes.invalid_authtoken)
    }
}
