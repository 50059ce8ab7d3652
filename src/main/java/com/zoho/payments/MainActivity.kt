/*
 * Decides what the app shows at launch and starts push-token work for a signed-in user. onCreate
 * first registers the activity with AppDelegate. If the user is signed in and the network is
 * connected, it either starts silent verification with a stored registration id or asks Firebase
 * for a new FCM token. It then sets Compose content whose LaunchedEffect calls
 * StatusBarStyleCoroutine, which either invokes ActivityLaunchAction or sets isDone at once. The
 * content shows ErrorScreen, LoadingScreen or AppNavHost from the shared isDone and message
 * states. ErrorScreen locks portrait while shown, and OrientationLocker releases that lock when it
 * leaves.
 */
package com.zoho.payments

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import app.ui.AppTheme
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.rememberNavController
import app.ui.ActionButton
import app.ui.AppText
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import app.activity.actions.ActivityErrorAction
import app.activity.actions.ActivityLaunchAction
import app.payments.session.PaymentsUtil
import applock.PreferenceStore
import com.zoho.payments.navigation.AppNavHost
import com.zoho.payments.navigation.Routes
import qr.QrCodeStatus
import com.google.firebase.messaging.FirebaseMessaging
import com.zoho.`in`.pay.R
import com.zoho.accounts.zohoaccounts.EnhanceTokenCallback
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.pojo.SilentVerificationConfigs
import com.zoho.payments.base.BaseActivity
import app.seamless.ActivityHolder
import app.seamless.FcmTokenCallback
import app.seamless.SeamlessEnhancementCallback
import app.payments.session.TokenCallbackAdapter
import kotlinx.coroutines.CoroutineScope

/**
 * The composables below are member functions, so they reach the activity's window, orientation and
 * string resources directly.
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any sign-in or token work below, so the activity is attached before those
        // callbacks are built.
        AppDelegate.getInstance().attachActivity(this)
        // Captured once here and read by the content below: when false the start route is always
        // LoginScreen, whatever the stored org. The check below calls isSignedIn() again instead of
        // reusing this value.
        val isSignedIn = IAMOAuth2SDK.getInstance(AppDelegate.getInstance()).isSignedIn()

        // Called before setContent so content draws behind the system bars from the first frame.
        enableEdgeToEdge()

        // All token work is skipped for a signed-out user; the UI below still runs and routes to
        // LoginScreen.
        if (IAMOAuth2SDK.getInstance(this).isSignedIn()) {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when no network is active; the null check then skips token
            // work entirely, and nothing here retries it later.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                val pref = getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                val sidIAMToken = pref.getString("gcm_registration_id", "")
                // A missing or blank stored id takes the else branch, which fetches a fresh FCM
                // token instead of verifying.
                if (!sidIAMToken.isNullOrBlank()) {
                    val verifyCallback = SeamlessEnhancementCallback(this)
                    IAMOAuth2SDK.getInstance(this).run {
                        val currentUser = currentUser
                        if (currentUser != null) {
                            // The project id string resource is parsed with toLongOrNull, so a
                            // non-numeric value passes null into the config rather than throwing.
                            verifySilently(
                                SilentVerificationConfigs(
                                    this@MainActivity.getString(R.string.fcm_cloud_project_id).toLongOrNull(),
                                    sidIAMToken
                                ), currentUser, true, EnhanceTokenCallback(TokenCallbackAdapter(verifyCallback))
                            )
                        } else {
                            // With no current user the SDK is not called; the same callback gets
                            // the no_user error code directly.
                            verifyCallback.onError(IAMErrorCodes.no_user)
                        }
                    }
                } else {
                    val responseCallback = ActivityHolder(this)
                    // The token arrives asynchronously; FcmTokenCallback receives the completed
                    // task through the ActivityHolder wrapper.
                    FirebaseMessaging.getInstance().token
                        .addOnCompleteListener(FcmTokenCallback(responseCallback))
                }
            }
        }

        // Light theme with dynamic colour off, so colours come only from the app's own palette.
        setContent { AppTheme(darkTheme = false, dynamicColor = false) {
            // Both preferences are read again on every recomposition of this block; previousOrgID
            // feeds the LaunchedEffect key and the start route.
            val previousOrgID = getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getString("org_id", null)
            val previousOrgName = getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getString("org_name", null)
            val navController = rememberNavController()
            val view = LocalView.current
            val coroutineScope = rememberCoroutineScope()
            // rememberSaveable keeps both across configuration changes.
            val isDone = rememberSaveable { mutableStateOf(false) }
            val message = rememberSaveable { mutableStateOf<String?>(null) }
            val context = LocalContext.current
            // A change in any of the inputs runs the effect again.
            LaunchedEffect(isSignedIn, previousOrgID, isDone, view, coroutineScope, message, context) {
                StatusBarStyleCoroutine(
                    isSignedIn, previousOrgID, isDone, this@MainActivity, view,
                    coroutineScope, message, context
                )
            }
            // A non-null error wins over isDone; the loading screen shows only when neither is
            // set.
            val error = message.value
            if (error != null) {
                // Keyed remember keeps the same retry action across recompositions until one of
                // these inputs changes.
                ErrorScreen(onRetry = remember(coroutineScope, isDone, message, context) {
                    ActivityLaunchAction(coroutineScope, isDone, message, context)
                })
            } else if (isDone.value) {
                // Worked case: signed in, PASSCODE_STATUS 1, org id stored, not eligible and no
                // KYC needed gives DashBoardScreen. A PASSCODE_STATUS other than 1, including the
                // -1 default when unset, gives EnableAppLockScreen.
                val startRoute: Routes = if (!isSignedIn) {
                    Routes.LoginScreen
                } else if (PreferenceStore.getInt("PASSCODE_STATUS", -1) == 1) {
                    if (previousOrgID.isNullOrEmpty()) {
                        Routes.OrgListScreen
                    } else if (PaymentsUtil.isAccountEligible()) {
                        Routes.CompleteAccountSetup
                    } else if (PaymentsUtil.isKycCheckNeeded()) {
                        Routes.CompleteVideoKYC
                    } else {
                        // previousOrgName may be null here even though previousOrgID is non-empty.
                        Routes.DashBoardScreen(previousOrgName, QrCodeStatus().isAvailable())
                    }
                } else {
                    Routes.EnableAppLockScreen
                }
                // The nav host is built only after loading is done, so its start route is never
                // chosen from half-loaded state.
                AppNavHost(navController, this@MainActivity, startRoute)
            } else {
                LoadingScreen()
            }
        } }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Composable
    fun ErrorScreen(onRetry: () -> Unit) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Portrait only while the error screen is shown
        DisposableEffect(lifecycleOwner) {
            // Set inside the effect body, so the lock is applied again whenever the lifecycle
            // owner changes.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            OrientationLocker(this@MainActivity)
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .width(500.dp)
                .padding(horizontal = dimensionResource(R.dimen.size_30dp))
                .padding(
                    top = dimensionResource(R.dimen.size_16dp),
                    bottom = dimensionResource(R.dimen.size_40dp)
                )
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(x = 0.dp, y = -dimensionResource(R.dimen.size_30dp)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painterResource(R.drawable.ic_empty_no_internet), null)
                VerticalSpacer(R.dimen.size_20dp)
                AppText(
                    text = stringResource(R.string.unable_to_load_details),
                    textAlign = TextAlign.Center,
                    fontSize = textSizeResource(R.dimen.text_size_18sp)
                )
                VerticalSpacer(R.dimen.size_16dp)
                AppText(
                    text = stringResource(R.string.unable_to_load_details_desc),
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.ebony_450),
                    fontSize = textSizeResource(R.dimen.text_size_15sp),
                    lineHeight = textSizeResource(R.dimen.text_size_20sp)
                )
                VerticalSpacer(R.dimen.size_16dp)
                Row {
                    ActionButton(
                        modifier = Modifier.padding(end = dimensionResource(R.dimen.size_10dp)),
                        text = stringResource(R.string.contact_support),
                        containerColor = colorResource(R.color.new_card_bg),
                        borderColor = colorResource(R.color.ebony_150),
                        contentPadding = PaddingValues(
                            horizontal = dimensionResource(R.dimen.size_25dp),
                            vertical = dimensionResource(R.dimen.size_10dp)
                        ),
                        onClick = ActivityErrorAction(this@MainActivity)
                    )
                    ActionButton(
                        text = stringResource(R.string.refresh),
                        contentColor = colorResource(R.color.primary_button_text_color),
                        contentPadding = PaddingValues(
                            horizontal = dimensionResource(R.dimen.size_25dp),
                            vertical = dimensionResource(R.dimen.size_10dp)
                        ),
                        onClick = onRetry
                    )
                }
            }
            Row(
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.size_25dp))
                    .align(Alignment.BottomCenter)
                    .clip(MaterialTheme.shapes.medium)
                    .clickable(onClick = app.checkout.ui.ActivityLaunchAction(this@MainActivity, 1))
                    .padding(dimensionResource(R.dimen.size_5dp))
            ) {
                Image(painterResource(R.drawable.ic_logout), null)
                VerticalSpacer(R.dimen.size_5dp)
                AppText(
                    text = stringResource(R.string.logout),
                    color = colorResource(R.color.common_red_color)
                )
            }
        }
    }

    @Composable
    fun LoadingScreen() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.new_card_bg)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(color = colorResource(R.color.primary_color))
            VerticalSpacer(R.dimen.size_15dp)
            AppText(
                text = stringResource(R.string.loading_your_data),
                fontSize = textSizeResource(R.dimen.text_size_18sp)
            )
        }
    }

    /**
     * Not a suspending function; it runs synchronously on the LaunchedEffect coroutine, and
     * anything asynchronous happens inside ActivityLaunchAction on the composition's
     * coroutineScope.
     */
    private fun StatusBarStyleCoroutine(
        isSignedIn: Boolean,
        previousOrgID: String?,
        isDone: MutableState<Boolean>,
        activity: MainActivity,
        view: View,
        coroutineScope: CoroutineScope,
        message: MutableState<String?>,
        context: Context
    ) {
        // All three must hold to load the app meta. It leaves isDone unchanged, so the loading
        // screen stays up until the request ends; every other case marks loading done at once.
        if (isSignedIn && !previousOrgID.isNullOrBlank() && !isDone.value) {
            val windowsCompat = WindowCompat.getInsetsController(activity.window, view)
            // Dark status bar icons are requested only on the loading branch, so they suit the
            // light loading background.
            windowsCompat.isAppearanceLightStatusBars = true
            ActivityLaunchAction(coroutineScope, isDone, message, context).invoke()
        } else {
            // Example: a signed-out user reaches this branch, isDone becomes true at once and the
            // content goes straight to LoginScreen with no loading screen.
            isDone.value = true
        }
    }

    /**
     * Returned from the DisposableEffect in ErrorScreen; dispose runs when the screen leaves
     * composition or its lifecycle owner changes.
     */
    class OrientationLocker(private val activity: MainActivity) : DisposableEffectResult {
        override fun dispose() {
            // Restores user-controlled orientation rather than whatever value was set before the
            // lock.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        }
    }
}
