/*
 * Sends a notification feedback request in the background. sendFeedbackForNotification launches on
 * IO, fetches auth headers from the SDK and sends to the URL only when an Authorization header is
 * present. getInstance keeps one lazily created handler and touches DBHelper on its first
 * creation.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MicsHandler: CoroutineScope {
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    fun sendFeedbackForNotification(sdkImpl: IAMOAuth2SDKImpl, url: String) {
        // Every launched coroutine is a child of the single Job in coroutineContext.
        launch {
            withContext(Dispatchers.IO) {
                val headers = sdkImpl.getAuthHeaders(null)
                if (headers.containsKey("Authorization")) {
                    // The headers from getAuthHeaders go with the request; a null NetworkingUtil
                    // instance or response skips the rest.
                    val response = NetworkingUtil.getInstance(null)?.send(url, headers)
                    withContext(Dispatchers.Main) {
                        // The status check result is not used further.
                        response?.let {
                            if (it.isSuccessful) {
                                it.responseJson.has("status")
                            }
                        }
                    }
                }
            }
        }
    }

    companion object{
        private var instance:MicsHandler? = null
        fun getInstance(appContext: Context):MicsHandler{
            if(instance == null){
                instance = MicsHandler()
                // DBHelper.getInstance runs only when the handler is first created, with that
                // call's context.
                DBHelper.getInstance(appContext)
            }
            return instance as MicsHandler
        }
    }

}
