/*
 * Adapts a Kotlin lambda to the Play services OnSuccessListener interface, passing each result on
 * unchanged.
 */
package com.zoho.accounts.zohoaccounts

import com.google.android.gms.tasks.OnSuccessListener

class SamOnSuccessListener(private val function: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        function(result)
    }
}
