package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends until both steps finish, and a failed fetch skips the enhance step.
 */
internal suspend fun handleRedirection3(obj:IAMOAuth2SDKImpl){
    // Fetch the token off the main thread, then hand it over on the main thread
    val handleRedirection3Response = withContext(Dispatchers.IO){ handleRedirection3Response(obj) }
    withContext(Dispatchers.Main) {
        handleRedirection3Enhance(obj,handleRedirection3Response)
    }
}
