/*
 * Completes a login once user details have been fetched. It rejects accounts outside the
 * enterprise whitelist. Otherwise it stores the user with its refresh, access and client secret
 * tokens and reports the result under requestId. When the fetch fails because the user is already
 * logged in, it revokes the new refresh token and fetches a token for the stored user instead.
 * That outcome goes to FetchOauthFailureCallback.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context

class FetchOauthUserFetchListener(
    private val authToken: String?,
    private val sdkImpl: IAMOAuth2SDKImpl,
    private  val refreshToken: String,
    private val token: InternalIAMToken,
    private val clientSecret: String,
    private val requestId: String,
    private  val ownerId: String?
) : UserData.UserFetchListener {
    override fun onUserFetched(userData: UserData) {
        userData.authToken = authToken
        val refreshToken = refreshToken
        val IAM_OAUTH_LISTENER = IAMOAuth2SDKImpl.tokenCallback
        val accessToken = token
        val context: Context? = sdkImpl.context
        val accountName = userData.accountName
        val zuid = userData.zuid
        val iamConfig = IAMConfig.instance
        val whitelistedIds = iamConfig.whitelistedAccountIds
        val isEnterpriseAllowed = iamConfig.isEnterpriseAllowed
        // Rejection applies only when enterprise mode is on and a whitelisted id is set. The id is
        // compared case-insensitively, so, for example, ABC matches abc.
        if (isEnterpriseAllowed && whitelistedIds != null && !whitelistedIds.equals(
                userData.accountId,
                ignoreCase = true
            )
        ) {
            val handler =
                AccountsHandler.getInstance(
                    context
                )
            // The refresh token just issued is revoked before UNAUTHORISED_USER is reported.
            handler.revokeRefreshToken(accountName, refreshToken, null)
            IAMOAuth2SDKImpl.notifyFailure(
                requestId,
                IAMErrorCodes.UNAUTHORISED_USER
            )
        } else if (zuid == null) {
            val error = Util.getNoUserErrorCode("ZUID is null from User info - checkAddAndLoginUser")
            IAMOAuth2SDKImpl.notifyFailure(requestId, error)
        } else {
            val accessToken1 = accessToken.token
            val expiresIn = accessToken.expiresIn
            val apiDomain = accessToken.apiDomain
            // The user is removed and added again, and its stored row is then marked enabled.
            IAMOAuth2SDK.getInstance(context).removeUser(userData)
            IAMOAuth2SDKImpl.dbHelper!!.addUser(userData)
            val user =
                DBHelper.database.users.findByZuid(zuid)
            if (user != null) {
                user.enabled = 1
                DBHelper.database.users.update(user)
            }
            // The refresh and client secret tokens are saved with -1 as expiry, while the access
            // token gets the server's expiresIn and apiDomain. The client secret is stored under
            // the SDK scopes rather than the user's.
            IAMOAuth2SDKImpl.dbHelper!!.saveToken(
                -1L,
                zuid,
                userData.scopes,
                "RT",
                refreshToken,
                ""
            )
            IAMOAuth2SDKImpl.dbHelper!!.saveToken(
                expiresIn,
                userData.zuid,
                userData.scopes,
                "AT",
                accessToken1,
                apiDomain
            )
            IAMOAuth2SDKImpl.dbHelper!!.saveToken(
                -1L,
                zuid,
                sdkImpl.scopes,
                "CS",
                clientSecret,
                ""
            )
            DBHelper.getInstance(context)
                .updateRefreshTokenNeededInfo(Util.getAppVersionCode(context), zuid)
            val handler = AccountsHandler.getInstance(context!!)
            handler.saveAccessToken(zuid, token)
            // Without a registered token callback, no success is reported, although the tokens are
            // already stored.
            if (IAM_OAUTH_LISTENER != null) {
                val result = IAMToken(token)
                result.zuid = zuid
                IAMOAuth2SDKImpl.notifySuccess(
                    requestId,
                    result,
                    IAM_OAUTH_LISTENER
                )
            }
        }
        // This runs after every branch, including both rejections, so onLoginCompleted also sees
        // failed logins.
        sdkImpl.onLoginCompleted(userData, IAMToken(token))
    }

    override fun onUserFetchFailed(errorCode: IAMErrorCodes) {
        if (errorCode == IAMErrorCodes.user_already_logged_in) {
            val context: Context? = sdkImpl.context
            val handler = AccountsHandler.getInstance(context)
            // Here the revoke call is given ownerId, whereas the success path uses the fetched
            // account's name.
            handler.revokeRefreshToken(ownerId, refreshToken, null)
            // The stored user is looked up by the id carried on the error code itself.
            val user= sdkImpl.getUser(errorCode.userId)
            if (user != null) {

                // Fetch a token for the already stored user and report that result
                sdkImpl.fetchAccessToken(

                    user,
                    FetchOauthFailureCallback(sdkImpl, user, requestId, errorCode)
                )
            } else {
                IAMOAuth2SDKImpl.notifyFailure(requestId, errorCode)
            }
        } else {
            IAMOAuth2SDKImpl.notifyFailure(requestId, errorCode)
        }
    }
}
