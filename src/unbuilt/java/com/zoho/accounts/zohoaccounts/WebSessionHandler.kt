/*
 * Fetches a short-lived temporary token from the accounts server and opens account pages in
 * ChromeTabActivity with it. getTempToken builds its headers through the shared handler's
 * getHeaderForTempToken, posts the given token JSON to the ssokit token endpoint, and turns the
 * reply into an IAMToken: either a token that expires four minutes from now, or an error code.
 * openCloseAccountPage takes such a token, adds it as temp_token to the close-account URL and
 * passes the URL to openChromeTab. buildStateUrl and getStateFromRedirectUri build and read the
 * state query parameter.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil
import java.net.URI
import java.net.URLDecoder
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class WebSessionHandler{

    companion object{
        private var instance :WebSessionHandler? = null
        @JvmStatic
        fun getInstance():WebSessionHandler{
            // Creates the handler on the first call and returns that same object on later calls.
            if(instance  == null){
               instance = WebSessionHandler()
            }
            return instance!!
        }
        @JvmStatic
        fun openCloseAccountPage(handler: WebSessionHandler, context: Context, token:IAMToken) {
            // Only a token whose error code is OK opens the page; any other token returns without
            // launching anything.
            if(IAMErrorCodes.OK == token.errorCode) {
                IAMOAuth2SDKImpl.pendingCallback = null
                val accountUrl = URLUtils.getAccountsUrl(context, IAMOAuth2SDKImpl.currentlySignedInUser)
                val tempToken = token.getToken()
                var params = HashMap<String, String>()
                params.put("temp_token", tempToken)
                var redUrl = accountUrl + "/ssokit/closeaccount"
                // With accounts URL <accounts> and token T, the result is
                // <accounts>/ssokit/closeaccount?temp_token=T.
                var inUrl = URLUtils.appendQueryParams(Uri.parse(redUrl), params).toString()
                openChromeTab(context, inUrl)
            }
        }
        @JvmStatic
        fun openChromeTab(context: Context, inUrl: String) {
            val intent = Intent(context, ChromeTabActivity::class.java)
            intent.putExtra("com.zoho.accounts.url", inUrl)
            intent.putExtra("com.zoho.accounts.url.state.parameter", false)
            intent.putExtra("com.zoho.accounts.color", -2)
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
            // not an Activity, so callers may pass an application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            var chromeTabUtil = ChromeTabUtil()
            chromeTabUtil.startActivityFromContext(context, intent)
        }
        @JvmStatic
        suspend fun getTempToken(handler: WebSessionHandler, context: Context?, inputUser: UserData, tokenObj: JSONObject,
                                 store: Boolean, service: String):IAMToken {
            var url = URLUtils.getAccountsUrl(context, IAMOAuth2SDKImpl.currentlySignedInUser)
            val reqUrl: String = Uri.parse(url + "/api/v1/ssokit/token").toString()
            val json = JSONObject()
            json.put("token", tokenObj)

            // The context parameter is nullable, but this line throws a NullPointerException when
            // it is null.
            var inWebApi = IAMOAuth2SDKImpl.getInstance(context!!)
            val headers: MutableMap<String?, String?> = handler.getHeaderForTempToken(context, inputUser)
            // When the headers lack Authorization, no request is sent and the method falls through
            // to the invalid_authtoken result at the end.
            if (headers.containsKey("Authorization")) {
                val networkingUtil: NetworkingUtil? = NetworkingUtil.getInstance(context)
                // If NetworkingUtil.getInstance returns null, the !! throws instead of returning
                // an error token.
                val r: IAMNetworkResponse = networkingUtil?.let {
                    val body: RequestBody = json.toString().toRequestBody(it.mediaType)
                    it.post(reqUrl, body, headers)
                }!!
                val responseJson: JSONObject? = r.json
                var isSuccessful: Boolean = r.isSuccess()

                // Counts as success only when the request succeeded, the body has a message, there
                // is no errors key, and status_code is not "500". The message holds the token.
                if (isSuccessful && responseJson!!.has("message") && !responseJson.has("errors") &&
                    responseJson.optString("status_code") != "500"
                ) {
                    val token = responseJson.optString("message")
                    val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
                    // The expiry is computed on the device as now plus four minutes; the server
                    // reply does not set it.
                    calendar.add(Calendar.MINUTE, 4)
                    // With store set: no existing TT row inserts a new one; exactly one row is
                    // updated in place; two or more rows lead to another insert.
                    if (store) {
                        val user = inputUser.userId
                        val expirationTime = calendar.timeInMillis
                        val dbHelper: DBHelper = IAMOAuth2SDKImpl.dbHelper!!
                        val tempToken = DBHelper.tokenTable().findToken(user, "TT")
                        if (tempToken == null) {
                            DBHelper.saveToken(user, "-1", "TT", token, expirationTime, "", service)
                        } else {
                            val tokens = DBHelper.tokenTable().getTokens(user, "TT")
                            if (tokens.size != 1) {
                                DBHelper.saveToken(user, "-1", "TT", token, expirationTime, "", service)
                            } else {
                                DBHelper.tokenTable().updateToken(expirationTime, user, token, service)
                            }
                        }
                    }
                    // The returned token carries the same local expiry and type "AT", whether or
                    // not it was stored.
                    return IAMToken(InternalIAMToken(calendar.timeInMillis, token,  "-1", "AT"))
                } else {

                    return if (responseJson == null) {
                        // A reply with no JSON body reuses the network layer's error code, or
                        // null_pointer_exception when there is none, and attaches its exception.
                        val errorResponse: IAMErrorCodes = r.getErrorCode() ?: IAMErrorCodes.null_pointer_exception
                        errorResponse.exception = r.exception
                        IAMToken(errorResponse)
                    } else if (responseJson.has("errors")) {
                        val errorCode: IAMErrorCodes = IAMErrorCodes.invalid_external_url
                        // invalid_external_url is returned only when the server message equals
                        // that code's own message. Any other errors reply becomes
                        // temp_token_not_available.
                        if (errorCode.getMessage() == responseJson.optString("message")) {
                            errorCode.exception = Throwable("Temp Token not available")
                            IAMToken(errorCode)
                        } else {
                            val temp_token_not_available: IAMErrorCodes = IAMErrorCodes.temp_token_not_available
                            temp_token_not_available.exception = Throwable("Temp Token not available")
                            IAMToken(temp_token_not_available)
                        }
                    } else {
                        val temp_token_not_available: IAMErrorCodes = IAMErrorCodes.temp_token_not_available
                        temp_token_not_available.exception = Throwable("Temp Token not available")
                        IAMToken(temp_token_not_available)
                    }
                }
            }
            val invalid_authtoken: IAMErrorCodes = IAMErrorCodes.invalid_authtoken
            invalid_authtoken.exception = Throwable("Invalid header")
            return IAMToken(invalid_authtoken)
        }
        @JvmStatic
        fun buildStateUrl(context: Context?): String {
            val oauth2 = IAMOAuth2SDK.getInstance(context)
            val callPendingKey = oauth2.getStringResource(context!!, -1)
            val authUrl = IAMConfig.getConfig().authUrl
            // The result is authUrl followed by ?state= and the key, added as it is without
            // encoding.
            val sb = StringBuilder(authUrl)
            sb.append("?state=")
            sb.append(callPendingKey)
            return sb.toString()
        }
        @JvmStatic
        fun getStateFromRedirectUri(jsonObject: JSONObject): String {
            var state = ""
            // optString returns an empty string for a missing key, which parses to a URI with no
            // query, so the result is an empty state.
            val redirectUrl = jsonObject.optString("redirect_uri")
            if (redirectUrl != null) {
                val uri = URI(redirectUrl)
                val query = uri.query
                if (query != null) {
                    // Removes the "state=" text and URL-decodes the rest of the query. For
                    // example, "state=abc" gives "abc", and "state=abc&x=1" gives "abc&x=1".
                    var decodedParameter = URLDecoder.decode(query.replace("state=", ""), "UTF-8")
                    state = decodedParameter
                }
            }
            return state
        }
    }

    /**
     * Starts from the user's auth headers, which getTempToken expects to contain Authorization. It
     * then adds X-Client-Id and merges Util's header params, which replace any existing keys with
     * the same names.
     */
    suspend fun getHeaderForTempToken(context: Context?, inputUser: UserData): MutableMap<String?, String?> {
        val iamOAuth2SDKImpl = IAMOAuth2SDKImpl.getInstance(context!!)
        val headers: MutableMap<String?, String?> = iamOAuth2SDKImpl.getAuthHeaders(inputUser)
        val authConfig: IAMConfig =  IAMConfig.getConfig()
        headers.put("X-Client-Id", authConfig.getClientId())
        val headerParams: HashMap<String, String> = Util.getHeaderParam(context)
        headers.plusAssign(headerParams)
        return headers
    }
}
