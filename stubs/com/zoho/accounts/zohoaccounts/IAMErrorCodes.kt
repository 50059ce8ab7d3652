// Stand-in for the sign-in SDK's IAMErrorCodes (outside code). NETWORK_ERROR stays first:
// ShowErrorRunnable maps the codes by ordinal.
package com.zoho.accounts.zohoaccounts

enum class IAMErrorCodes(val description: String) {
    NETWORK_ERROR("Network error"),
    OK("Success"),
    no_user("No user is signed in"),
}
