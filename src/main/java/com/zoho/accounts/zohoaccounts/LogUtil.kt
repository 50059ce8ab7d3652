/*
 * Both logging methods take a Throwable and return without doing anything with it.
 */
package com.zoho.accounts.zohoaccounts

object LogUtil {
    @JvmStatic
    fun logError(ex: Throwable) {
    }

    @JvmStatic
    fun logWarning(ex: Throwable) {
    }
}
