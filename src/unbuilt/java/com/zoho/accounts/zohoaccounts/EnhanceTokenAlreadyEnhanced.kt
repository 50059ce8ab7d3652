/*
 * Yields an error token carrying scope_already_enhanced, with no fetch or storage access.
 */
package com.zoho.accounts.zohoaccounts

internal class EnhanceTokenAlreadyEnhanced() {
    public suspend operator fun invoke(): IAMToken {
        return IAMToken(IAMErrorCodes.scope_already_enhanced)
    }

}
