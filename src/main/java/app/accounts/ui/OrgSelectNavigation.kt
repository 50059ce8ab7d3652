/*
 * Runs after an org is chosen. It reinitialises AppConfig and then picks a route: account setup
 * when PaymentsUtil reports the account eligible, else video KYC when that check is needed, else
 * the dashboard.
 */
package app.accounts.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.zoho.payments.navigation.Routes
import config.AppConfig
import app.payments.session.PaymentsUtil

internal suspend fun OrgSelectNavigation(
    navController: NavController,
    context: Context,
    isPrimaryOrg: MutableState<Boolean>,
) {
    AppConfig.initialize()
    if (PaymentsUtil.isAccountEligible()) {
        navController.navigate(Routes.CompleteAccountSetup)
    } else if (PaymentsUtil.isKycCheckNeeded()) {
        navController.navigate(Routes.CompleteVideoKYC)
    } else {
        val sharedPrefs = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        val orgName = sharedPrefs.getString("org_name", null)
        // org_name is the value SelectOrgAction stored in ServicePrefs. launchSingleTop stops a
        // second dashboard from being stacked when one is already on top.
        navController.navigate(Routes.DashBoardScreen(orgName, isPrimaryOrg.value)) {
            launchSingleTop = true
        }
    }
}
