/*
 * Wraps an optional IAMTokenCallback. On success, a remembered user's row is set to status 1 and
 * the user is stored before the token is forwarded. Errors and cancels pass straight through.
 */
package com.zoho.accounts.zohoaccounts

internal class LoginUserTokenCallback(
    private val callback : IAMTokenCallback?,
    private val data: UserData,
    private val impl: IAMOAuth2SDKImpl
) : IAMTokenCallback() {

    override fun onSuccess(token: IAMToken?) {
        // Without rememberUser, the database is untouched and the token is only forwarded.
        if (data.rememberUser) {
            DBHelper.getInstance(impl.context)
                .database
                .userTableDao()
                .find(data.userId)
                ?.let { userTable ->
                    userTable.status = 1
                    DBHelper.getInstance(impl.context)
                        .database
                        .userTableDao()
                        .update(userTable)
                }
            // This runs even when find returned null, storing whatever userFor returns for that
            // id.
            impl.storeUser(DBHelper.getInstance(impl.context)
                .userFor(data.userId))
        }
        callback?.onSuccess(token)
    }

    override fun onError(errorCodes: IAMErrorCodes?) {
        callback?.onError(errorCodes)
    }

    override fun onCancel() {
        callback?.onCancel()
    }
}
