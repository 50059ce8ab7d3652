/*
 * When a token arrives, this callback posts new_verify with the token's headers to the accounts
 * inactive-token endpoint. The result goes to handleHeaderResponse, and the request moves to an IO
 * coroutine when the callback runs on the main thread. Errors are forwarded to the shared
 * tokenCallback.
 */
package com.zoho.accounts.zohoaccounts

import android.net.Uri
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetHeaderCallback(private val activateTokenForHandshakeId: ActivateTokenForHandshakeId) : IAMTokenCallback() {
    override fun onToken(iamToken: IAMToken) {
        val headers = iamToken.headers
        val impl = activateTokenForHandshakeId.impl
        val params = HashMap<String, String>()
        params["new_verify"] = "true"
        if (IAMOAuth2SDKImpl.userData != null) {
            // X-Client-Id is added only when a user exists and its shouldSendClientId flag is set.
            if (IAMOAuth2SDKImpl.userData!!.shouldSendClientId) {
                headers["X-Client-Id"] = IAMConfig.getInstance().cid
            }
        }
        // Without a user, onError(no_user) is called and no request is made.
        val userData = IAMOAuth2SDKImpl.userData ?: return onError(IAMErrorCodes.no_user)
        val url = Uri.parse(userData.accountsUrl + "/oauth/v2/internal/inactive/token")
        val queryParams = HashMap<String, String?>()
        queryParams["handshakeId"] = null
        val finalUrl = URLUtils.appendQueryParams(url, queryParams).toString()
        if(Util.isMainThread()){
            GlobalScope.launch(Dispatchers.IO) {
                onHeaderFetchComplete(impl, finalUrl, params, headers)
            }
        } else {
            // Off the main thread, the request runs on the calling thread, and a null networking
            // instance passes null to handleHeaderResponse.
            val result = NetworkingUtil.getInstance(impl.context)?.request(finalUrl, params, headers)
            IAMOAuth2SDKImpl.handleHeaderResponse(result)
        }
    }

    override fun onComplete() {}

    override fun onError(errorCode: IAMErrorCodes) {
        // Nothing happens when tokenCallback is null.
        IAMOAuth2SDKImpl.tokenCallback?.onError(errorCode)
    }

}
