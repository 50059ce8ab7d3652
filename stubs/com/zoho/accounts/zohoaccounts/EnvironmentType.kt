// Stand-in for the sign-in SDK's EnvironmentType (outside code): which sign-in servers are used.
package com.zoho.accounts.zohoaccounts

enum class EnvironmentType {
    LOCAL,
    LIVE,
}
