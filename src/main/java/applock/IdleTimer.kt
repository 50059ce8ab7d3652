package applock

import android.app.Activity

/**
 * The idle lock of the last resumed activity: BaseActivity posts it 5 minutes (AppLockConfig.lockTimeout)
 * after each touch, and LockTimeoutRunnable runs it at once when a touch comes after that time. Locks only
 * while a passcode is set and the app is in the foreground, never over the lock screen or an excluded activity.
 */
class IdleTimer(val callbacks: LockLifecycleCallbacks, val activity: Activity) : Runnable {

    override fun run() {
        if (PreferenceStore.getInt("PASSCODE_STATUS", -1) != 1 || !AppLockLifecycleObserver.inForeground ||
            LockLifecycleCallbacks.onLockScreen || LockLifecycleCallbacks.isExcludedActivity(activity)) return
        if (LockLifecycleCallbacks.resetOnTimeout)
            AppLockConfig.appDelegateLogger.onIdleTimeReachedWhileClick()
        else
            AppLockConfig.appDelegateLogger.onIdleTimeReached()
        callbacks.launchLockScreen(activity)
    }
}
