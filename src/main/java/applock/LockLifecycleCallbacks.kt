/*
 * Decides on each activity resume whether to start the passcode screen, using preference flags and
 * elapsed-realtime stamps. When the tracked foreground activity stops outside the lock screen,
 * onActivityStopped records a stop stamp in TIME_STATS and raises autoUnlockPending.
 * onActivityResumed then updates currentActivityName, runs enforceLock and installs a fresh
 * IdleTimer. enforceLock turns the lock mode and stamp into a lock or no-lock decision, then
 * checks the session flags and the idle timeout before calling launchLockScreen. The companion
 * fields hold this state across activities and calls.
 */
package applock

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.zoho.applock.PasscodeLockActivity

class LockLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    fun enforceLock(activity: Activity) {
        var shouldLock: Boolean
        // Nothing below runs unless PASSCODE_STATUS is 1; any other value, including the -1
        // default, returns before any state changes.
        if (PreferenceStore.getInt("PASSCODE_STATUS", -1) == 1)
        {
            // The passcode screen and the configured exempt classes never trigger a lock;
            // onLockScreen records this so onActivityStopped skips the stop stamp for them.
            if (isExcludedActivity(activity)) {
                onLockScreen = true
                return
            }
            onLockScreen = false
            // With BACK_PRESSED set to 1, the resumed activity closes its whole task instead of
            // locking.
            if (PreferenceStore.getInt("BACK_PRESSED", -1) == 1) {
                activity.finishAffinity()
                return
            }
            // INITIAL_SET 1 skips the check; onActivityStopped resets it to 0 on the next stop of
            // the tracked activity.
            if (PreferenceStore.getInt("INITIAL_SET", -1) == 1)
                return

            val lockMode = PreferenceStore.getInt("WHICH_LOCK_STATUS", -1)
            val configuredTimeout = PreferenceStore.getPreferences().getLong("TIME_STATS", -1L)

            // Mode 0 locks on every resume; modes 1, 2 and 3 lock once the time since the stop
            // stamp reaches one, five or ten minutes; any other mode never locks here.
            shouldLock = when (lockMode) {
                0 -> true
                1, 2, 3 -> {
                    // -1 means there is no stop stamp, so the app has not been stopped since the
                    // stamp was last cleared.
                    if (configuredTimeout == -1L) false
                    else {
                        val now = SystemClock.elapsedRealtime()
                        if (PreferenceStore.getBoolean("DEVICE_REBOOTED", false) || now < configuredTimeout) {
                            // Device rebooted (elapsedRealtime reset) or stored timestamp is from a
                            // previous boot — treat as expired to enforce the lock immediately.
                            PreferenceStore.putBoolean("DEVICE_REBOOTED", false)
                            true
                        } else {
                            // remaining holds the time elapsed since the stop; because now is at
                            // least the stamp here, it is zero only when the two are equal.
                            val remaining = now - configuredTimeout
                            if (remaining <= 0L) false
                            else {
                                val timeoutMs = when (lockMode) {
                                    1 -> 60_000L
                                    2 -> 300_000L
                                    else -> 600_000L
                                }
                                // Example: mode 2, stamp 100000, now 450000 gives 350000, which is
                                // at least 300000, so lock; with now 250000 it gives 150000, so no
                                // lock and the pending flag is cleared.
                                if (remaining >= timeoutMs) true
                                else { autoUnlockPending = false; false }
                            }
                        }
                    }
                }
                else -> false
            }

        }else {
            return
        }

        // When a session is already unlocked, locking goes ahead only if a stop happened since
        // (autoUnlockPending, consumed here) or the idle timeout has run out.
        if (shouldLock) {
            if (lockActive) {
                var autounlockedIntentionally = false
                if (autoUnlockPending) {
                    autounlockedIntentionally = true
                    autoUnlockPending = false
                }
                if (!autounlockedIntentionally && !isTimeoutExpired())
                    return
            }
            // Acts only while AppLockLifecycleObserver.justStarted is true; with no recorded
            // pending activity or no unlocked session the screen opens at once, otherwise only
            // once idle time is exceeded.
            if (AppLockLifecycleObserver.justStarted) {
                if (pendingActivityName == null || !lockActive) {
                    launchLockScreen(activity)
                }
                else {
                    if (isTimeoutExpired()) {
                        if (resetOnTimeout)
                            AppLockConfig.appDelegateLogger.onIdleTimeReachedWhileClick()
                        else
                            AppLockConfig.appDelegateLogger.onIdleTimeReached()
                        launchLockScreen(activity)
                    }
                }
            }
        }
        else {
            // Still inside the window: clear the stamp so the next stop records a fresh time.
            PreferenceStore.putValue(-1L, 4, "TIME_STATS")
            if (lockActive) {
                var autounlockedIntentionally = false
                if (autoUnlockPending) {
                    autounlockedIntentionally = true
                    autoUnlockPending = false
                }

                if (!autounlockedIntentionally) {
                    if(!isTimeoutExpired())return
                }
            }

            // Inside the window, an expired idle timeout still locks; otherwise the session is
            // marked unlocked, justStarted is cleared so later resumes skip this block, and the
            // idle clock restarts.
            if (AppLockLifecycleObserver.justStarted) {
                if (isTimeoutExpired()) {
                    if (resetOnTimeout)
                        AppLockConfig.appDelegateLogger.onIdleTimeReachedWhileClick()
                    else
                        AppLockConfig.appDelegateLogger.onIdleTimeReached()
                    launchLockScreen(activity)
                } else {
                    lockActive = true
                    autoUnlockPending = false
                    AppLockLifecycleObserver.justStarted=false
                    lastActiveTime = SystemClock.elapsedRealtime()
                    AppLockConfig.appDelegateLogger.logAutoUnlocked()

                }
            }
        }

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // Only the stop of the tracked activity counts, so moving between the app's own activities
        // does not stamp a stop.
        if (activity.localClassName == currentActivityName) {
            if (!onLockScreen) {
                autoUnlockPending = true
                pendingActivityName = null

                val now = SystemClock.elapsedRealtime()


                // An existing stamp is kept, so the earliest stop time stands until enforceLock
                // resets it to -1.
                val existingStamp = PreferenceStore.getPreferences().getLong("TIME_STATS", -1)
                if (existingStamp == -1L) {
                    PreferenceStore.putValue(now, 4, "TIME_STATS")
                }
            }

            if (PreferenceStore.getInt("INITIAL_SET", -1) == 1) {
                PreferenceStore.putInt(0, "INITIAL_SET")
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Once set, the tracked name is replaced only by non-exempt activities, so the lock screen
        // never becomes the tracked activity.
        if (currentActivityName == null) {
            currentActivityName = activity.localClassName
        }else if (currentActivityName != activity.localClassName) {
            if (!isExcludedActivity(activity))
                currentActivityName = activity.localClassName
        }

        enforceLock(activity)
        // A new IdleTimer is built on each resume and replaces the previous reference.
        idleTimer = IdleTimer(this, activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    fun launchLockScreen(activity: Activity) {
        // Clearing lockActive and recording the activity before launch lets enforceLock tell a
        // pending lock from an unlocked session on the next resume.
        lockActive = false
        pendingActivityName = activity.localClassName
        val intent = Intent(activity.applicationContext, PasscodeLockActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // Request code 149 is also sent as the INTENT_STARTED_FROM extra.
        intent.putExtra("INTENT_STARTED_FROM", 149)
        activity.startActivityForResult(intent, 149)
    }

    companion object {
        @JvmField
        var lockActive: Boolean = false
        @JvmField
        var autoUnlockPending: Boolean = false
        var onLockScreen = false
        var pendingActivityName: String? = null
        var resetOnTimeout: Boolean = false
        var currentActivityName: String? = null
        @JvmField
        var lastActiveTime = SystemClock.elapsedRealtime()
        val mainHandler = Handler(Looper.getMainLooper())
        var idleTimer: IdleTimer? = null


        /**
         * False when no timeout is configured, when it is 0, or when lastActiveTime is 0. Example:
         * timeout 30000, lastActiveTime 10000, now 45000 gives 35000, so expired.
         */
        fun isTimeoutExpired(): Boolean {
            val now = SystemClock.elapsedRealtime()
            val timeoutMillis = AppLockConfig.lockTimeout
            return timeoutMillis != null && timeoutMillis != 0L && lastActiveTime != 0L && (now - lastActiveTime >= timeoutMillis)
        }


        fun isExcludedActivity(activity: Activity): Boolean {
            if (activity is PasscodeLockActivity) return true
            // Matches the exact runtime class, so a subclass of a listed activity is not exempt; a
            // null list exempts nothing.
            return AppLockConfig.activityClasses?.contains(activity.javaClass) == true
        }

    }

}
