/*
 * Serializable holder for the service_meta list of ServiceMeta entries; it stays null when the key
 * is absent.
 */
package com.zoho.payments.zplibrary.base.appmeta.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SharedMeta(@SerialName("service_meta") var serviceMeta:List<ServiceMeta>? = null)
