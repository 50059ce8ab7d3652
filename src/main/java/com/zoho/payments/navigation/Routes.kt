/*
 * Declares the app's screen destinations as serializable types under one sealed interface, so an
 * exhaustive when over Routes must handle each of them.
 */
package com.zoho.payments.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface Routes {
    @Serializable
    data object LoginScreen : Routes

    /**
     * The serial name is the bottom bar's tab id, as for SettingsScreen.
     */
    @Serializable
    @SerialName("terminal_screen")
    data object TerminalScreen : Routes

    @Serializable
    @SerialName("more_options_screen")
    data object SettingsScreen : Routes

    @Serializable
    data object OrgListScreen : Routes

    @Serializable
    data object EnableAppLockScreen : Routes

    @Serializable
    data object CompleteVideoKYC : Routes

    @Serializable
    data object CompleteAccountSetup : Routes

    @Serializable
    data object SwitchOrg : Routes

    /**
     * Uses a fixed serial name, like the tab screens above. Its two fields are the only arguments
     * any route here carries, and orgName may be null.
     */
    @Serializable
    @SerialName("dashboard_screen")
    data class DashBoardScreen(
        val orgName: String?,
        val noDashboardPermission: Boolean,
    ): Routes
}
