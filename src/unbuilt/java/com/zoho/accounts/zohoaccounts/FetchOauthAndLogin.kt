/*
 * Sends a token-endpoint request and, when both an access token and a refresh token come back,
 * stores any returned device ID and data-center locations. It then passes the wrapped token to
 * saveTokenAndFetchUser, together with a FetchOauthAndLoginListener that carries the refresh
 * token, code verifier and client ID. Every failure is reported through notifyFailure, keyed by
 * client ID.
 */
package com.zoho.accounts.zohoaccounts

import android.util.Base64
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil

internal fun fetchOauthAndLogin(
    impl: IAMOAuth2SDKImpl,
    tokenEndPoint: String,
    params: HashMap<String, String>,
    headers: HashMap<String, String>,
    action: String,
    redirectURL: String,
    fallbackUrl: String,
    clientID: String,
    codeVerifier: String
) {
    // A null NetworkingUtil instance makes networkResponse null, and the `!!` checks below then
    // throw instead of reporting a failure.
    val networkResponse = NetworkingUtil.getInstance(impl.context)?.request(tokenEndPoint, params, headers)

    if (networkResponse!!.success!!) {
        val response = networkResponse.body
        // Both tokens must be present, so a body that has only an access_token goes to the failure
        // branch.
        if (response!!.has("access_token") && response.has("refresh_token")) {
            val refreshToken = response.optString("refresh_token")
            val apiDomain = response.optString("api_domain")
            val token = InternalIAMToken(
                (System.currentTimeMillis() + response.optLong("expires_in")),
                response.optString("access_token"),
                action,
                "AT",
                "", apiDomain
            )
            // A device ID from the server is saved only when none is stored yet, so an existing ID
            // is never overwritten.
            if (response.has("deviceId")) {
                val devId = DeviceIDHelper.getDeviceId(impl.context)
                if (devId == null) {
                    DeviceIDHelper.saveDeviceId(impl.context, response.optString("deviceId"))
                }
            }
            var dcLocations: String? = null
            val respHeaders = networkResponse.headers
            // The locations come from the body's dc_locations array first. The X-Location-Meta
            // header is read only when the body lacks that key, so a present but non-array value
            // leaves dcLocations null.
            if (response.has("dc_locations")) {
                val locationsArray = response.optJSONArray("dc_locations")
                if (locationsArray != null) {
                    dcLocations = locationsArray.toString()
                }
            } else if (respHeaders != null && respHeaders.size > 0) {
                val encodedResponse = respHeaders["X-Location-Meta"]
                if (encodedResponse != null) {
                    // The header value is Base64 text, and its decoded bytes become a string in
                    // the platform default charset.
                    val bytes = Base64.decode(encodedResponse, Base64.DEFAULT)
                    dcLocations = String(bytes)
                }
            }
            // saveTokenAndFetchUser receives the IAMToken wrapper, while the listener keeps the
            // internal token alongside the refresh token.
            val finalToken = IAMToken(token)

            val finalTokens = token
            val userProcessorFinal = FetchOauthAndLoginListener(
                dcLocations,
                impl,
                refreshToken,
                finalTokens,
                codeVerifier,
                clientID,
                fallbackUrl
            )
            impl.saveTokenAndFetchUser(finalToken, redirectURL, fallbackUrl, userProcessorFinal, true)
        } else {
            // When the error field is missing, an empty string is passed to Util.toErrorCode.
            val error = if (response.has("error")) response.optString("error") else ""
            IAMOAuth2SDKImpl.notifyFailure(clientID, Util.toErrorCode(error))
        }
    } else {
        IAMOAuth2SDKImpl.notifyFailure(clientID, networkResponse.errorCode)
    }
}
