package qr

import flags.OrgFlagChecker

/**
 * The dashboard value of the chosen organisation's start route: noDashboardPermission, the same
 * one check as OrgFlagChecker.
 */
class QrCodeStatus {
    fun isAvailable(): Boolean = OrgFlagChecker().isEnabled()
}
