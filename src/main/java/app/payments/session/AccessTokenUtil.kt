/*
 * Gets access tokens and builds service URLs for the signed-in account through the OAuth SDK.
 */
package app.payments.session

import android.content.Context
import payments.ui.AuthException
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.`in`.pay.R

object AccessTokenUtil {
    /**
     * Returns an empty string when no user is signed in or the refresh gives no result, and throws
     * on any non-OK status.
     */
    suspend fun getOauthToken(mContext: Context): String {
        var oauthToken = ""
        val userData = IAMOAuth2SDK.getInstance(mContext).currentUser ?: return oauthToken
        val refreshResult = IAMOAuth2SDK.getInstance(mContext)
                .refreshToken(userData)
        if (refreshResult != null) {
            val iamErrorCode = refreshResult.status
            if (iamErrorCode != IAMErrorCodes.OK) {
                // Carries the SDK error code on the exception so callers can branch on it, with an
                // empty message when the code has no description.
                val e = AuthException(iamErrorCode.description ?: "")
                e.errorCode = iamErrorCode
                throw e
            } else {
                oauthToken = refreshResult.token
            }
        }
        return oauthToken
    }

    @JvmStatic
    fun buildBaseUrl(mContext: Context): String {
        return "https://" + mContext.getString(R.string.service_url) + "." + (IAMOAuth2SDK.getInstance(mContext).currentUser?.dclData?.location ?: "") + "/api/v1"
    }

    interface TokenCallback {
        fun onSuccess()
        fun onError(iamErrorCodes: IAMErrorCodes)
    }

    interface TokenRefreshCallback {
        fun onSuccess()
        fun onFailure()
    }
}
