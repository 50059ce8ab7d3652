// Stand-in for the sign-in SDK's IAMTokenCallback (outside code): the result of a token request.
package com.zoho.accounts.zohoaccounts

abstract class IAMTokenCallback {
    abstract fun onSuccess(iamToken: IAMToken)

    abstract fun onError(errorCode: IAMErrorCodes)

    abstract fun onCancel()
}
