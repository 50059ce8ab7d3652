package com.zoho.payments

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.AppButton
import app.ui.DescriptionText
import app.ui.DimenSpacer
import app.ui.DrawableImage
import app.ui.RegularText
import app.ui.TitleText
import ce.DeviceInfoManager
import ce.textUnitResource
import com.google.firebase.messaging.FirebaseMessaging
import com.zoho.`in`.pay.R
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.accounts.zohoaccounts.pojo.SilentVerificationConfigs
import com.zoho.payments.base.BaseActivity
import app.seamless.FcmTokenCallback
import app.seamless.FcmTokenCompleteListener
import app.seamless.SilentVerificationCallback
import app.checkout.ui.LogoutClickAction
import app.payments.session.TokenCallbackWrapper
import kf.AppStartupTasks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import http.clientcall.ActivityCallback
import app.activity.actions.ContactSupportClickAction
import app.activity.actions.SignInStateCallback

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppDelegate.getInstance().attachActivity(this)
        // Captured once here and passed to SetStatusBarStyleCoroutine. The check below calls j()
        // again instead of reusing this value.
        val isSignedIn = IAMOAuth2SDK.a(AppDelegate.getInstance()).j()
        DeviceInfoManager.setDeviceInfo(this, ActivityCallback(1, this), SignInStateCallback(this), isSignedIn)

        enableEdgeToEdge()

        // Runs only on first creation. recreate() hands back a non-null bundle, so the Refresh
        // path does not run these tasks again.
        if (savedInstanceState == null) {
            lifecycleScope.launch(Dispatchers.IO) {
                AppStartupTasks.execute()
            }
        }

        if (IAMOAuth2SDK.a(this).j()) {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // With no active connection, neither verification nor the token request runs, and
            // nothing retries here.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                val pref = getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                val sidIAMToken = pref.getString("gcm_registration_id", "")
                // A non-blank stored id goes to silent verification. A missing or blank one falls
                // through to requesting a new token.
                if (!sidIAMToken.isNullOrBlank()) {
                    val verifyCallback = SilentVerificationCallback(this)
                    (IAMOAuth2SDK.a(this) as IAMOAuth2SDKImpl).run {
                        val currentUser = IAMOAuth2SDKImpl.l
                        if (currentUser != null) {
                            IAMOAuth2SDK.a(this@MainActivity).b(
                                SilentVerificationConfigs(
                                    this@MainActivity.getString(R.string.fcm_cloud_project_id).toLongOrNull(),
                                    sidIAMToken
                                ), currentUser, true, TokenCallbackWrapper(verifyCallback)
                            )
                        } else {
                            // With no current user, the verify callback is still completed, with
                            // IAMErrorCodes.no_user.
                            verifyCallback.b(IAMErrorCodes.no_user)
                        }
                    }
                } else {
                    val responseCallback = FcmTokenCallback(this)
                    FirebaseMessaging.getInstance().token
                        .addOnCompleteListener(FcmTokenCompleteListener(responseCallback))
                }
            }
        }

        setContent {
            val view = LocalView.current
            val context = LocalContext.current
            val coroutineScope = rememberCoroutineScope()
            // rememberSaveable keeps isDone across configuration changes and recreate(). message
            // uses plain remember, so it starts empty again each time.
            val isDone = rememberSaveable { mutableStateOf(false) }
            val message = remember { mutableStateOf("") }
            // Read from ServicePrefs once, on first composition. A value stored there later is not
            // seen until the activity is created again.
            val registrationId = remember {
                getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getString("gcm_registration_id", "")
            }
            // Keyed on Unit, so this runs once each time the composition starts, including after a
            // configuration change.
            LaunchedEffect(Unit) {
                SetStatusBarStyleCoroutine(
                    isSignedIn, registrationId, isDone, this@MainActivity, view,
                    coroutineScope, message, context
                )
            }
            when {
                // Order matters: loading takes precedence. When isDone is true and message is
                // empty, neither branch matches and nothing is drawn.
                !isDone.value -> LoadingScreen()
                message.value.isNotEmpty() -> ErrorScreen(onRetry = { recreate() })
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Composable
    fun ErrorScreen(onRetry: () -> Unit) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Portrait only while the error screen is shown
        DisposableEffect(lifecycleOwner) {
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
                DrawableImage(R.drawable.ic_empty_no_internet)
                DimenSpacer(R.dimen.size_20dp)
                TitleText(
                    text = stringResource(R.string.unable_to_load_details),
                    textAlign = TextAlign.Center,
                    fontSize = textUnitResource(R.dimen.text_size_18sp)
                )
                DimenSpacer(R.dimen.size_16dp)
                DescriptionText(
                    text = stringResource(R.string.unable_to_load_details_desc),
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.ebony_450),
                    fontSize = textUnitResource(R.dimen.text_size_15sp),
                    lineHeight = textUnitResource(R.dimen.text_size_20sp)
                )
                DimenSpacer(R.dimen.size_16dp)
                Row {
                    AppButton(
                        modifier = Modifier.padding(end = dimensionResource(R.dimen.size_10dp)),
                        text = stringResource(R.string.contact_support),
                        backgroundColor = colorResource(R.color.new_card_bg),
                        borderColor = colorResource(R.color.ebony_150),
                        contentPadding = PaddingValues(
                            horizontal = dimensionResource(R.dimen.size_25dp),
                            vertical = dimensionResource(R.dimen.size_10dp)
                        ),
                        onClick = ContactSupportClickAction(this@MainActivity)
                    )
                    AppButton(
                        text = stringResource(R.string.refresh),
                        textColor = colorResource(R.color.primary_button_text_color),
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
                    .clickable(onClick = LogoutClickAction(this@MainActivity, 1))
                    .padding(dimensionResource(R.dimen.size_5dp))
            ) {
                DrawableImage(R.drawable.ic_logout)
                DimenSpacer(R.dimen.size_5dp)
                RegularText(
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
            DimenSpacer(R.dimen.size_15dp)
            RegularText(
                text = stringResource(R.string.loading_your_data),
                fontSize = textUnitResource(R.dimen.text_size_18sp)
            )
        }
    }

    private suspend fun SetStatusBarStyleCoroutine(
        isSignedIn: Boolean,
        registrationId: String?,
        isDone: MutableState<Boolean>,
        activity: MainActivity,
        view: View,
        coroutineScope: CoroutineScope,
        message: MutableState<String>,
        context: Context
    ) {
        // All three must hold to stay on this path. It leaves isDone unchanged, so the loading
        // screen stays up; every other case marks loading done at once.
        if (isSignedIn && !registrationId.isNullOrBlank() && !isDone.value) {
            val windowsCompat = WindowCompat.getInsetsController(activity.window, view)
            windowsCompat.isAppearanceLightStatusBars = true
            // This launch runs after this function returns and clears message so the error screen
            // is not chosen.
            coroutineScope.launch {
                message.value = ""
            }
            coroutineScope.launch {
                yield()
            }
        } else {
            isDone.value = true
        }
    }

    /**
     * On dispose this sets SCREEN_ORIENTATION_USER rather than restoring whatever orientation was
     * requested before the error screen.
     */
    class OrientationLocker(private val activity: MainActivity) : DisposableEffectResult {
        override fun dispose() {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        }
    }
}
