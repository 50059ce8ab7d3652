/*
 * Describes an account data center as a base URL, a display-name string resource, a country code
 * and an optional display string. The companion holds three fixed data centers.
 */
package com.zoho.accounts.zohoaccounts

import androidx.annotation.StringRes
import com.zoho.`in`.pay.R

data class ZIAMDC(val url: String, @StringRes val displayNameResId: Int, val countryCode: CountryCode, val displayNameStringOneAuth: String? = null){
    fun copyWithUrl(url: String): ZIAMDC{
        return copy(url = url)
    }
    companion object {
        val GLOBAL = ZIAMDC("https://accounts.example",R.string.common_sso_dc_display_name_global,CountryCode.COM)
        val CHINA = ZIAMDC("https://accounts.cn.example",R.string.common_sso_dc_display_name_china,CountryCode.CN)
        val UAE = ZIAMDC("https://accounts.ae.example",R.string.common_sso_dc_display_name_uae,CountryCode.UAE)
        /**
         * The list holds the global, China and UAE entries in that order. As an ArrayList it can
         * be changed at runtime.
         */
        val allDcs = arrayListOf(
            GLOBAL,
            CHINA,
            UAE
        )
    }
}
