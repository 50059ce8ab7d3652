// Stand-in for the sign-in SDK's UserData (outside code): the signed-in user as the app reads it.
package com.zoho.accounts.zohoaccounts

class UserData(
    val zuid: String,
    val email: String,
    val displayName: String,
    val firstName: String,
    val lastName: String,
    val dclData: DCLData,
)

/** The user's data centre; location is the domain the user's services are reached under. */
class DCLData(val location: String)
