/*
 * Builds a UserData from a user-info JSON object and hands it straight to the fetch listener when
 * invoked as a no-argument function.
 */
package com.zoho.accounts.zohoaccounts

import org.json.JSONObject

class InsertUserDataAction(
    private val json: JSONObject,
    private val userId: String,
    private val appName: String,
    private val token: String,
    private val listener: UserData.UserFetchListener
) : () -> Unit {

    override fun invoke() {
        // optString returns an empty string for a missing key, so absent fields never throw and
        // simply leave that value empty.
        val emailId = json.optString("Email")
        val name = json.optString("Display_Name")
        val userName = json.optString("First_Name")
        val userLastName = json.optString("Last_Name")
        // Only the ids, token, names and the configured dcc vary; the boolean flags and "0" are
        // fixed for every user built here.
        val newUser = UserData(
            userId,
            emailId,
            name,
            false,
            appName,
            IAMConfig.instance.dcc,
            token,
            true,
            "0",
            false,
            false,
            userName,
            userLastName
        )
        listener.onSuccess(newUser)
    }
}
