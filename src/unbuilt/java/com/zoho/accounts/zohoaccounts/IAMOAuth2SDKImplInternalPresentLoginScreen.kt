/*
 * Passes the selected model's nested value to IAMConfig.Builder.a, then stores the model itself in
 * IAMConfig.n.
 */
package com.zoho.accounts.zohoaccounts

private inline fun IAMOAuth2SDKImpl.internalPresentLoginScreen(selected: ZIAMLoginModel) {
    IAMConfig.Builder.a(selected.a.a)
    IAMConfig.n.m = selected
    throw NullPointerException()
}
