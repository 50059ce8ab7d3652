package flags

import config.AppConfig

/**
 * Whether the chosen organisation's app meta lets the user view neither the payments nor the
 * payouts dashboard (the dashboard route's noDashboardPermission).
 */
class OrgFlagChecker {
    fun isEnabled(): Boolean {
        val permission = AppConfig.appMeta?.permission
        return permission?.paymentsDashboard?.canView != true && permission?.payoutsDashboard?.canView != true
    }
}
