// Stand-in for the sign-in SDK's IAMToken (outside code): an access token and the status of the call
// that gave it.
package com.zoho.accounts.zohoaccounts

class IAMToken(val token: String, val status: IAMErrorCodes, val expiresIn: Int = 0)
