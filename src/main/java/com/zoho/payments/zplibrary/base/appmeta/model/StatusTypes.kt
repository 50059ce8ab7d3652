/*
 * Serializable label and value pair; a field stays null when the input omits it.
 */
package com.zoho.payments.zplibrary.base.appmeta.model

import kotlinx.serialization.Serializable

@Serializable
data class StatusTypes(
    var label:String? = null,
    var value:String? = null
)
