/*
 * Hands back the token it was built with, unchanged, when invoked.
 */
package com.zoho.accounts.zohoaccounts

internal class EnhanceTokenValid(private val token: IAMToken) {
    public suspend operator fun invoke(): IAMToken {
        return token
    }
}
