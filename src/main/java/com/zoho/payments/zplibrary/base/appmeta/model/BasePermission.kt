/*
 * Holds one set of create, edit, view, delete, export and receipt-email flags decoded from JSON,
 * with each flag falling back to false when its key is missing.
 */
package com.zoho.payments.zplibrary.base.appmeta.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BasePermission(
    @SerialName("can_create") var canCreate: Boolean? = false,
    @SerialName("can_edit") var canEdit: Boolean? = false,
    @SerialName("can_view") var canView: Boolean? = false,
    @SerialName("can_delete") var canDelete: Boolean? = false,
    @SerialName("can_export") var canExport: Boolean? = false,
    @SerialName("receipt_email") var receiptEmail: Boolean? = false
) {

    /**
     * A flag sent as JSON null prints as null, which separates it from a missing key that
     * defaulted to false.
     */
    override fun toString(): String {
        return "BasePermission(canCreate=$canCreate, canEdit=$canEdit, canView=$canView, canDelete=$canDelete, canExport=$canExport, receiptEmail=$receiptEmail)"
    }
}
