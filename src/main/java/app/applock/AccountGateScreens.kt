package app.applock

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import applock.screens.AccountScreen
import applock.screens.CompleteSetupContent
import applock.screens.ContactSupportContent
import com.zoho.`in`.pay.R

// Routes.CompleteAccountSetup / Routes.CompleteVideoKYC: the account gate pages. Their texts are
// not among the app's string resources; they stand here until they are added there.

/** Shown while the payments account setup is not complete (PaymentsUtil.isAccountEligible). */
@Composable
fun AppLockPaymentsScreen(navController: NavController) =
    AccountScreen(title = "Complete your account setup",
                  message = "Your payments account is not set up yet. Complete the setup in the web app to start accepting payments.",
                  iconRes = R.drawable.ic_account_check,
                  navController = navController) { CompleteSetupContent() }

/** Shown while the account's video KYC is not complete (PaymentsUtil.isKycCheckNeeded). */
@Composable
fun AppLockSettingsScreen(navController: NavController) =
    AccountScreen(title = "Complete your video KYC",
                  message = "Your account's video KYC is not complete yet. Open the web app to complete it, or contact support for help.",
                  iconRes = R.drawable.ic_comments_clock_gray,
                  navController = navController) { ContactSupportContent() }
