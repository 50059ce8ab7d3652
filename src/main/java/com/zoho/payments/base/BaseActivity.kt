/*
 * Base activity that hides its window from screenshots, treats each touch-down as app-lock
 * activity and blocks touches that arrive through another window. On every ACTION_DOWN,
 * dispatchTouchEvent measures the time since LockLifecycleCallbacks.lastActiveTime against
 * AppLockConfig.lockTimeout. If that time has run out, it posts a LockTimeoutRunnable; otherwise
 * it refreshes lastActiveTime and reschedules the shared idleTimer on
 * LockLifecycleCallbacks.mainHandler. Both lockTimeout and idleTimer must be set before the first
 * touch, or the non-null assertions throw. A touch flagged as obscured replaces the whole content
 * with RestrictedScreen.
 */
package com.zoho.payments.base

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.WindowManager

import androidx.activity.compose.setContent
import app.ui.AppTheme
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.view.WindowCompat

import app.ui.AppText
import app.ui.VerticalSpacer

import app.settings.isLightTheme

import app.ui.textSizeResource

import com.zoho.`in`.pay.R

import applock.AppLockConfig
import applock.LockLifecycleCallbacks
import applock.LockTimeoutRunnable

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep the window content out of screenshots and screen recordings
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
    }

    /**
     * Being final, this check runs for every subclass, which cannot skip it by overriding touch
     * dispatch.
     */
    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the first finger going down counts as activity, so the rest of a drag or gesture
        // does not touch the timer.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val handler = LockLifecycleCallbacks.mainHandler
            // Lock when the idle time has run out, otherwise restart the idle timer
            if (SystemClock.elapsedRealtime() - LockLifecycleCallbacks.lastActiveTime >= AppLockConfig.lockTimeout!!) {
                LockLifecycleCallbacks.resetOnTimeout = true
                // The lock runnable is posted rather than run inline, so it runs after this touch
                // dispatch has finished.
                handler.post(LockTimeoutRunnable())
            } else {
                LockLifecycleCallbacks.resetOnTimeout = false
                LockLifecycleCallbacks.lastActiveTime = SystemClock.elapsedRealtime()
                // The pending timer is removed before a new one is posted, so only one idle
                // countdown is ever queued and each new tap restarts it.
                handler.removeCallbacks(LockLifecycleCallbacks.idleTimer!!)
                handler.postDelayed(LockLifecycleCallbacks.idleTimer!!, AppLockConfig.lockTimeout!!)
            }
        }
        // Both the fully and the partially obscured flags must be clear for the touch to reach the
        // normal view hierarchy.
        if ((event.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED) == 0 &&
            (event.flags and MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) == 0
        ) {
            return super.dispatchTouchEvent(event)
        }
        // Touches through an overlaid window are refused and the restricted screen is shown instead
        setContent { AppTheme(darkTheme = false, dynamicColor = false) { RestrictedScreen() } }
        // Returning false reports the touch as not consumed. Nothing here puts back the content
        // that setContent replaced.
        return false
    }

    /**
     * Full-screen black notice with an icon, a title and a message, centred and padded on the
     * sides.
     */
    @Composable
    fun RestrictedScreen() {
        val context = LocalContext.current
        val view = LocalView.current
        // The effect keys on Unit, so it runs once per composition and switches the status bar
        // icons to light ones for the black background.
        DisposableEffect(Unit) {
            val insetsController = WindowCompat.getInsetsController((context as Activity).window, view)
            insetsController.isAppearanceLightStatusBars = false
            // On dispose the icons turn dark again only when the app theme is light; otherwise
            // they stay light.
            onDispose {
                if (isLightTheme(context)) {
                    insetsController.isAppearanceLightStatusBars = true
                }
            }
        }
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painterResource(R.drawable.ic_zp_screen_restricted), null)
                VerticalSpacer()
                AppText(
                    text = stringResource(R.string.zp_screen_restriction_title),
                    textAlign = TextAlign.Center,
                    color = Color.Gray,
                    fontSize = textSizeResource(R.dimen.text_size_18sp)
                )
                VerticalSpacer()
                AppText(
                    text = stringResource(R.string.zp_screen_restriction_message),
                    textAlign = TextAlign.Center,
                    color = Color.Gray,
                    fontSize = textSizeResource(R.dimen.text_size_16sp)
                )
            }
        }
    }
}
