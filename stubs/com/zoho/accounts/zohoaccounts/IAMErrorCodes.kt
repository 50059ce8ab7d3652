// Stand-in for the sign-in SDK's IAMErrorCodes (outside code). NETWORK_ERROR stays first and
// invalid_mobile_code (the sign-in was ended outside the app) stays at 8: ShowErrorRunnable maps the
// codes by ordinal (0 = network, 8 = unauthorized).
package com.zoho.accounts.zohoaccounts

enum class IAMErrorCodes(val description: String) {
    NETWORK_ERROR("Network error"),
    OK("Success"),
    no_user("No user is signed in"),
    user_cancelled("The user cancelled"),
    scope_already_enhanced("The scopes are already enhanced"),
    seamless_enhance_failed("Silent verification failed"),
    invalid_authtoken("Invalid auth token"),
    UNAUTHORISED_USER("Unauthorised user"),
    invalid_mobile_code("The sign-in was ended"),
    ;

    /** The exception behind the error, when there was one. */
    var trace: Throwable? = null
}
