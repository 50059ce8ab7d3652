// Stand-in for the sign-in SDK's CountryCode (outside code): the country of a data centre (ZIAMDC).
package com.zoho.accounts.zohoaccounts

enum class CountryCode {
    COM,
    CN,
    UAE,
}
