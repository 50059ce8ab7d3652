package app.applock

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import applock.screens.AccountScreen
import applock.screens.CompleteSetupContent
import applock.screens.ContactSupportContent
import com.zoho.`in`.pay.R

// Routes.CompleteAccountSetup / Routes.CompleteVideoKYC: the account gate pages.

/** Shown while the payments account setup is not complete (PaymentsUtil.isAccountEligible). */
@Composable
fun AppLockPaymentsScreen(navController: NavController) =
    AccountScreen(title = stringResource(R.string.complete_account_setup),
                  message = stringResource(R.string.complete_account_setup_message),
                  iconRes = R.drawable.ic_account_check,
                  navController = navController) { CompleteSetupContent() }

/** Shown while the account's video KYC is not complete (PaymentsUtil.isKycCheckNeeded). */
@Composable
fun AppLockSettingsScreen(navController: NavController) =
    AccountScreen(title = stringResource(R.string.complete_video_kyc),
                  message = stringResource(R.string.complete_video_kyc_message),
                  iconRes = R.drawable.ic_comments_clock_gray,
                  navController = navController) { ContactSupportContent() }
