/*
 * Pairs a service name with its underwriting status, both nullable strings decoded from snake_case
 * JSON keys.
 */
package com.zoho.payments.zplibrary.base.appmeta.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceMeta(
    @SerialName("service_name")
    var serviceName: String? = null,
    @SerialName("underwriting_status")
    var underwritingStatus: String? = null
)
