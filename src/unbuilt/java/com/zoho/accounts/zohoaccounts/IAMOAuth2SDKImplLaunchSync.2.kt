package com.zoho.accounts.zohoaccounts

import android.content.Context
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IAMOAuth2SDKImpl.launchSync(
    handler: AccountsHandler,
    context: Context,
    token: IAMToken,
    data: UserData
) {
    // The sync request runs on the caller's dispatcher. Only the handling of its response moves to
    // the main thread.
    val response: IAMNetworkResponse = handler.performSync(context, token, data)
    withContext(Dispatchers.Main) {
        syncWithResponse(context, response, token, data)
    }
}
