package app.session

import flags.OrgFlagChecker

/**
 * The dashboard route's noDashboardPermission, as OrgNameRoute reads it: the same one check as
 * OrgFlagChecker.
 */
class SessionCheck {
    companion object {
        fun isActive(): Boolean = OrgFlagChecker().isEnabled()
    }
}
