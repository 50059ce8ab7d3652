/*
 * Holds a data center, an optional URL and a header map, which is empty when null is passed.
 * Equality and hashing use only the data center's country code.
 */
package com.zoho.accounts.zohoaccounts

class ZIAMLoginModel(val dc: ZIAMDC, var url: String?, headers: HashMap<String, String>? ){

    val headers: HashMap<String, String>

    init {
        this.headers = headers ?: HashMap()
    }
    override fun equals(other: Any?): Boolean {
        return if(other is ZIAMLoginModel)
            dc.countryCode == other.dc.countryCode
        else
            super.equals(other)
    }

    override fun hashCode(): Int {
        return dc.countryCode.hashCode()
    }
}
