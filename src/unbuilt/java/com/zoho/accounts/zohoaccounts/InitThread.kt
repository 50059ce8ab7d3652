/*
 * Runs SDK start-up on a background thread: it loads the native library, then initializes the
 * database, the SDK and crypto, in that order.
 */
package com.zoho.accounts.zohoaccounts

class InitThread(val obj:IAMOAuth2SDKImpl) : Thread() {
    override fun run() {
        try {
            System.loadLibrary("native-iam-lib")
            DBHelper.initialize(obj.context)
            obj.initSdk()
            CryptoUtil.initialize(obj.context)

        } catch (e: UnsatisfiedLinkError) {
            // An UnsatisfiedLinkError is only logged, and every step after the one that failed is
            // skipped.
            LogUtil.logError(e)
        }
    }
}
