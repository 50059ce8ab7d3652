/*
 * Holds the app meta response decoded with kotlinx.serialization, where each @SerialName maps a
 * snake_case JSON key onto a camelCase property. Every property is nullable and has a default, so
 * keys absent from the JSON are not an error: features becomes an empty list and the rest stay
 * null.
 */
package com.zoho.payments.zplibrary.base.appmeta.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An explicit JSON null still decodes to null for any property, including features, so callers
 * must null-check even list fields.
 */
@Serializable
data class Appmeta(
    // Account Data From App Meta API
    @SerialName("account_id") var accountID: String? = null,
    @SerialName("business_type") var businessType: String? = null,
    @SerialName("company_name") var companyName: String? = null,
    @SerialName("account") var account: MetaAccount? = null,
    @SerialName("features") var features: List<String>? = listOf(),
    @SerialName("permission") var permission: PermissionObject? = null,
    @SerialName("processor") var processor: ProcessorObject? = null,
    @SerialName("shared_meta") var sharedMeta: SharedMeta? = null,
    @SerialName("country") var country: Country? = null,
    @SerialName("currency") var currency: Currency? = null,
    @SerialName("service_meta") var serviceMeta: List<ServiceMeta>? = null,
    @SerialName("is_mcc_supported_for_pos") var isMccSupportedForPos: Boolean? = null
) {

    /**
     * Prints every property by name; nested objects show through their own toString.
     */
    override fun toString(): String {
        return "Appmeta(accountID=$accountID, businessType=$businessType, companyName=$companyName, account=$account, features=$features, permission=$permission, processor=$processor, sharedMeta=$sharedMeta, country=$country, currency=$currency, serviceMeta=$serviceMeta, isMccSupportedForPos=$isMccSupportedForPos)"
    }
}
