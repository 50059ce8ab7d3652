package app.payments.session

import android.content.Context
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.`in`.pay.R

/**
 * Builds service web URLs from the signed-in user's domain, the "service_url"
 * resource and the stored organization id.
 */
object ServiceUrlBuilder {

    /**
     * Terminal URL:
     *   https://<service_url>.<domain>/app/<org_id>#/terminal
     */
    fun buildTerminalUrl(mContext: android.content.Context): String {
        IAMOAuth2SDK.getInstance(mContext) as IAMOAuth2SDKImpl
        // With no current user, the domain is empty and the host ends with a dot.
        val domainName = IAMOAuth2SDKImpl.currentUser?.dclData?.location ?: ""
        val serviceUrlPrefix = mContext.getString(R.string.service_url)
        val baseUrl = "https://$serviceUrlPrefix.$domainName"
        val sharedPreferences =
            mContext.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        val orgId = sharedPreferences.getString("org_id", null)
        // A missing org_id is concatenated as the text "null". With org_id 42 the URL ends in
        // /app/42#/terminal.
        return baseUrl + "/app/" + orgId + "#/terminal"
    }
}
