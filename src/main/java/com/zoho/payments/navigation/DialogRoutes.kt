/*
 * Declares two serializable dialog destinations, one carrying its error message text.
 */
package com.zoho.payments.navigation

import kotlinx.serialization.Serializable

sealed interface DialogRoutes {

    @Serializable
    data object LogoutDialog

    @Serializable
    data class CommonErrorDialog(val message: String)
}
