package com.zoho.accounts.zohoaccounts

/*
This function contains the code which should run in a coroutineScope only
 */

internal suspend fun AccountsHandler.updateProfileRequest() {
    throw NullPointerException()
}
