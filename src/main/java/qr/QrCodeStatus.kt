package qr

import config.AppConfig

/**
 * The dashboard value of the chosen organisation's start route.
 */
class QrCodeStatus {
    /**
     * True when the app meta gives no permission to view the payments dashboard.
     */
    fun isAvailable(): Boolean = AppConfig.appMeta?.permission?.paymentsDashboard?.canView != true
}
